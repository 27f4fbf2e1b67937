/*
 * Holds one candidate place as a plain serializable bean: name, address, city, coordinate text,
 * identifier, type and a station flag, with no checks or derived values.
 */
package com.ellaza.logic.search;

import java.io.Serializable;

/**
 * 描述：起点或终点的一个候选POI。
 *
 * @see ResultForPoiNames
 */
public class ResultForPoiName implements Serializable {

	private static final long serialVersionUID = -6127795186650433911L;

	/** 名称 */
	private String name;
	/** 地址 */
	private String address;
	/** 城市 */
	private String city;
	/** 加密经纬度 */
	private String lonLat;
	/** 地标ID */
	private String nid;
	/** 类型 */
	private String poiType;
	/** 是否站点 */
	private boolean station;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getLonLat() {
		return lonLat;
	}

	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}

	/**
	 * The identifier here is named nid, unlike pid in ResultForNearPoi, so code copying between
	 * the two types must map it explicitly.
	 */
	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getPoiType() {
		return poiType;
	}

	public void setPoiType(String poiType) {
		this.poiType = poiType;
	}

	/**
	 * Defaults to false, so a candidate whose flag was never set reads as not a station.
	 */
	public boolean isStation() {
		return station;
	}

	public void setStation(boolean station) {
		this.station = station;
	}
}
