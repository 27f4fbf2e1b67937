/*
 * Response shape for a city lookup: CityInfoSearch casts the object returned by HttpUtil.getObject
 * to this type and copies each of its five fields into a ResultForCityInfo.
 */
package com.ellaza.logic.ip;

import java.io.Serializable;

/**
 * 城市信息查询与服务端交互用实体类
 * <p>
 * SerializeForCityInfo.java
 */
public class SerializeForCityInfo implements Serializable {

	private static final long serialVersionUID = 7591075456042908332L;
	
	private String name;
	private String province;
	private String enName;
	private String lonLat;
	/**
	 * Primitive zoom, so a response that lacks it yields 0.
	 */
	private int zoom;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEnName() {
		return enName;
	}

	public void setEnName(String enName) {
		this.enName = enName;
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

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

}
