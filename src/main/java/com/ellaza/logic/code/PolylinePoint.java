/*
 * A latitude and longitude pair fixed at construction, plus a turn flag that can be set later and
 * defaults to false.
 */
package com.ellaza.logic.code;

import java.io.Serializable;

/**
 * 经纬度点
 */
public class PolylinePoint implements Serializable {
	private static final long serialVersionUID = 4718233025113474012L;
	private double lat;
	private double lon;
	/**
	 * 是否转弯点
	 */
	private boolean turn;

	public PolylinePoint(double lat, double lon) {
		this.lat = lat;
		this.lon = lon;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}

	public boolean isTurn() {
		return turn;
	}

	public void setTurn(boolean turn) {
		this.turn = turn;
	}

	/**
	 * 经纬度都为0时无效
	 */
	public boolean validate() {
		// Only the exact pair (0, 0) fails; out-of-range values such as lat 200 still pass.
		return lat != 0 || lon != 0;
	}
}
