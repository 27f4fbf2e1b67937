/*
 * Holds one traffic suggestion: name, city, area, coordinate text and zoom level, all stored as
 * given.
 */
package com.ellaza.logic.suggest;

import java.io.Serializable;

/**
 * 交通suggest单条结果
 */
public class ResultForTrafficSuggestObj implements Serializable {
	private static final long serialVersionUID = 2514486912138324918L;

	private String name;//名称
	private String city;//城市
	private String area;//区域
	private String lonLat;//加密坐标
	/**
	 * A primitive int, so an unset zoom reads as 0. Unlike ResultForCitySuggestObj, this type has
	 * no id field.
	 */
	private int zoom;//缩放级别

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getLonLat() {
		return lonLat;
	}

	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}

	public int getZoom() {
		return zoom;
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}
}
