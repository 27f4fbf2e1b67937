/*
 * Top level of the serialised tree. It holds a map of the zone's own string attributes and a list
 * of province entries; each province nests its cities, and each city its districts.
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
public class SerializeForZoneList implements Serializable
{

	private static final long serialVersionUID = 8866530789664914340L;
	
	/**
	 * Missing keys read as null through getInfo, and re-adding a key replaces its value.
	 */
	private Map<String,String> infoMap = new HashMap<String,String>();
	private List<SerializeForProvinceList> provinceList = new ArrayList<SerializeForProvinceList>();
	
	public String getInfo(String key){
		return infoMap.get(key);
	}
	
	public void addInfo2Map(String key ,String value){
		infoMap.put(key, value);
	}
	
	/**
	 * Returns the live list, so callers can add to it directly as well as through addProvince.
	 */
	public List<SerializeForProvinceList> getProvinceList(){
		return provinceList;
	}
	
	public void addProvince(SerializeForProvinceList province){
		provinceList.add(province);
	}
	
}
