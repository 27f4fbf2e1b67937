/*
 * Answers a station keyword query by checking the query and then returning a cached result if one
 * exists. Otherwise it fetches a serialized station set over HTTP, copies each station and its
 * routes into a result collection, adds a map center and scale, and caches the result.
 * queryStation drives the flow; setResult does the copying and getMapInfo derives the center from
 * a four-value bounding box. The cache field is static, so every instance of this class reads and
 * writes the same BUS cache.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.MapUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StationQueryByKeyword implements IStation {
	
	// 自定义缓存
	private static Cache cache = CacheFactory.getCache(CacheFactory.BUS);

	/**
	 * 查询对象
	 * 
	 */
	private QueryForStationKeyword queryObj;

	private static Log logger = LogFactory.getLog(StationQueryByKeyword.class);

	/**
	 * 站点关键字查询的构造器.
	 * 
	 * @param queryObj
	 */
	public StationQueryByKeyword(QueryForStationKeyword queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * 查询公交的对外统一接口. 
	 * 提供查询的检查依赖关系功能. 
	 * 必填参数：keyword <br>
	 * 
	 */
	@Override
	public ResultForStationCollection queryStation() {

		// A failed check is reported as a NullPointerException, not as an empty result, so callers
		// must catch it or validate first.
		if (!queryObj.validate()) {
			throw new NullPointerException("QueryForStationKeyword必填参数条件不满足,请参考logic api javadoc文档.");
		}
		logger.info("[UserIp]" + queryObj.getIp() + "[ReqUrl]"
				+ queryObj.toString());

		// The cache key is the class name joined to queryObj.toString(), the same string appended
		// to the request URL, so queries with equal string forms share one entry.
		ResultForStationCollection result = null;
		// 从缓存中获取数据
		result = (ResultForStationCollection) cache.get(getClass().getName()
				+ queryObj);
		if (null != result) {
			return result;
		}
		result = new ResultForStationCollection();

		Object transitObj = HttpUtil.getObject(
				RequestUrlUtil.QUERY_STATION_KEYWORD+queryObj.toString());

		// A null response yields an empty collection that is returned before cache.set, so it is
		// not cached and the next identical call tries HTTP again.
		if(transitObj==null){
			return result;
		}
		SerializeForStationAll serializeForStationAll = (SerializeForStationAll) transitObj;
		

		if (null != serializeForStationAll) {
			setResult(result, serializeForStationAll);
			// Only obj[0] and obj[1], the center lon and lat strings, are used here; the zoom in
			// obj[2] is ignored because the scale comes from the serialized map zoom instead.
			Object[] obj = this.getMapInfo(serializeForStationAll.getLocationQuery(), queryObj.getWidth(), queryObj.getHeight());
			result.setCenterLonLat(LonLat.encode(obj[0] + "", obj[1] + ""));
			result.setScale(serializeForStationAll.getMapZoom());
		}
		// The result is cached even when it holds no stations.
		cache.set(getClass().getName() + queryObj, result);

		return result;
	}

	/**
	 * SerializeForStationAll赋值给ResultForStationCollection.
	 * 
	 * @param rfsc
	 * @param serializeForStationAll
	 */
	private void setResult(ResultForStationCollection rfsc,
			SerializeForStationAll serializeForStationAll) {
		List<SerializeForStation> sfsl = serializeForStationAll
				.getListSerializeForStation();
		// A null station list counts as zero stations and leaves the collection empty.
		int lLen = null == sfsl ? 0 : sfsl.size();
		for (int i = 0; i < lLen; i++) {
			ResultForSingleStation rfss = new ResultForSingleStation();
			List<Map<String, Object>> listMap = sfsl
					.get(i).getRouteMap();
			// A station whose route map is null or empty is still added, with only its station
			// name set.
			int lLen0 = null == listMap ? 0 : listMap.size();
			for (int j = 0; j < lLen0; j++) {
				Map<String, Object> map = listMap.get(j);

				// Null route entries are skipped. Each other entry must hold numeric "lt" and "ln"
				// values: a missing key throws NullPointerException and non-numeric text throws
				// NumberFormatException.
				if (null != map) {
					ResultForRouteDetail rfrd = new ResultForRouteDetail();
					rfrd.setCommonName((String) map.get("c"));
					rfrd.setDLat(Double.parseDouble(map.get("lt").toString()));
					rfrd.setDLon(Double.parseDouble(map.get("ln").toString()));
					rfrd.setEndName((String) map.get("e"));
					rfrd.setLineName((String) map.get("n"));
					rfrd.setOppositeName((String) map.get("o"));
					rfrd.setPinyinName((String) map.get("p"));
					rfrd.setStartName((String) map.get("s"));
					rfrd.setBusLineType((String) map.get("t"));

					rfss.addObject(rfrd);
					// City names are set inside the route loop, so a station with no non-null
					// route entries never gets them.
					rfss.setCityName(sfsl.get(i)
							.getCityName());
					rfss.setCityPinyinName(sfsl.get(i)
							.getCityPinyinName());
				}
			}
			rfss.setStationName(sfsl.get(i)
					.getStationName());
			rfsc.addObject(rfss);
		}
	}

	/**
	 * centerPoi is read as [minlon, minlat, maxlon, maxlat]. A null list or one of any other size
	 * leaves all four bounds at zero.
	 */
	protected Object[] getMapInfo(List<Double> centerPoi, int width, int height) {
		double minlon = 0, minlat = 0, maxlon = 0, maxlat = 0;
		if (null != centerPoi) {
			if (centerPoi.size() == 4) {
				minlon = centerPoi.get(0);
				minlat = centerPoi.get(1);
				maxlon = centerPoi.get(2);
				maxlat = centerPoi.get(3);
			}
		}
		String mapCenterLon = "";
		String mapCenterLat = "";
		int mapZoom = 0;
		// A bound exactly equal to 0 is treated as missing, so no center or zoom is computed and
		// the center strings stay empty with zoom 0.
		if (minlat != 0 && minlon != 0 && maxlat != 0 && maxlon != 0) {
			// getCenter takes latitude before longitude, but its result is read as [lon, lat].
			double lonlat[] = MapUtil
					.getCenter(minlat, minlon, maxlat, maxlon);
			mapCenterLon = lonlat[0] + "";
			mapCenterLat = lonlat[1] + "";
			mapZoom = MapUtil.getLevel(width, height, minlat,
					minlon, maxlat, maxlon);
		}
		// The array holds two Strings and an autoboxed Integer, so callers must convert the
		// elements rather than cast them to numbers.
		Object[] objs = new Object[3];
		objs[0] = mapCenterLon;
		objs[1] = mapCenterLat;
		objs[2] = mapZoom;
		return objs;
	}

}
