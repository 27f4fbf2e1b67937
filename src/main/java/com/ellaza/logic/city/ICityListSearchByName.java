package com.ellaza.logic.city;

/**
 * 根据行政区域查询搜索类。
 * 
 */
public interface ICityListSearchByName {
	
	/**
	 * 获得行政区域查询结果对象。
	 * @return 行政区域查询结果对象集合。
	 */
	ResultForZoneList getCityListByName();
}
