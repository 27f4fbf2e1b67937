package com.ellaza.logic.city;

/**
 * 根据行政区域名称获取对应的行政区域信息。
 *
 */
public interface ICityNameSearch {

	/**
	 * 获取行政区域信息，根据行政区域的名称。
	 * @return ResultForCityObject对象
	 */
	public ResultForCityObject getCityByName();
}
