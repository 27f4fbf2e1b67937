/*
 * Maps each province name to a ResultForCityName list of its cities, with access by province or
 * over the set of provinces.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 携程返回的列表信息
 *
 */
public class ResultForHotelCityList implements Serializable {
	
	private static final long serialVersionUID = -7068283952654166081L;
	/**
	 * 携程返回的数据，格式:
	 * <省份，城市>
	 */
	private Map<String, ResultForCityName> citys = new HashMap<String, ResultForCityName>();
	
	/**
	 * 获取所有的省份
	 * @return
	 */
	public Iterator<String> getProIterator() {
		// HashMap gives no defined order, so provinces come back in arbitrary order.
		return this.citys.keySet().iterator();
	}

	/**
	 * Keeps the caller's map itself, so later addCity calls write into that map.
	 */
	public void setCitys(Map<String, ResultForCityName> citys) {
		this.citys = citys;
	}
	
	/**
	 * A repeated province replaces the earlier city list.
	 */
	public void addCity(String province, ResultForCityName citys) {
		this.citys.put(province, citys);
	}
	
	/**
	 * Returns null for a province that was never added.
	 */
	public ResultForCityName getCitysByProvince(String province) {
		return this.citys.get(province);
	}
	
}
