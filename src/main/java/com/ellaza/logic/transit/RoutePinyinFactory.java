/*
 * Wraps a pinyin query so that each queryFactory call returns a fresh RouteQueryByPinyin, with ir
 * holding only the last one built.
 */
package com.ellaza.logic.transit;

/**
 * 拼音工厂实现类
 */
public class RoutePinyinFactory implements IRouteFactory {
	//拼音公交条件bean
	private QueryForRoutePinyin queryObj;
	//拼音公交接口
	private IRoute ir;
	
	public RoutePinyinFactory(QueryForRoutePinyin queryObj){
		this.queryObj = queryObj;
	}
	
	/**
	 *  拼音公交查询接口
	 */
	public IRoute queryFactory() {
		ir = new RouteQueryByPinyin(queryObj);
		return ir;
	}

}
