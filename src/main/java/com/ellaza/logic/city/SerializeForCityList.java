/*
 * Stores one city's data for serialisation as plain strings. It keeps a key-to-value map of the
 * city's own attributes and a list of maps, one per district. Keys are whatever the callers
 * choose.
 */
package com.ellaza.logic.city;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在序列化到文件所作的存储结构
 *
 */
public class SerializeForCityList implements Serializable
{
	private static final long serialVersionUID = 4601884869107050664L;
	/**
	 * Re-adding a key replaces its earlier value. getInfo returns null for a key never added.
	 */
	private Map<String,String> infoMap = new HashMap<String,String>();
	private List<Map<String, String>> districtList = new ArrayList<Map<String, String>>();
	
	public String getInfo(String key){
		return infoMap.get(key);
	}
	public void addInfo2Map(String key ,String value){
		infoMap.put(key, value);
	}
	
	/**
	 * Returns the stored list itself, so changes the caller makes alter this object.
	 */
	public List<Map<String,String>> getDistrictList(){
		return districtList;
	}
	
	public void addDistrict(Map<String , String> district){
		districtList.add(district);
	}
}
