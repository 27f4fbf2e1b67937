package com.ellaza.logic.transit;

/**
 * 换乘段查询查询工程
 */
public interface IRoutesSegFactory {
	/**
	 * 换乘段查询查询工程
	 * 
	 * @return 换乘段查询查询器
	 */
	public IRoutesSeg getRoutesSegQuery();
}
