package com.ellaza.logic.suggest;

/**
 * 公交线路suggest接口.
 * 
 */
public interface IBusLineSuggest {

	/**
	 * 获取相关公交线路suggest搜索.
	 * 
	 * @return ResultForBusLineSuggest 公交线路结果集
	 */
	public ResultForBusLineSuggest getBusLineSuggest();
}
