package com.ellaza.logic.city;

/**
 * 行政区域搜索类。
 * 
 */
public interface ICityListSearch {

	/**
	 * 获取行政区域搜索结果对象。
	 * @return 行政区域搜索结果对象。
	 */
	ResultForProvinceList getCityList();
}
