/*
 * Wraps a keyword query so that each queryFactory call builds a new RouteQueryByKeyword for it; ir
 * keeps only the most recent one.
 */
package com.ellaza.logic.transit;

/**
 *  关键字工厂实现类
 */
public class RouteKeywordFactory implements IRouteFactory {
	//关键字条件bean
	private QueryForRouteKeyword queryObj;
	//公交接口
	private IRoute ir;
	
	public RouteKeywordFactory(QueryForRouteKeyword queryObj){
		this.queryObj = queryObj;
	}
	
	public IRoute queryFactory() {
		ir = new RouteQueryByKeyword(queryObj);
		return ir;
	}

}
