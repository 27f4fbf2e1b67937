/*
 * Answers a bus line lookup by city and line pinyin. queryRoute validates the query and returns a
 * cached result when one exists; otherwise it fetches SerializeForRoute objects over HTTP and maps
 * each onto a ResultForSingleRoute with an encoded map center and a compressed polyline. The BUS
 * cache is shared with the other route queries, and its keys start with the class name, so equal
 * query strings from different classes do not collide.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.code.PolylineEncoder;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Title:舆图公交线路查询
 * </p>
 * <p>
 * Description: 根据城市拼音以及线路查询站点
 * </p>
 */
public class RouteQueryByPinyin implements IRoute {

	private QueryForRoutePinyin queryObj; // 查询请求的对象

	private static Log logger = LogFactory.getLog(RouteQueryByPinyin.class);

	private static Cache cache = CacheFactory.getCache(CacheFactory.BUS);

	public RouteQueryByPinyin(QueryForRoutePinyin queryObj) {
		this.queryObj = queryObj;
	}

	@Override
	public ResultForRouteCollection queryRoute() {
		// A failed validate() is reported as a NullPointerException, so callers must catch that
		// type rather than an argument exception.
		if (!queryObj.validate()) {
			throw new NullPointerException("QueryForRoutePinyin必填参数条件不满足,请参考logic api javadoc文档.");
		}

		logger.info("[UserIp]" + (queryObj.getIp()) + "[ReqUrl]" + queryObj);
		// 查询缓存
		ResultForRouteCollection lineResult = (ResultForRouteCollection) cache.get(getClass().getName()
				+ queryObj);
		// The key is the class name followed by queryObj.toString(), so two queries share an entry
		// only when their toString output matches.
		if (null != lineResult) {
			return lineResult;
		}
		lineResult = new ResultForRouteCollection();

		// 开始查询
		Object lineObj = HttpUtil.getObject(RequestUrlUtil.QUERY_ROUTE_PINYIN + queryObj.toString());
		// A null HTTP result returns an empty collection without caching it, so the next call
		// tries the remote lookup again.
		if (lineObj == null) {
			return lineResult;
		}
		List<SerializeForRoute> objByRoutes = (List<SerializeForRoute>) lineObj;
		// 遍历结果生成返回的结果
		int lLen = (null == objByRoutes ? 0 : objByRoutes.size());
		for (int i = 0; i < lLen; i++) {
			SerializeForRoute ls = objByRoutes.get(i);
			ResultForSingleRoute lo = new ResultForSingleRoute();

			lo.setRouteName(ls.getRouteName()); // 正向线路走向名称
			lo.setOppositeName(ls.getOppositeName()); // 反向线路走向名称
			lo.setCommonName(ls.getCommonName()); // 线路名字
			lo.setPinyinName(ls.getPinyinName()); // 线路名字拼音

			// mapCenter must hold two comma-separated parts: "123.4,41.8" gives encode("123.4",
			// "41.8"). A value without a comma throws ArrayIndexOutOfBoundsException, and a null
			// value throws NullPointerException.
			String[] lonLat = ls.getMapCenter().split(",");
			lo.setMapCenter(LonLat.encode(lonLat[0], lonLat[1]));// 地图中心点坐标
			lo.setMapLevel(ls.getMapZoom());// 地图层级
			lo.setFirstStation(ls.getFirstStation());// 首发车站
			lo.setLastStation(ls.getLastStation());// 末班车站
			lo.setDistance(ls.getDistance());

			// 公交线路类型
			lo.setBusLineType(ls.getBusLineType());

			// 将计算出的结果放入经纬度,以及层级中
			PolylineEncoder pe = new PolylineEncoder();
			// Only the "points" and "levels" entries of the returned map are read, and a fresh
			// encoder is built for each route.
			Map<String, String> encodeMap = pe.dpCompute(ls.getPolyline());

			lo.setPoints(encodeMap.get("points"));
			lo.setLevels(encodeMap.get("levels"));

			lineResult.addObject(lo);
		}
		// An empty but non-null reply is cached too, so later identical queries are served without
		// an HTTP call.
		cache.set(getClass().getName() + queryObj, lineResult);

		return lineResult;
	}

}
