/*
 * Holds one stop on a transit leg with numeric longitude and latitude, a direction number, the
 * stop name and the route name.
 */
package com.ellaza.logic.transit;

import java.io.Serializable;

/**
 * 
 * 公交换乘段上的一个站点
 * 
 */
public class ResultForTransitNode implements Serializable {
	private static final long serialVersionUID = -2318470395621843619L;
	/** 经度 */
	private double lon;
	/** 纬度 */
	private double lat;
	/** 线路方向 */
	private int directionality;
	/** 站点名称 */
	private String station;
	/** 公交线路名称 */
	private String route;

	/**
	 * Coordinates are plain doubles, set independently. An unset node reads as 0.0, 0.0, so
	 * callers cannot tell it from a real point at those values.
	 */
	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public int getDirectionality() {
		return directionality;
	}

	public void setDirectionality(int directionality) {
		this.directionality = directionality;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

}
