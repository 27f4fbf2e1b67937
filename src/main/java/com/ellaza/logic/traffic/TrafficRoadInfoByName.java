/*
 * Queries road conditions by road name without caching. getRoadInfoByName copies the query's name
 * and width into the result and appends the query's toString to the city's "_getRoadInfoByName"
 * URL. It expects back a map from group key to a list of raw maps. Each group is converted once by
 * converterList and recorded both under its key and in the result's flat list. Fetch exceptions
 * are not caught here.
 */
package com.ellaza.logic.traffic;

import com.ellaza.logic.util.CodeUtil;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 根据路名查询路况信息
 * 
 * 
 */
public class TrafficRoadInfoByName implements ITrafficRoadInfoByName {

	private String cityStr;
	private QueryForRoadInfoByName queryForRoadInfoByName;

	protected TrafficRoadInfoByName(String cityStr,
			QueryForRoadInfoByName queryForRoadInfoByName) {
		this.cityStr = cityStr;
		this.queryForRoadInfoByName = queryForRoadInfoByName;
	}

	@Override
	public ResultForRoadInfoByName getRoadInfoByName() {
		ResultForRoadInfoByName resultForRoadInfoByName = new ResultForRoadInfoByName();
		resultForRoadInfoByName.setKeyword(queryForRoadInfoByName.getName());
		resultForRoadInfoByName.setWidth(queryForRoadInfoByName.getWidth());

		String url = ResourceUtil.getUrl(cityStr + "_getRoadInfoByName");
		url += queryForRoadInfoByName.toString();

		Map<String, List<Map<String, String>>> hm = (Map<String, List<Map<String, String>>>) HttpUtil
				.getObject(url);
		// A null response returns a result holding only the keyword and width.
		if (null != hm) {
			// 按分组键保存结果，同时加入总列表
			Set<String> keys = hm.keySet();
			for (String k : keys) {
				List<Map<String, String>> list = hm.get(k);
				// One converted list feeds both calls below, so the flat list receives the groups'
				// entries in the order the key set yields them.
				List<ResultForRoadInfoByNameObj> rdList = converterList(list);
				resultForRoadInfoByName.addAll(k, rdList);
				resultForRoadInfoByName.addObjList(rdList);
			}
		}

		return resultForRoadInfoByName;
	}

	private List<ResultForRoadInfoByNameObj> converterList(
			List<Map<String, String>> list) {
		List<ResultForRoadInfoByNameObj> l = new ArrayList<ResultForRoadInfoByNameObj>();
		for (Map<String, String> rdMap : list) {
			try {
				ResultForRoadInfoByNameObj rd = new ResultForRoadInfoByNameObj();
				rd.setId(rdMap.get("id"));
				rd.setName(rdMap.get("name"));
				rd.setFromroad(rdMap.get("fromroad"));
				rd.setEndroad(rdMap.get("endroad"));
				rd.setDirection(rdMap.get("direction"));
				// An absent coordinate is read as 0; an unparsable one throws, and the catch
				// leaves this entry out of the group.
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
				// The center requires all four coordinates positive and averages each axis, e.g.
				// longitudes 116.3592757 and 116.3664555 give about 116.3628656.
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
