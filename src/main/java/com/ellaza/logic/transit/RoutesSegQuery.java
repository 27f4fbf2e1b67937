/*
 * Finds routes between stations. queryRoutes checks the query and returns a cached
 * ResultForTransitNodesList when present; otherwise it reads a list of routes over HTTP, where
 * each route is a list of node maps. Every map becomes a ResultForTransitNode and every route
 * becomes a ResultForTransitNodes, and the whole list is cached under the class name plus the
 * query string.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Title:多站点间路线查询执行实现类
 * </p>
 */
public class RoutesSegQuery implements IRoutesSeg {

	/**
	 * 缓存对象
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.BUS);

	private static Log logger = LogFactory.getLog(RoutesSegQuery.class);
	/**
	 * 查询
	 */
	private QueryForRouteSeg queryObj;

	protected RoutesSegQuery(QueryForRouteSeg queryObj) {
		this.queryObj = queryObj;
	}

	@Override
	public ResultForTransitNodesList queryRoutes() {
		// A null query and a failed validate() both throw NullPointerException before anything is
		// logged or fetched.
		if (null == queryObj || !queryObj.validate()) {
			throw new NullPointerException("QueryForRoute2Station搜索对象校验失败.");
		}
		logger.info("[UserIp]" + (queryObj.getIp()) + "[ReqUrl]" + queryObj);
		// 查询缓存
		ResultForTransitNodesList list = (ResultForTransitNodesList) cache.get(getClass().getName()
				+ queryObj);
		if (null != list) {
			return list;
		}
		list = new ResultForTransitNodesList();
		// 开始查询
		List<List<Map<String, Object>>> serializeList = (List<List<Map<String, Object>>>) HttpUtil
				.getObject(RequestUrlUtil.ROUTES_BY2STATION + queryObj);

		// A null reply returns a fresh empty list and skips caching, so the next call asks the
		// service again.
		if (null == serializeList) {
			return new ResultForTransitNodesList();
		}

		for (int i = 0; i < serializeList.size(); i++) {
			List<Map<String, Object>> l = serializeList.get(i);
			ResultForTransitNodes nodes = new ResultForTransitNodes();
			for (int j = 0; j < l.size(); j++) {
				Map<String, Object> m = l.get(j);
				ResultForTransitNode node = new ResultForTransitNode();

				// The value is appended to "" before parsing, so a missing key becomes "null" and
				// parseDouble throws NumberFormatException. The same holds for "lat", and for "d"
				// with parseInt.
				node.setLon(Double.parseDouble(m.get("lon") + ""));
				node.setLat(Double.parseDouble(m.get("lat") + ""));

				node.setDirectionality(Integer.parseInt(m.get("d") + ""));

				// A missing "s" or "r" key is stored as the text "null" rather than as null.
				node.setStation(m.get("s") + "");

				node.setRoute(m.get("r") + "");

				// Only the first node's "p" entry supplies the polyline points for the whole
				// group; any "p" on later nodes is not read.
				if (j == 0) {
					// 路段折线点以及分级
					List<double[]> points = (List<double[]>) m.get("p");
					nodes.setPoints(points);
				}

				nodes.addObject(node);
			}
			list.addObject(nodes);
		}

		cache.set(getClass().getName() + queryObj, list);
		return list;
	}
}
