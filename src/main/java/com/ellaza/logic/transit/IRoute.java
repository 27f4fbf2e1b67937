package com.ellaza.logic.transit;

/**
 * 
 * 公交线路查询接口
 * 
 */
public interface IRoute {
	/**
	 * 公交线路查询接口。
	 * 
	 * @return 公交线路查询结果
	 */
	public ResultForRouteCollection queryRoute();
}
