package com.ellaza.logic.transit;

/**
 * 
 * 公交换乘段查询接口。
 * 
 */
public interface IRoutesSeg {
	/**
	 * 公交换乘段查询接口。
	 * 
	 * @return 公交换乘段查询结果
	 */
	public ResultForTransitNodesList queryRoutes();
}
