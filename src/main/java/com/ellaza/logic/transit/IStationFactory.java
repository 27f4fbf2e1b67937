package com.ellaza.logic.transit;

/**
 * 站点查询工程
 */
public interface IStationFactory {
	/**
	 * 站点查询工程
	 * 
	 * @return 站点查询器
	 */
	public IStation queryFactory();
}
