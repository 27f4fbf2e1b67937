/*
 * Carries one yellow-page entry: four named string fields, plus an open key-value map for any
 * further response fields, which can be read back by key or by iterating over all entries.
 */
package com.ellaza.logic.channels.yellowpage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 返回黄页条目对象：名称、地址、电话、经纬度，以及返回的其他字段。
 */
public class ResultForYellowPageDetail implements Serializable {

	private static final long serialVersionUID = -2383049722158761052L;
	private String name;
	private String address;
	private String phone;
	private String lonLat;
	/**
	 * Holds every response field other than name, address, phone, lon and lat.
	 */
	private Map<String, String> otherMap = new HashMap<String, String>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getLonLat() {
		return lonLat;
	}

	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}

	/**
	 * Returns the value previously stored under the key, or null if there was none. HashMap also
	 * accepts null keys and values.
	 */
	public String put(String key, String value) {
		return otherMap.put(key, value);
	}

	public String get(String key) {
		return otherMap.get(key);
	}

	/**
	 * The iterator walks the live map in no fixed order. Its remove deletes from the map, and a
	 * put during iteration makes it throw ConcurrentModificationException.
	 */
	public Iterator<Map.Entry<String, String>> getIterator() {
		return otherMap.entrySet().iterator();
	}
}
