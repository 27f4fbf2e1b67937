/*
 * Contract for fetching city suggestions, implemented by CitySuggest.
 */
package com.ellaza.logic.suggest;

public interface ICitySuggest {
	/**
	 * 获得城市所需接口
	 * 
	 * @return 城市suggest结果集
	 */
	public ResultForCitySuggest getCitySuggest();

}
