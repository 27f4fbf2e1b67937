/*
 * One province in a city-list exchange: a name and a list of cities, where each city is a string
 * map of its attributes.
 */
package com.ellaza.logic.city;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 城市列表查询与服务端交互用实体类：一个省份及其城市
 */
public class SerializeForProvince implements Serializable {
	private static final long serialVersionUID = 729291348550509596L;

	private String name;//省份名称
	private List<Map<String, String>> cityList;//城市信息

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Map<String, String>> getCityList() {
		return cityList;
	}

	/**
	 * Stored as given. The list and map implementations passed in must be serializable for this
	 * object to serialize.
	 */
	public void setCityList(List<Map<String, String>> cityList) {
		this.cityList = cityList;
	}
}
