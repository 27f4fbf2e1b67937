/*
 * Runs a route search by keyword. It validates the query, logs the request and returns a cached
 * ResultForRouteCollection when one exists. On a miss it fetches a list of SerializeForRoute from
 * the keyword URL through HttpUtil, copies each entry into a ResultForSingleRoute with its
 * stations as ResultForStation, and caches the collection. The cache is static, so results outlive
 * this instance.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 关键词搜索功能实现
 */
public class RouteQueryByKeyword implements IRoute{
	/**
	 * Shared with RouteQueryByName, which uses the same BUS cache; the class-name prefix in each
	 * key keeps their entries apart.
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.BUS);
	//关键字查询bean对象
	private QueryForRouteKeyword queryObj;
	//日志
	private static Log logger = LogFactory.getLog(RouteQueryByKeyword.class);
	/**
	 * 关键字搜索功能
	 * @param queryObj
	 */
	public RouteQueryByKeyword(QueryForRouteKeyword queryObj){
		this.queryObj = queryObj;
	}
	/**
	 * 关键字查询
	 */
	@SuppressWarnings("unchecked")
	public ResultForRouteCollection queryRoute() {
		//判断查询条件是否为空
		if(!queryObj.validate())
			throw new NullPointerException("QueryForRouteKeyword必填参数条件不满足,请参考logic api javadoc文档.");
		//如果查询条件不为空则返回的时候打日志
		logger.info("[UserIp]"+queryObj.getIp()+"[ReqUrl]"+queryObj);
		// The key, like the request URL below, is built from queryObj.toString(), so changing that
		// method changes both the cache hits and the request sent; infoFormat, which the routes
		// keep, is added to the key.
		ResultForRouteCollection result = (ResultForRouteCollection) cache.get(this.getClass().getName()+queryObj+queryObj.getInfoFormat());
		if(null != result)
			return result;
		result = new ResultForRouteCollection();
		//获取查询请求结果返回取存bean
		Object transitObj = HttpUtil.getObject(RequestUrlUtil.QUERY_ROUTE_KEYWORD + queryObj.toString());
		// An empty result from a null response is returned before cache.set, so it is not cached
		// and the next identical query asks the service again.
		if(transitObj == null)
			return result;
		List<SerializeForRoute> listObjByRoute = (List<SerializeForRoute>)transitObj;
		//获得线路数
		int lLen = null == listObjByRoute ? 0 : listObjByRoute.size();
		for(int i = 0;i < lLen;i++){
			SerializeForRoute ls = listObjByRoute.get(i);
			ResultForSingleRoute tlo= new ResultForSingleRoute();
			tlo.setRouteName(ls.getRouteName());
			tlo.setInfo(ls.getInfo());
			tlo.setOppositeName(ls.getOppositeName());
			tlo.setOppositeInfo(ls.getOppositeInfo());
			tlo.setCommonName(ls.getCommonName());
			tlo.setPinyinName(ls.getPinyinName());
			tlo.setCityName(ls.getCityName());
			tlo.setCityPinyinName(ls.getCityPinyinName());
			tlo.setFirstStation(ls.getFirstStation());
			tlo.setLastStation(ls.getLastStation());
			tlo.setBusLineType(ls.getBusLineType());
			tlo.setSplitInfo(queryObj.getInfoFormat());
			tlo.setDistance(ls.getDistance());
			// Each route's station list is indexed directly, so the response must carry one for
			// every route, even if it is empty.
			for(int j = 0;j<ls.getStations().size();j++)
			{
				Map<String,Object> mStation = ls.getStations().get(j);
				ResultForStation trs =  new ResultForStation();
				trs.setName((String)mStation.get("name"));
				trs.setBelong2Route((String)mStation.get("line"));
				// A missing or non-numeric direction makes Integer.parseInt throw, which ends the
				// whole query without caching anything.
				trs.setDirection(Integer.parseInt((String)mStation.get("direction")));
				// Latitude goes first into PolylinePoint; a missing coordinate fails on unboxing
				// with a NullPointerException.
				trs.setPoint(new PolylinePoint((Double)mStation.get("lat"),(Double)mStation.get("lon")));
				tlo.addStation(trs);
			}
			result.addObject(tlo);
		}
		cache.set(this.getClass().getName()+queryObj+queryObj.getInfoFormat(), result);
		return result;
	}

}
