/*
 * Holds a QueryForRouteSeg and returns a new RoutesSegQuery for it on every call, since that
 * class's constructor is protected.
 */
package com.ellaza.logic.transit;

/**
 * <p>
 * Title:多站点间路线查询工厂类
 * </p>
 */
public class RoutesSegFactory implements IRoutesSegFactory {

	private QueryForRouteSeg queryObj;

	public RoutesSegFactory(QueryForRouteSeg queryObj) {
		this.queryObj = queryObj;
	}

	@Override
	public IRoutesSeg getRoutesSegQuery() {
		return new RoutesSegQuery(queryObj);
	}
}
