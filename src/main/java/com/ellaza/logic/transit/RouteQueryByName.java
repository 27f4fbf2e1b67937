/*
 * Fetches the full detail of one transit route. After validation and logging it returns a cached
 * ResultForRouteCollection if one is present; otherwise it reads a single SerializeForRoute from
 * the detail URL. That route's names, distance, map centre and zoom are copied into one
 * ResultForSingleRoute, its polyline is encoded by PolylineEncoder.dpCompute into points and
 * levels strings, and its stations become ResultForStation entries. Unlike the keyword query, the
 * cache key omits infoFormat, so it rests on the class name and queryObj.toString() alone.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.code.PolylineEncoder;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 公交详情查询的具体实现类
 */
public class RouteQueryByName implements IRoute {
	//公交详情查询缓存
	private static Cache cache = CacheFactory.getCache(CacheFactory.BUS);
	//公交详情查询bean对象
	private QueryForRouteDetail queryObj;
	//日志
	private static Log logger = LogFactory.getLog(RouteQueryByName.class);
	/**
	 * 公交详情查询
	 * @param queryObj
	 */
	public RouteQueryByName(QueryForRouteDetail queryObj){
		this.queryObj = queryObj;
	}
	/**
	 * 具体查询过程
	 */
	@SuppressWarnings("unchecked")
	public ResultForRouteCollection queryRoute() {
		//判断查询条件是否为空
		if(!queryObj.validate())
			throw new NullPointerException("QueryForRouteDetail必填参数条件不满足,请参考logic api javadoc文档.");
		//如果查询条件不为空则返回的时候打日志
		logger.info("[UserIp]"+queryObj.getIp()+"[ReqUrl]"+queryObj);
		ResultForRouteCollection result = (ResultForRouteCollection) cache.get(this.getClass().getName()+queryObj);
		if(null != result)
			return result;
		result = new ResultForRouteCollection();
		//获取查询请求结果返回取存bean
		Object transitObj = HttpUtil.getObject(RequestUrlUtil.QUERY_ROUTE_DETAIL+queryObj.toString());
		// A null response yields an empty collection that is not cached, so the service is asked
		// again the next time.
		if(transitObj == null)
			return result;
		SerializeForRoute sfr = (SerializeForRoute)transitObj;
		ResultForSingleRoute rfsr = new ResultForSingleRoute();
		if(sfr != null){
			rfsr.setCityName(sfr.getCityName());
			rfsr.setCityPinyinName(sfr.getCityPinyinName());
			rfsr.setRouteName(sfr.getRouteName());
			rfsr.setInfo(sfr.getInfo());
			rfsr.setCommonName(sfr.getCommonName());
			rfsr.setPinyinName(sfr.getPinyinName());
			rfsr.setOppositeName(sfr.getOppositeName());
			// getMapCenter must be non-null. A value like "116.40,39.90" splits into two parts,
			// which are passed to LonLat.encode in that order; any other part count leaves the map
			// centre unset.
			String[] lonLat = sfr.getMapCenter().split(",");
			if(lonLat.length == 2)
				rfsr.setMapCenter(LonLat.encode(lonLat[0], lonLat[1]));
			rfsr.setMapLevel(sfr.getMapZoom());
			rfsr.setDistance(sfr.getDistance());
			
			PolylineEncoder pe = new PolylineEncoder();
			// If a key is absent from the returned map, points or levels is set to null.
			Map<String,String> encodeMap = pe.dpCompute(sfr.getPolyline());
			rfsr.setPoints(encodeMap.get("points"));
			rfsr.setLevels(encodeMap.get("levels"));
			
			rfsr.setFirstStation(sfr.getFirstStation());
			rfsr.setLastStation(sfr.getLastStation());
			List<Map<String,Object>> stations = sfr.getStations();
			int sLen = null == stations ? 0 : stations.size();
			String busLineType="";
			for(int i = 0;i<sLen;i++) {
				Map<String,Object> mStation = stations.get(i);
				ResultForStation rfs = new ResultForStation();
				rfs.setName((String)mStation.get("name"));
				rfs.setBelong2Route((String)mStation.get("line"));
				rfs.setDirection(Integer.parseInt((String)mStation.get("direction")));
				// Overwritten for every station, so the route ends with the last station's t
				// value, or the empty string when there are no stations.
				busLineType = (String)mStation.get("t");
				double dLon = (Double)mStation.get("lon");
				double dLat = (Double)mStation.get("lat");
				PolylinePoint pp = new PolylinePoint(dLat,dLon);
				rfs.setPoint(pp);
				rfsr.addStation(rfs);
			}
			rfsr.setDistance(sfr.getDistance());
			rfsr.setBusLineType(busLineType);
		}
		result.addObject(rfsr);
		cache.set(this.getClass().getName()+queryObj, result);
		return result;
	}

}
