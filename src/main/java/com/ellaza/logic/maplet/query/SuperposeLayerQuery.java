/*
 * Query for overlaying a named layer on a city's base map. validate checks it, and toString
 * renders it as "city=...&layer=...".
 */
package com.ellaza.logic.maplet.query;

/**
 * 底图叠加查询条件类
 */
public class SuperposeLayerQuery {
	private String city;// 城市名称
	private String layer;// 叠加图层名称

	/**
	 * @return 城市和图层都赋值时合法
	 */
	public boolean validate() {
		// Both fields must be non-null, but empty strings pass.
		if (null == city) {
			return false;
		}
		if (null == layer) {
			return false;
		}
		return true;
	}

	/**
	 * 转换成String，例如city=北京&layer=bus
	 */
	public String toString() {
		StringBuffer url = new StringBuffer();
		// Values are appended without escaping, with city always before layer.
		url.append("city=").append(city);
		url.append("&layer=").append(layer);
		return url.toString();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getLayer() {
		return layer;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}
}
