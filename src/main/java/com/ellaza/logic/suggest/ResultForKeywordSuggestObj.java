/*
 * Holds one keyword suggestion as text fields with plain accessors: name, city, area, POI id,
 * coordinate and address.
 */
package com.ellaza.logic.suggest;

import java.io.Serializable;

/**
 * 关键字suggest单条结果
 */
public class ResultForKeywordSuggestObj implements Serializable {
	private static final long serialVersionUID = 3126315332701686392L;

	private String id;
	private String value;//名称
	private String city;//城市
	private String area;//区域
	/**
	 * Separate from id; the two are set independently.
	 */
	private String poiId;
	/**
	 * Longitude comes first despite the name latlon. Splitting "116.3,39.9" on the comma gives
	 * longitude 116.3 at index 0 and latitude 39.9 at index 1.
	 */
	private String latlon;//坐标，经度,纬度
	private String address;//地址

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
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

	public String getPoiId() {
		return poiId;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public String getLatlon() {
		return latlon;
	}

	public void setLatlon(String latlon) {
		this.latlon = latlon;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
