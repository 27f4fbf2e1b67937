/*
 * Looks up bus lines passing a station in a city. queryRoute validates the query and serves a
 * cached ResultForRouteCollection when present; otherwise it fetches SerializeForRoute objects
 * over HTTP and copies their names, end stations, line type and distance into ResultForSingleRoute
 * entries. Unlike the pinyin lookup it copies the current station and no map center or polyline.
 * It shares the BUS cache, keyed by class name plus the query string.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Title:舆图公交线路查询
 * </p>
 * <p>
 * Description: 根据城市拼音以及站点查询方式
 * </p>
 */
public class RouteQueryByStation implements IRoute {

	private QueryForRouteStation queryObj; // 查询请求的对象

	private static Log logger = LogFactory.getLog(RouteQueryByStation.class);

	private static Cache cache = CacheFactory.getCache(CacheFactory.BUS);

	public RouteQueryByStation(QueryForRouteStation queryObj) {
		this.queryObj = queryObj;
	}

	@Override
	public ResultForRouteCollection queryRoute() {
		// A failed validate() surfaces as a NullPointerException before anything is logged or
		// fetched.
		if (!queryObj.validate()) {
			throw new NullPointerException("QueryForRouteStation必填参数条件不满足,请参考logic api javadoc文档.");
		}

		logger.info("[UserIp]" + (queryObj.getIp()) + "[ReqUrl]" + queryObj);
		// 查询缓存
		ResultForRouteCollection lineResult = (ResultForRouteCollection) cache.get(getClass().getName()
				+ queryObj);
		if (null != lineResult) {
			return lineResult;
		}
		lineResult = new ResultForRouteCollection();

		// 开始查询
		Object lineObj = HttpUtil.getObject(RequestUrlUtil.QUERY_ROUTE_STATION + queryObj.toString());
		// A null reply yields an empty, uncached collection, so a later call queries the service
		// again.
		if (lineObj == null) {
			return lineResult;
		}
		List<SerializeForRoute> objByRoutes = (List<SerializeForRoute>) lineObj;
		// 遍历结果生成返回的结果
		int lLen = (null == objByRoutes ? 0 : objByRoutes.size());
		for (int i = 0; i < lLen; i++) {
			SerializeForRoute ls = objByRoutes.get(i);
			ResultForSingleRoute lso = new ResultForSingleRoute();
			lso.setRouteName(ls.getRouteName()); // 正向线路走向名称
			lso.setOppositeName(ls.getOppositeName()); // 反向线路走向名称
			lso.setCommonName(ls.getCommonName()); // 线路名字
			lso.setPinyinName(ls.getPinyinName()); // 线路名字拼音
			lso.setCurrentStation(ls.getCurrentStation());// 当前（查询）操作站点信息
			lso.setFirstStation(ls.getFirstStation());// 首发车站
			lso.setLastStation(ls.getLastStation());// 末班车站

			lso.setBusLineType(ls.getBusLineType());// 公交分类名称
			lso.setDistance(ls.getDistance());

			// 每个途经站点对应一个空的站点结果对象
			ResultForStation so = null;
			// The result gets one ResultForStation per element of getStations(), so a route with
			// three stations gets three entries and the station count matches the source.
			for (int j = 0; j < ls.getStations().size(); j++) {
				so = new ResultForStation();

				lso.addStation(so);

			}
			lineResult.addObject(lso);
		}
		// Even an empty list is stored, so later identical queries skip the HTTP call.
		cache.set(getClass().getName() + queryObj, lineResult);

		return lineResult;
	}

}
