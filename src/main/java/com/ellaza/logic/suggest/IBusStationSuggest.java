package com.ellaza.logic.suggest;

/**
 * 公交站点suggest接口.
 * 
 */
public interface IBusStationSuggest {

	/**
	 * 获取相关公交站点suggest搜索.
	 * 
	 * @return ResultForBusStationSuggest 公交站点结果集
	 */
	public ResultForBusStationSuggest getBusStationSuggest();
}
