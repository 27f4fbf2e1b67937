/*
 * City lookup result handed back by CityInfoSearch, which copies name, English name, coordinates,
 * province and zoom into it from SerializeForCityInfo and caches it. An empty instance is returned
 * when the service gave nothing.
 */
package com.ellaza.logic.ip;

import java.io.Serializable;

/**
 * 城市信息查询返回结果实体类
 * <p>
 * ResultForCityInfo.java
 */
public class ResultForCityInfo implements Serializable {

	private static final long serialVersionUID = -4667023574659997867L;
	
	private String name;//城市名
	private String province;//省份名
	private String enName;//城市名拼音
	private String lonLat;//坐标
	/**
	 * Primitive, so an empty result reports zoom 0.
	 */
	private int zoom;//缩放级别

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
