package com.ellaza.logic.ip;

/**
 * 城市信息查询逻辑接口
 * <p>
 * ICityInfoSearch.java
 */
public interface ICityInfoSearch {
	/**
	 * IP反查
	 * <p>
	 * getCityInfoSearch
	 * @return ResultForCityInfo 结果集
	 */
	public ResultForCityInfo getCityInfoSearch();
}
