/*
 * Wraps a route-detail query so that each queryFactory call builds a new RouteQueryByName for it,
 * with ir keeping only the latest one.
 */
package com.ellaza.logic.transit;

/***
 *  公交详情工厂实现类
 *
 */
public class RouteNameFactory implements IRouteFactory{
	//公交详情条件对象
	private QueryForRouteDetail queryObj;
	//公交查询接口
	private IRoute ir ;
	/**
	 * 构造函数
	 * @param queryObj
	 */
	public RouteNameFactory(QueryForRouteDetail queryObj){
		this.queryObj = queryObj;
	}
	/**
	 * 提供获取公交详情查询的对象
	 */
	public IRoute queryFactory() {
		ir = new RouteQueryByName(queryObj);
		return ir;
	}

}
