package com.ellaza.logic.city;

/**
 * Looks up a region by its short name. CityCsNameSearch implements it.
 */
public interface ICityCsNameSearch {

	/**
	 * 获取行政区域信息，根据行政区域的简称。
	 * @return 行政区域对象
	 */
	ResultForCityObject getCityByCsName();
}
