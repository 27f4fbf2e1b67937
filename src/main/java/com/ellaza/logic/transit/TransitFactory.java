/*
 * Builds transit planners for one QueryForTransit. Each computeRouteFactory call creates a new
 * Transit over that same query, stores it in the field it, and returns it.
 */
package com.ellaza.logic.transit;

/**
 * 公交的工厂类. 
 * <code>ITransitFactory</code>接口的实现, 用于创建<code>ITransit</code>对象.
 * 
 */
public class TransitFactory implements ITransitFactory {

	QueryForTransit queryObj;

	private ITransit it;

	/**
	 * 公交工厂的构造方法,传入<code>QueryForTransit</code>参数,表示路径规划的功能参数. 
	 * 
	 * @param queryObj 包含公交路线规划查询信息的类
	 */
	public TransitFactory(QueryForTransit queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * 创建一个<code>Transit</code>类.
	 * 将参数QueryForTransit封装到<code>Transit</code>中.
	 * 
	 * @return ITransit
	 */
	public ITransit computeRouteFactory() {
		it = new Transit(queryObj);
		return it;
	}

}
