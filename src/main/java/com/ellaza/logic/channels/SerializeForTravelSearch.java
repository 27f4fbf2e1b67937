/*
 * Serializable container for area search results: places and points as lists of string maps, plus
 * page number, count and the result center split into longitude, latitude and zoom.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 黄页搜索结果
 *
 */
public class SerializeForTravelSearch implements Serializable{

	private static final long serialVersionUID = 245153437005957756L;

	/**
	 * 结果所在点
	 * 类型，type
	 * 可选:0地名,1图标,2电话,3公交; .
	 */
	private List<Map<String, String>> places = new ArrayList<Map<String, String>>();
	
	/**
	 * 结果所在点列表，包括上面的单个点中点的坐标，同时还有地名列表等
	 */
	private List<Map<String, String>> points = new ArrayList<Map<String, String>>();
	
	/**
	 * 当前页码
	 */
	private int pn;
	
	/**
	 * 每页显示条数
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
	
	/**
	 * Returns the live list, so a caller's edits change this object.
	 */
	public List<Map<String, String>> getPlaces() {
		return places;
	}

	/**
	 * Appends one map per call despite the plural name.
	 */
	public void addPlaces(Map<String, String> place) {
		this.places.add(place);
	}

	public List<Map<String, String>> getPoints() {
		return points;
	}

	public void addPoint(Map<String, String> point) {
		this.points.add(point);
	}

	/**
	 * pn and dn are ints and read 0 when unset.
	 */
	public int getPn() {
		return pn;
	}

	public void setPn(int pn) {
		this.pn = pn;
	}

	public int getDn() {
		return dn;
	}

	public void setDn(int dn) {
		this.dn = dn;
	}

	/**
	 * The center is stored as two separate strings, unlike the single mapCenter string in
	 * ResultForTravelAreaList.
	 */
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
	
}
