/*
 * Plans transit routes for an origin and destination. After validation it returns a cached
 * collection keyed by class name plus query string; otherwise it fetches serialized routes over
 * HTTP. The list then passes through a fixed chain: the base filter with the unchanged-subway
 * option, a sort-based route filter, optional combination, duplicate removal, and a line filter
 * using origin and destination. Each surviving route becomes a ResultForSingleTransit, with its
 * nested segment maps converted by mapToSeg. strToDouble and strToInt turn unparsable text into
 * zero, so missing segment fields default to 0.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.transit.filter.BaseTransitRouteFilter;
import com.ellaza.logic.transit.filter.TransitRouteCombination;
import com.ellaza.logic.transit.filter.TransitRouteFilter;
import com.ellaza.logic.transit.filter.TransitRouteForLine;
import com.ellaza.logic.transit.filter.TransitRouteMerge;
import com.ellaza.logic.transit.filter.TransitUtil;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Transit implements ITransit {
	
	// 自定义缓存
	private static Cache cache = CacheFactory.getCache(CacheFactory.BUS);

	/**
	 * 查询对象
	 * 
	 */
	private QueryForTransit queryObj;

	private static Log logger = LogFactory.getLog(Transit.class);

	/**
	 * 公交路线的构造器.
	 * 
	 * @param queryObj
	 */
	public Transit(QueryForTransit queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * 查询公交的对外统一接口. 
	 * 提供查询的检查依赖关系功能. 
	 * 必填参数：origLonLat，destLonLat <br>
	 * 必填参数：[EastX,NorthY] <br>
	 * 
	 */
	@Override
	public ResultForTransitCollection computeRoute() {

		// Invalid input surfaces as a NullPointerException rather than an empty collection.
		if (!queryObj.validate()) {
			throw new NullPointerException("TransitQuery必填参数条件不满足,请参考logic api javadoc文档.");
		}
		logger.info("[UserIp]" + queryObj.getIp() + "[ReqUrl]"
				+ queryObj.toString());

		// The cache key is the class name joined to queryObj.toString(), the same text used in the
		// request URL.
		ResultForTransitCollection resultForTransitCollection = null;
		// 从缓存中获取数据
		resultForTransitCollection = (ResultForTransitCollection) cache.get(getClass().getName()
				+ queryObj);
		if (null != resultForTransitCollection) {
			return resultForTransitCollection;
		}
		resultForTransitCollection = new ResultForTransitCollection();

		Object transitObj = HttpUtil.getObject(
				RequestUrlUtil.TIANSIT_URL+queryObj.toString());
		
		// A null response returns an empty collection without caching it, so the request is
		// retried on the next call.
		if(null == transitObj){
			return resultForTransitCollection;
		}
		// 获取到query对应返回的路线List列表.
		List<SerializeForTransit> transitList = (List<SerializeForTransit>) transitObj;
		

		// Each stage consumes the previous stage's output, so reordering the stages changes which
		// routes reach later filters.
		transitList = new BaseTransitRouteFilter(queryObj.getUnChangeSubway(), transitList).filter();
		// 进行路线层面的过滤.
		TransitRouteFilter trrf = new TransitRouteFilter(queryObj.getSort(),
				transitList);
		transitList = trrf.filter();
		// Null or empty output from the route filter ends the query with an uncached empty
		// collection.
		if (null != transitList) {
			if (transitList.size() == 0) {
				return resultForTransitCollection;
			}
		} else {
			return resultForTransitCollection;
		}
		
		/**
		 * 进行路线层面的合并处理.
		 */
		if ("true".equals(queryObj.getMerge())) {
			// Combination runs only when merge is exactly the string "true"; any other value,
			// including null, skips it.
			TransitRouteCombination trc = new TransitRouteCombination();
			transitList = trc.combination(transitList);
			
			TransitUtil.printSearch("合并路线"+transitList.size());// 打印合并后的换乘结果
		}

		/**
		 * 进行路线的方案判重处理。
		 */
		TransitRouteMerge trm = new TransitRouteMerge();
		// Duplicate removal is given the sort mode, so the route it keeps among duplicates depends
		// on that mode.
		transitList = trm.getBetterRoute(queryObj.getSort(), transitList);
		
		TransitUtil.printSearch("<方案判重后>：" + transitList.size());// 打印判重后的换乘结果
		

		
		/**
		 * 进行按路线的换乘公交的进一步过滤,根据横纵向的限制.
		 */
		TransitRouteForLine trouteForLine = new TransitRouteForLine(queryObj.getSort(),
				queryObj.getOrigLat(), queryObj.getOrigLon(), queryObj
						.getDestLat(), queryObj.getDestLon(), transitList, "84");
		
		// This last filter's output is not checked for emptiness. A null or empty list gives tLen
		// 0, and an empty collection is then cached.
		transitList = trouteForLine.filterForLine(false,5);
		 

		// These iterators and entries are reused across routes. Fresh maps are created for each
		// route, so one route's segments never leak into another's.
		Iterator<Map.Entry<String, Map<String, Map<String, String>>>> stationIt = null;
		Iterator<Map.Entry<String, Map<String, String>>> lineIt = null;
		Map.Entry<String, Map<String, Map<String, String>>> stationEntry = null;
		Map.Entry<String, Map<String, String>> lineEntry = null;

		Iterator<Map.Entry<String, Map<String, String>>> segIt = null;
		Map.Entry<String, Map<String, String>> segEntry = null;

		Map<String, Map<String, ResultForSingleTransitSeg>> combinationMap = null;
		Map<String, ResultForSingleTransitSeg> lineSegs = null;
		Map<String, ResultForSingleTransitSeg> defaultSegsMap = null;

		int tLen = null == transitList ? 0 : transitList.size();

		for (int i = 0; i < tLen; i++) {
			SerializeForTransit ts = transitList.get(i);
			ResultForSingleTransit tObj = new ResultForSingleTransit();
			// The route's toString() serves as its guid.
			tObj.setGuid(ts.toString());
			// 路线的City与路线的Name.
			tObj.setCityName(ts.getCityName());
			tObj.setCityPinyinName(ts.getCityPinyinName());
			tObj.setWalkDistance(ts.getWalkDistance());
			tObj.setBusDis(ts.getBusDis());
			tObj.setSubwayDis(ts.getSubwayDis());
			tObj.setBus_station_num(ts.getBus_station_num());
			tObj.setSubway_station_num(ts.getSubway_station_num());
			tObj.setBus_transfer_num(ts.getBus_transfer_num());
			tObj.setSubway_transfer_num(ts.getSubway_transfer_num());
			// intValue drops the fractional part, so an exact total of 37.8 becomes 37.
			tObj.setTotalTime(new Double(ts.getExactTotalTime()).intValue());
			tObj.setStationList(ts.getStationList());
			tObj.setTransitTypeList(ts.getTransitTypeList());
			tObj.setRouteZoom(ts.getRouteZoom());
			tObj.setSubwayCityList(ts.getSubwayCityList());
			tObj.setSubwayCity(ts.isSubwayCity());
			// The combination map is nested as station key, then line key, then segment.
			// LinkedHashMap keeps the source iteration order for display.
			if (ts.getCombinationMap() != null) {
				combinationMap = new LinkedHashMap<String, Map<String, ResultForSingleTransitSeg>>();
				stationIt = ts.getCombinationMap().entrySet().iterator();
				while (stationIt.hasNext()) {
					lineSegs = new LinkedHashMap<String, ResultForSingleTransitSeg>();
					stationEntry = stationIt.next();
					lineIt = stationEntry.getValue().entrySet()
							.iterator();
					while (lineIt.hasNext()) {
						lineEntry = lineIt.next();
						lineSegs.put(lineEntry.getKey(), mapToSeg(lineEntry
								.getValue()));
					}
					combinationMap.put(stationEntry.getKey(), lineSegs);
				}
				tObj.setCombinationMap(combinationMap);
			}
			// Default segments are keyed one level deep and converted in source order.
			if (ts.getDefaultSegsMap() != null) {
				defaultSegsMap = new LinkedHashMap<String, ResultForSingleTransitSeg>();
				segIt = ts.getDefaultSegsMap().entrySet().iterator();
				while (segIt.hasNext()) {
					segEntry = segIt.next();
					defaultSegsMap.put(segEntry.getKey(), mapToSeg(segEntry
							.getValue()));
				}
				tObj.setDefaultSegsMap(defaultSegsMap);
			}
			
			// 当前路线的中心点计算的结果.
			String routeCenter[] = ts.getRouteCenter().split(",");
			// Only a center with exactly two comma-separated parts is encoded; "116.4,39.9"
			// qualifies, while any other shape leaves the route center unset.
			if (routeCenter != null && routeCenter.length == 2) {
				tObj.setRouteCenter(LonLat.encode(routeCenter[0],
						routeCenter[1]));
			}

			resultForTransitCollection.addObject(tObj);
		}
		// The collection is cached only after every route is converted.
		cache.set(getClass().getName() + queryObj, resultForTransitCollection);

		return resultForTransitCollection;
	}

	/**
	 * Any parse failure, including null input, prints the stack trace and returns 0.0, so "12.5"
	 * gives 12.5 but "abc" gives 0.0.
	 */
	public double strToDouble(String str) {
		double d = 0.0D;
		try {
			d = Double.parseDouble(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	/**
	 * Failures return 0; Integer.parseInt rejects decimals, so "3.0" also yields 0.
	 */
	public int strToInt(String str) {
		int i = 0;
		try {
			i = Integer.parseInt(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * Missing numeric keys become 0 through the helpers, and missing text keys stay null. The map
	 * itself must be non-null.
	 */
	public ResultForSingleTransitSeg mapToSeg(Map<String, String> map) {
		ResultForSingleTransitSeg rSeg = new ResultForSingleTransitSeg();
		rSeg.setStartLon(strToDouble(map.get("startLon")));
		rSeg.setStartLat(strToDouble(map.get("startLat")));
		rSeg.setEndLon(strToDouble(map.get("endLon")));
		rSeg.setEndLat(strToDouble(map.get("endLat")));
		rSeg.setDrivingDistance(strToDouble(map
				.get("drivingDistance")));
		rSeg.setWalkDistance(strToDouble(map.get("walkDistance")));
		rSeg.setEndWalkDistance(strToDouble(map
				.get("endWalkDistance")));
		rSeg.setSubwayTransitDistance(strToDouble(map
				.get("subwayTransitDistance")));
		rSeg.setSegTime(strToDouble(map.get("segTime")));
		rSeg.setTransitType(map.get("transitType"));
		rSeg.setSubwayEntry(map.get("subwayEntry"));
		rSeg.setSubwayExit(map.get("subwayExit"));
		rSeg.setSubwayEntryLon(strToDouble(map.get("subwayEntryLon")));
		rSeg.setSubwayEntryLat(strToDouble(map.get("subwayEntryLat")));
		rSeg.setSubwayExitLon(strToDouble(map.get("subwayExitLon")));
		rSeg.setSubwayExitLat(strToDouble(map.get("subwayExitLat")));
		rSeg.setLineName(map.get("lineName"));
		rSeg.setShortName(map.get("shortName"));
		rSeg.setPinyinName(map.get("pinyinName"));
		rSeg.setStations(map.get("stations"));
		rSeg.setRoutePoints(map.get("routePoints"));
		rSeg.setLoopChange(map.get("loopChange"));
		rSeg.setStationsNum(strToInt(map.get("stationsNum")));
		return rSeg;
	}

}
