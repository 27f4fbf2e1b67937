/*
 * One road found near a queried point: road name, distance and direction as strings, plus the
 * query point and the city name. Nothing is parsed, so distance carries whatever unit and format
 * it was given.
 */
package com.ellaza.logic.route;

import java.io.Serializable;

/**
 * 道路搜索结果对象
 */
public class ResultForRoadBySearchObj implements Serializable {
	private static final long serialVersionUID = -2870548611958417285L;
	// 道路名称
	private String name;
	// 距离
	private String distance;
	// 方位
	private String direction;
	// 经纬度(查询点)
	private String lonlat;
	// 城市名称
	private String cityName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	/**
	 * Holds the query point, not a point on the road.
	 */
	public String getLonlat() {
		return lonlat;
	}

	public void setLonlat(String lonlat) {
		this.lonlat = lonlat;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
}
