package com.ellaza.logic.transit;

/**
 * 
 * 公交站点查询接口。
 * 
 */
public interface IStation {
	/**
	 * 公交站点查询接口。
	 * 
	 * @return 公交站点查询结果
	 */
	public ResultForStationCollection queryStation();
}
