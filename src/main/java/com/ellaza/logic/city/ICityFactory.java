package com.ellaza.logic.city;

/**
 * 行政区域查询的接口工厂类。
 */
public interface ICityFactory {

	/**
	 * 返回行政区域代码搜索接口类。
	 * @param queryObj 搜索查询对象。
	 * @return 行政区域代码搜索接口类。
	 */
	ICityCodeSearch getCityCodeSearch(QueryForCityCode queryObj);

	/**
	 * 返回省份级别的行政区域搜索接口类。
	 * @return 省份级别的行政区域搜索接口类。
	 */
	ICityListSearch getCityListSearch();

	/**
	 * 返回行政区域列表搜索接口类。
	 * @param query 搜索查询对象。
	 * @return 行政区域列表搜索接口类。
	 */
	ICityListSearchByName getCityListByName(QueryForCityList query);

	/**
	 * 返回行政区域名称搜索接口类，相对简单类型小于ICityListSearchByName。
	 * @param queryObj 搜索查询对象。
	 * @return 行政区域名称搜索接口类。
	 */
	ICityNameSearch getCityNameSearch(QueryForCityName queryObj);
	
	/**
	 * 返回行政区域简称搜索接口类。
	 * @param queryObj 搜索查询对象。
	 * @return 行政区域简称搜索接口类。
	 */
	ICityCsNameSearch getCityByCsNameSearch(QueryForCityCsName queryObj);

}
