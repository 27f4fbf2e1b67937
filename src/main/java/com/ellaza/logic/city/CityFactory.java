/*
 * Hands out a new search object on each call, bound to the query passed in. The factory keeps no
 * state, and because it is in the same package it can reach the protected constructors of the
 * search classes.
 */
package com.ellaza.logic.city;

/**
 * 有关于行政区域查询的接口工厂类。
 * 
 */
public class CityFactory implements ICityFactory {

	/**
	 * 返回行政区域编码搜索的接口对象
	 * @param queryObj 搜索对象。
	 * @return 行政区域编码搜索的接口对象
	 */
	public ICityCodeSearch getCityCodeSearch(QueryForCityCode queryObj) {
		return new CityCodeSearch(queryObj);
	}

	/**
	 * 返回行政区域查询对象接口。
	 * @param query 
	 * @return 行政区域查询对象接口。
	 */
	public ICityListSearchByName getCityListByName(QueryForCityList query) {
		return new CityListSearchByName(query);
	}

	/**
	 * 返回行政区域列表的接口对象。
	 * @return 行政区域列表的接口对象。
	 */
	public ICityListSearch getCityListSearch() {
		return new CityListSearch();
	}

	@Override
	public ICityNameSearch getCityNameSearch(QueryForCityName queryObj) {
		// Callers such as CityCsNameSearch and CityListPinyinBuilder create a fresh factory for
		// each lookup, which works because nothing is held between calls.
		return new CityNameSearch(queryObj);
	}
	@Override
	public ICityCsNameSearch getCityByCsNameSearch(QueryForCityCsName queryObj) {
		return new CityCsNameSearch(queryObj);
	}

}
