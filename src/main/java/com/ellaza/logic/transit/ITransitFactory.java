package com.ellaza.logic.transit;

/**
 * 公交换乘查询工程
 */
public interface ITransitFactory {
	/**
	 * 公交换乘查询工程
	 * 
	 * @return 公交换乘查询器
	 */
	public ITransit computeRouteFactory();
}
