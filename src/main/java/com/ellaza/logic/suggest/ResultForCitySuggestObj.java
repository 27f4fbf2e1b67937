/*
 * Holds one city suggestion: an id, English and local names, a coordinate text and a map zoom
 * level, all through plain accessors.
 */
package com.ellaza.logic.suggest;

import java.io.Serializable;

/**
 * 城市suggest单条结果
 */
public class ResultForCitySuggestObj implements Serializable {
	private static final long serialVersionUID = 834746622361320826L;

	private String id;
	private String ename;//英文名
	private String value;//城市名称
	/**
	 * This is a primitive int, so a zoom that was never set reads as 0 rather than null. Callers
	 * cannot tell an unset zoom from a real 0.
	 */
	private int zoom;//缩放级别
	private String lonLat;//加密坐标

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getZoom() {
		return zoom;
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	public String getLonLat() {
		return lonLat;
	}

	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}
}
