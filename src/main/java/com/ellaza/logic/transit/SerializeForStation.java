/*
 * Holds one station name within a city, with the city's name and pinyin name and a list of route
 * detail maps. It is Serializable, and route maps are only ever appended, either one at a time or
 * as a batch.
 */
package com.ellaza.logic.transit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title:序列化对象
 * </p>
 * <p>
 * Description: 单个cityName+stationName的序列化对象，stationName可以为多种形式的单条结果
 * </p>
 */
public class SerializeForStation implements Serializable {

	private static final long serialVersionUID = 1970583051684261855L;

	private String stationName; // 站名

	private String cityName; // cityName

	private String cityPinyinName; // 拼音cityName

	/**
	 * Starts empty; addRoute and addRouteList append to it, and getRouteMap returns this same
	 * list.
	 */
	private List<Map<String, Object>> routeDetailMap = new ArrayList<Map<String, Object>>();

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityPinyinName() {
		return cityPinyinName;
	}

	public void setCityPinyinName(String cityPinyinName) {
		this.cityPinyinName = cityPinyinName;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public void addRoute(Map<String, Object> map) {
		this.routeDetailMap.add(map);
	}

	/**
	 * Appends every element of routes in order; a null argument throws NullPointerException.
	 */
	public void addRouteList(List<Map<String, Object>> routes) {
		this.routeDetailMap.addAll(routes);
	}

	public List<Map<String, Object>> getRouteMap() {
		return routeDetailMap;
	}
}
