package com.ellaza.logic.city;

/**
 * 行政区域代码搜索接口类。
 * 
 */
public interface ICityCodeSearch {

	/**
	 * 根据行政区域代码获取行政区域对象。
	 * @return 行政区域对象
	 */
	ResultForCityObject getCityByCode();
}
