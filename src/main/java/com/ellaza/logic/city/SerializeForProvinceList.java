/*
 * Stores one province for serialisation as a map of string attributes plus the list of its cities.
 * Each city is a SerializeForCityList, which makes this the middle level of the stored tree.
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
public class SerializeForProvinceList implements Serializable
{

	private static final long serialVersionUID = -7065803287508443809L;
	
	private Map<String,String> infoMap = new HashMap<String,String>();
	/**
	 * getCityList returns this list itself, not a copy.
	 */
	private List<SerializeForCityList> cityList = new ArrayList<SerializeForCityList>();
	
	public String getInfo(String key){
		return infoMap.get(key);
	}
	/**
	 * Adding the same key again overwrites its value.
	 */
	public void addInfo2Map(String key ,String value){
		infoMap.put(key, value);
	}
	
	public List<SerializeForCityList> getCityList(){
		return cityList;
	}
	
	public void addCity(SerializeForCityList city){
		cityList.add(city);
	}

}
