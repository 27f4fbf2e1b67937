/*
 * Holds one railway station for callers: its id, name, city, address, phone number, longitude and
 * latitude. The fields match those of SerializeForStationLonLat one for one. The coordinates are
 * kept as strings, not numbers.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;

/**
 * 火车站信息（含经纬度）
 */
public class ResultForStationLonLat implements Serializable {
	/** 序列化编号. */
	private static final long serialVersionUID = -1870458215596722305L;
	/** 车站编号 */
	private String id;
	/** 站名 */
	private String stationName;
	/** 城市名 */
	private String cityName;
	/** 地址 */
	private String address;
	/** 电话 */
	private String telephone;
	/** 经度 */
	private String lon;
	/** 纬度 */
	private String lat;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	/**
	 * The longitude is text; parse it before any distance or sorting arithmetic.
	 */
	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	/**
	 * Like lon, the latitude is an unparsed string and is null if it was never set.
	 */
	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}
}
