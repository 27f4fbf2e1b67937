package com.ellaza.logic.transit;

/**
 * 
 * 公交锁传查询接口。
 * 
 */
public interface ITransit {
	/**
	 * 公交锁传查询接口。
	 * 
	 * @return 公交锁传查询结果
	 */
	public ResultForTransitCollection computeRoute();
}
