/*
 * Returns one city's main-road list, served from the static cache when present and fetched over
 * HTTP otherwise. getMainRoad keys both the cache entry and the URL lookup on the city plus
 * "_getMainRoad". converterList then maps each raw string map to an entry carrying parsed
 * coordinates and encoded coordinate strings. Errors from the cache or the fetch are printed and
 * leave an empty result.
 */
package com.ellaza.logic.traffic;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.CodeUtil;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *	主要路段
 * 
 */
public class TrafficMainRoad implements ITrafficMainRoad  {

	private static Cache cache = CacheFactory.getCache();
	private String cityStr;

	protected TrafficMainRoad(String cityStr) {
		this.cityStr = cityStr;
	}

	/**
	 * 主要路段查询
	 */
	@Override
	public ResultForMainRoad getMainRoad() {
		ResultForMainRoad resultForMainRoad = null;
		String url = ResourceUtil.getUrl(cityStr + "_getMainRoad");
		String key = cityStr + "_getMainRoad";
		try {
			resultForMainRoad = (ResultForMainRoad) cache.get(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A cached but empty result is treated like a miss, so an empty city is fetched again on
		// each call.
		if (null == resultForMainRoad || resultForMainRoad.size() == 0) {
			resultForMainRoad = new ResultForMainRoad();
			List<Map<String, String>> mainRoadList = null;
			try {
				mainRoadList = (List<Map<String, String>>) HttpUtil
						.getObject(url);
				if (null != mainRoadList) {
					List<ResultForMainRoadObj> rdList = converterList(mainRoadList);
					resultForMainRoad.addObjList(rdList);
				}
				// Caches an empty result when the response was null; a thrown fetch or a response
				// that is not a list never reaches this line.
				cache.set(key, resultForMainRoad);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return resultForMainRoad;
	}

	private List<ResultForMainRoadObj> converterList(
			List<Map<String, String>> list) {
		List<ResultForMainRoadObj> l = new ArrayList<ResultForMainRoadObj>();
		for (Map<String, String> rdMap : list) {
			try {
				ResultForMainRoadObj rd = new ResultForMainRoadObj();
				rd.setId(rdMap.get("id"));
				rd.setName(rdMap.get("name"));
				rd.setFromroad(rdMap.get("fromroad"));
				rd.setEndroad(rdMap.get("endroad"));
				rd.setDirection(rdMap.get("direction"));
				// Absent coordinates default to 0; an unparsable one throws, and the catch skips
				// the entry.
				rd.setFromlat(rdMap.get("fromlat") == null ? 0 : Double
						.parseDouble(rdMap.get("fromlat")));
				rd.setFromlon(rdMap.get("fromlon") == null ? 0 : Double
						.parseDouble(rdMap.get("fromlon")));
				rd.setEndlat(rdMap.get("endlat") == null ? 0 : Double
						.parseDouble(rdMap.get("endlat")));
				rd.setEndlon(rdMap.get("endlon") == null ? 0 : Double
						.parseDouble(rdMap.get("endlon")));
				rd.setInfo1(rdMap.get("info1"));
				rd.setInfo2(rdMap.get("info2"));
				if (rd.getFromlon() > 0 && rd.getFromlat() > 0) {
					rd.setFromlatlon(CodeUtil.encode(rdMap.get("fromlon") + ","
							+ rdMap.get("fromlat")));
				}
				if (rd.getEndlon() > 0 & rd.getEndlat() > 0) {
					rd.setEndlatlon(CodeUtil.encode(rdMap.get("endlon") + ","
							+ rdMap.get("endlat")));
				}
				// Needs all four coordinates positive; each center component is the mean of start
				// and end, e.g. latitudes 39.934829 and 39.925766 give about 39.9302975.
				if (rd.getFromlon() > 0 && rd.getFromlat() > 0
						&& rd.getEndlon() > 0 & rd.getEndlat() > 0) {
					rd.setMapCenter(CodeUtil.encode((rd.getFromlon()
							+ rd.getEndlon())/2 + ","
							+ (rd.getFromlat() + rd.getEndlat())/2));
				}
				l.add(rd);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return l;
	}
}
