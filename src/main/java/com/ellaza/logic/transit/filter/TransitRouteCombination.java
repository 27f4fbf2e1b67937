/*
 * Merges near-duplicate plans in two steps, run by combination in this order. getTypeList groups
 * plans whose segments name the same stations and transit types in the same order and whose
 * coordinates TransitUtil.getIsCombination accepts. getResultList then keeps the fastest plan of
 * each group and attaches the other plans' lines as alternatives. Afterwards combination empties
 * both the grouping map and the caller's input list in place.
 */
package com.ellaza.logic.transit.filter;

import com.ellaza.logic.transit.SerializeForTransit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据相应的换乘方案、终点站进行粗略组合 <br>
 * 1.相同换乘方案<br>
 * 2.公交终点站相同<br>
 */

public class TransitRouteCombination {
	/**
	 * 根据相应的换乘方案、终点站进行粗略组合
	 */
	public List<SerializeForTransit> combination(List<SerializeForTransit> trObjList) {
		Map<String[], List<SerializeForTransit>> typeMap = getTypeList(trObjList);
		List<SerializeForTransit> resultList = getResultList(typeMap);
		if (trObjList != null) {
			trObjList.clear();
		}
		if (typeMap != null) {
			typeMap.clear();
		}
		return resultList;
	}

	/**
	 * 将相同换乘方案的组合
	 */
	public Map<String[], List<SerializeForTransit>> getTypeList(List<SerializeForTransit> trObjList) {
		String transitType = "";
		String[] key = new String[3];// 换乘方案[0]，经纬度[1]，序号[2]
		SerializeForTransit trObj = null;
		Collection<Map<String, String>> vSegs = null;
		Map<String, String> seg = null;
		// The LinkedHashMap keeps groups in the order their first plan appears. String[] keys
		// compare by identity, so groups are found by scanning the entries rather than by get.
		Map<String[], List<SerializeForTransit>> typeMap = new LinkedHashMap<String[], List<SerializeForTransit>>();
		Iterator<Map.Entry<String[], List<SerializeForTransit>>> it = null;
		Map.Entry<String[], List<SerializeForTransit>> entry = null;
		Iterator<Map<String, String>> segs = null;

		int trObjSize = null == trObjList ? 0 : trObjList.size();
		for (int i = 0; i < trObjSize; i++) {
			trObj = trObjList.get(i);

			vSegs = trObj.getDefaultSegsMap().values();
			StringBuffer stationKey = new StringBuffer();
			StringBuffer lonlatKey = new StringBuffer();
			transitType = "公交";

			segs = vSegs.iterator();
			while (segs.hasNext()) {
				seg = segs.next();
				transitType = seg.get("transitType");
				// For two segments the keys read A-(T1)-B|B-(T2)-C and
				// lon,lat|lon,lat|lon,lat|lon,lat, with one pair of points per segment.
				stationKey.append(seg.get("startStation") + "-(" + transitType + ")-" + seg.get("endStation"));
				lonlatKey.append(seg.get("startLon") + "," + seg.get("startLat") + "|" + seg.get("endLon") + "," + seg.get("endLat"));

				if (segs.hasNext()) {
					stationKey.append("|");
					lonlatKey.append("|");
				}
			}

			key[0] = stationKey.toString();
			key[1] = lonlatKey.toString();
			key[2] = String.valueOf(i);

			// 与已有的分组比较，可组合则加入该分组，否则新建分组
			if (typeMap.size() != 0) {
				it = typeMap.entrySet().iterator();
				boolean isCombination = false;// 是否进行组合
				while (it.hasNext()) {
					entry = it.next();
					// A plan joins the first group whose station key matches exactly and whose
					// stored coordinates pass getIsCombination. Since a group keeps its first
					// plan's coordinates, later plans are compared with those.
					if (entry.getKey()[0].equals(key[0]) && TransitUtil.getIsCombination(entry.getKey()[1], key[1])) {
						entry.getValue().add(trObj);
						TransitUtil.printCombination("{换乘方案相同}：" + stationKey + "\t{该方案数}：" + entry.getValue().size());
						isCombination = true;
						break;
					}
				}
				if (!isCombination) {
					setFindTypeList(typeMap, key, trObj);
				}
			} else {
				setFindTypeList(typeMap, key, trObj);
			}
		}
		return typeMap;
	}

	/**
	 * 以该方案新建一个分组
	 */
	public void setFindTypeList(Map<String[], List<SerializeForTransit>> typeMap, String[] key, SerializeForTransit trObj) {
		List<SerializeForTransit> list = new ArrayList<SerializeForTransit>();
		list.add(trObj);
		// Copying the three strings keeps this key unchanged when getTypeList overwrites its
		// shared key array for the next plan.
		typeMap.put(new String[] { key[0], key[1], key[2] }, list);
	}

	/**
	 * 每组取用时最短的方案，并附上其它方案中可替换的公交
	 */

	public List<SerializeForTransit> getResultList(Map<String[], List<SerializeForTransit>> typeMap) {
		List<SerializeForTransit> resultList = new ArrayList<SerializeForTransit>();
		Map<String, Map<String, Map<String, String>>> combinationMap = null;
		Map<String, Map<String, String>> stationLines = null;
		List<SerializeForTransit> trObjList = null;
		Map.Entry<String[], List<SerializeForTransit>> entry = null;
		SerializeForTransit defaultTrObj = null;
		SerializeForTransit trObj = null;
		Map<String, String> segObj = null;
		Iterator<Map<String, String>> segs = null;
		Iterator<Map<String, String>> deSegs = null;
		String lineName = "";
		String startStation = "";
		Iterator<Map.Entry<String[], List<SerializeForTransit>>> typeMapIt = typeMap.entrySet().iterator();

		while (typeMapIt.hasNext()) {
			entry = typeMapIt.next();
			trObjList = entry.getValue();

			double minTime = 0;
			combinationMap = new HashMap<String, Map<String, Map<String, String>>>();
			// 先求出时间最短的作为默认显示的路线
			int trObjSize = null == trObjList ? 0 : trObjList.size();
			for (int i = 0; i < trObjSize; i++) {
				trObj = trObjList.get(i);
				// Zero means not yet set. Ties keep the earlier plan, so times 40, 35, 35 pick the
				// second. Groups built by getTypeList hold at least one plan, so defaultTrObj is
				// set for each of them.
				if (minTime == 0 || minTime > trObj.getExactTotalTime()) {
					minTime = trObj.getExactTotalTime();
					defaultTrObj = trObj;
				}

				// 组合其它方案里面的公交信息
				segs = trObj.getDefaultSegsMap().values().iterator();
				while (segs.hasNext()) {
					segObj = segs.next();
					lineName = segObj.get("shortName");
					startStation = segObj.get("startStation");

					// While the map holds fewer stations than this plan has segments, each segment
					// stores a new single-line map under its start station, replacing any earlier
					// one. Once the counts are equal, the line is added to the existing map for
					// its start station, keyed by shortName, so the same line is stored only once.
					if (combinationMap.size() == trObj.getDefaultSegsMap().values().size()) {
						combinationMap.get(startStation).put(lineName, segObj);
					} else {
						Map<String, Map<String, String>> segMap = new HashMap<String, Map<String, String>>();
						segMap.put(lineName, segObj);
						combinationMap.put(startStation, segMap);
					}
				}
			}

			// 去掉和选择路线相同的公交
			deSegs = defaultTrObj.getDefaultSegsMap().values().iterator();
			while (deSegs.hasNext()) {
				segObj = deSegs.next();
				startStation = segObj.get("startStation");
				lineName = segObj.get("shortName");
				stationLines = combinationMap.get(startStation);
				// Removal is skipped for a null or blank shortName, but the station is still
				// dropped if its map is missing or already empty.
				if ((null != stationLines && stationLines.size() > 0) && (lineName != null && !lineName.equals(""))) {
					stationLines.remove(lineName);
				}
				if (null == stationLines || stationLines.size() == 0) { // 该站的公交替换集为空则删除该站
					combinationMap.remove(startStation);
				}
			}

			if (combinationMap != null && combinationMap.size() > 0) {
				defaultTrObj.setCombinationMap(combinationMap);
			}
			resultList.add(defaultTrObj);
			TransitUtil.printCombination("【组合后方案】 " + defaultTrObj.toString());
		}

		if (trObjList != null) {
			// After the loop, trObjList is the last group's list, so only that list is emptied;
			// the chosen plans stay in resultList.
			trObjList.clear();
		}

		return resultList;
	}

}
