package com.ellaza.logic.transit;

/**
 *  关键字工厂实现类
 */
public class RouteKeywordFactory implements IRouteFactory {
	//关键字条件bean
	private QueryForRouteKeyword keywordQueryForRouteKeyword;
	//公交接口
	private IRoute ir;
	
	public RouteKeywordFactory(QueryForRouteKeyword keywordQueryForRouteKeyword){
		this.keywordQueryForRouteKeyword = keywordQueryForRouteKeyword;
	}
	
	/**
	 * Each call builds a new query and overwrites ir; the query bean is passed on as the same
	 * reference.
	 */
	public IRoute queryFactory() {
		ir = new RouteQueryByKeyword(keywordQueryForRouteKeyword);
		return ir;
	}

}
