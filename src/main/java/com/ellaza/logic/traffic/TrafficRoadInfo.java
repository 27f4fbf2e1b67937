/*
 * Queries road conditions for a point without caching. getRoadInfo validates the query, appends
 * its toString to the city's "_getRoadInfo" URL, echoes the query's coordinates into the result
 * and converts the returned maps. Unlike the cached queries, an exception from the fetch or a
 * non-list response is not caught here and reaches the caller.
 */
package com.ellaza.logic.traffic;

import com.ellaza.logic.util.CodeUtil;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *	两点间路况信息
 * 
 */
public class TrafficRoadInfo implements ITrafficRoadInfo  {

	private String cityStr;
	private QueryForRoadInfo queryForRoadInfo;

	protected TrafficRoadInfo(String cityStr,
			QueryForRoadInfo queryForRoadInfo) {
		this.cityStr = cityStr;
		this.queryForRoadInfo = queryForRoadInfo;
	}

	/**
	 * 查询两点之间的路况信息
	 */
	@Override
	public ResultForRoadInfo getRoadInfo() {
		// An invalid query throws NullPointerException before any request is made.
		if (!queryForRoadInfo.validate())
			throw new NullPointerException("getRoadInfo 查询参数不正确。");

		String url = ResourceUtil.getUrl(cityStr + "_getRoadInfo");
		// The URL is the configured base followed directly by the query's toString, with no
		// separator added here.
		url += queryForRoadInfo.toString();
		ResultForRoadInfo resultForRoadInfo = new ResultForRoadInfo();
		resultForRoadInfo.setElatlon(queryForRoadInfo.getElatlon());
		resultForRoadInfo.setFlatlon(queryForRoadInfo.getFlatlon());
		resultForRoadInfo.setMCenter(queryForRoadInfo.getMCenter());

		List<Map<String, String>> list = (List<Map<String, String>>) HttpUtil
				.getObject(url);
		// A null response returns a result that holds only the echoed coordinates and no entries.
		if (null != list) {
			List<ResultForRoadInfoObj> rdList = converterList(list);
			resultForRoadInfo.addObjList(rdList);
		}

		return resultForRoadInfo;
	}

	private List<ResultForRoadInfoObj> converterList(
			List<Map<String, String>> list) {
		List<ResultForRoadInfoObj> l = new ArrayList<ResultForRoadInfoObj>();
		for (Map<String, String> rdMap : list) {
			try {
				ResultForRoadInfoObj rd = new ResultForRoadInfoObj();
				rd.setId(rdMap.get("id"));
				rd.setName(rdMap.get("name"));
				rd.setFromroad(rdMap.get("fromroad"));
				rd.setEndroad(rdMap.get("endroad"));
				rd.setDirection(rdMap.get("direction"));
				// Missing values become 0; a parse failure drops only that entry.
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
					// 注意 经度在前
					rd.setFromlatlon(CodeUtil.encode(rdMap.get("fromlon") + ","
							+ rdMap.get("fromlat")));
				}
				// Uses the same positive check as the start point and is encoded as lon,lat.
				if (rd.getEndlon() > 0 & rd.getEndlat() > 0) {
					rd.setEndlatlon(CodeUtil.encode(rdMap.get("endlon") + ","
							+ rdMap.get("endlat")));
				}
				// The map center needs all four coordinates positive and averages each axis, e.g.
				// latitudes 39.982433 and 39.97677377 give about 39.9796034.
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
