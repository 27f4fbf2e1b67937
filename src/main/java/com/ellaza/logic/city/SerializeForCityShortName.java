/*
 * Has the same two fields as ResultForCityShortName, a city name and a map of code, short name and
 * initial, in the form exchanged with the server.
 */
package com.ellaza.logic.city;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 城市简称查询与服务端交互用实体类
 */
public class SerializeForCityShortName implements Serializable {
	private static final long serialVersionUID = -25336692419624151L;

	private HashMap<String, String> cityMap;//城市代码、简称及首字母
	private String cityName;//城市名称

	public HashMap<String, String> getCityMap() {
		return cityMap;
	}

	/**
	 * Keeps the passed map itself, not a copy.
	 */
	public void setCityMap(HashMap<String, String> cityMap) {
		this.cityMap = cityMap;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
}
