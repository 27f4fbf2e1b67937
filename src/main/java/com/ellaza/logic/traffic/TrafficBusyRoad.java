/*
 * Returns one city's busy-road list from the static cache, or fetches it over HTTP on a miss. The
 * cache key and the URL lookup name are both the city plus "_getBusyRoad". converterList turns
 * each raw string map into a typed entry with parsed and encoded coordinates. Cache and fetch
 * failures are printed and yield an empty result.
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
 *	拥堵路段
 * 
 */
public class TrafficBusyRoad implements ITrafficBusyRoad  {

	private static Cache cache = CacheFactory.getCache();
	private String cityStr;

	protected TrafficBusyRoad(String cityStr) {
		this.cityStr = cityStr;
	}

	/**
	 * 拥堵路段查询，结果为空时重新请求并写入缓存
	 */
	@Override
	public ResultForBusyRoad getBusyRoad() {
		ResultForBusyRoad resultForBusyRoad = null;
		String url = ResourceUtil.getUrl(cityStr + "_getBusyRoad");
		String key = cityStr + "_getBusyRoad";
		try {
			resultForBusyRoad = (ResultForBusyRoad) cache.get(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty cached result counts as a miss, so a city with no busy roads is fetched again
		// on every call.
		if (null == resultForBusyRoad || resultForBusyRoad.size() == 0) {
			resultForBusyRoad = new ResultForBusyRoad();
			List<Map<String, String>> busyRoadList = null;
			try {
				busyRoadList = (List<Map<String, String>>) HttpUtil
						.getObject(url);
				if (null != busyRoadList) {
					List<ResultForBusyRoadObj> rdList = converterList(busyRoadList);
					resultForBusyRoad.addObjList(rdList);
				}
				// Runs even when the response was null, which caches an empty result; a thrown
				// fetch or a non-list response skips it.
				cache.set(key, resultForBusyRoad);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return resultForBusyRoad;
	}

	private List<ResultForBusyRoadObj> converterList(
			List<Map<String, String>> list) {
		List<ResultForBusyRoadObj> l = new ArrayList<ResultForBusyRoadObj>();
		for (Map<String, String> rdMap : list) {
			try {
				ResultForBusyRoadObj rd = new ResultForBusyRoadObj();
				rd.setId(rdMap.get("id"));
				rd.setName(rdMap.get("name"));
				rd.setFromroad(rdMap.get("fromroad"));
				rd.setEndroad(rdMap.get("endroad"));
				rd.setDirection(rdMap.get("direction"));
				// Missing coordinates become 0; a non-numeric one throws, and the catch drops the
				// whole entry.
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
				// Encoded as lon,lat from the raw strings, and only when both values are positive.
				if (rd.getFromlon() > 0 && rd.getFromlat() > 0) {
					rd.setFromlatlon(CodeUtil.encode(rdMap.get("fromlon") + ","
							+ rdMap.get("fromlat")));
				}
				if (rd.getEndlon() > 0 & rd.getEndlat() > 0) {
					rd.setEndlatlon(CodeUtil.encode(rdMap.get("endlon") + ","
							+ rdMap.get("endlat")));
				}
				// The center averages both ends, e.g. longitudes 116.380161 and 116.375957 give
				// about 116.378059.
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
