package com.ellaza.logic.transit;

/**
 * 交线路查询工程
 */
public interface IRouteFactory {
	/**
	 * 交线路查询工程
	 * 
	 * @return 公交线路查询器
	 */
	public IRoute queryFactory();
}
