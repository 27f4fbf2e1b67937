/*
 * Holds a QueryForRouteStation and hands out a RouteQueryByStation for it. Each queryFactory call
 * builds a new query object and keeps only the latest one in ir.
 */
package com.ellaza.logic.transit;

/**
 * <p>
 * Title:公交线路查询简单工厂
 * </p>
 * <p>
 * Description: 公交线路简单工厂,根据参数创建查询对象
 * </p>
 *
 */
public class RouteStationFactory implements IRouteFactory {

	private QueryForRouteStation queryObj;

	private IRoute ir;

	public RouteStationFactory(QueryForRouteStation queryObj) {
		this.queryObj = queryObj;
	}

	@Override
	public IRoute queryFactory() {
		ir = new RouteQueryByStation(queryObj);
		return ir;
	}

}
