/*
 * Carries one page of catering search results in serializable form. Each restaurant is a
 * String-to-String map in pois, alongside the page number, a result count, the centre longitude
 * and latitude of the result and the map zoom level.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 餐饮搜索结果的定义，用来序列化
 */
public class SerializeForCateringSearch implements Serializable {

	private static final long serialVersionUID = -5586314190447915217L;

	/**
	 * 餐饮信息
	 */
	private List<Map<String, String>> pois = new ArrayList<Map<String, String>>();

	/**
	 * 当前页码
	 */
	private int pn;

	/**
	 * 美食数目
	 */
	private int dn;

	/**
	 * 此次结果的中心点经度
	 */
	private String mapLon;

	/**
	 * 此次结果的中心点纬度
	 */
	private String mapLat;

	/**
	 * 地图级别
	 */
	private String zoom;

	public int getPn() {
		return pn;
	}

	public void setPn(int pn) {
		this.pn = pn;
	}

	public int getDn() {
		return dn;
	}

	/**
	 * dn is set on its own and is not kept in step with pois.size().
	 */
	public void setDn(int dn) {
		this.dn = dn;
	}

	public String getMapLon() {
		return mapLon;
	}

	public void setMapLon(String mapLon) {
		this.mapLon = mapLon;
	}

	public String getMapLat() {
		return mapLat;
	}

	public void setMapLat(String mapLat) {
		this.mapLat = mapLat;
	}

	public String getZoom() {
		return zoom;
	}

	public void setZoom(String zoom) {
		this.zoom = zoom;
	}

	/**
	 * 餐饮信息列表，每家店一个Map
	 */
	public List<Map<String, String>> getPois() {
		// Returns the list held by this object, not a copy, so any changes the caller makes show
		// up here.
		return pois;
	}

	/**
	 * Appends in the order of the calls. The list starts empty rather than null, and there is no
	 * setter to replace it.
	 */
	public void addPoi(Map<String, String> poi) {
		this.pois.add(poi);
	}
}
