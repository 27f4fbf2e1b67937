/*
 * Removes near-duplicate transit routes and orders the rest by a preference setting.
 * getBetterRoute keys each route by its first boarding (start station and line) and by its last
 * alighting (line and end station). delDuplicateSeg groups routes that share a key, and within
 * each group of more than three, getBestRouteKey and getBestObj mark the routes that rank below
 * third both by time and by transfers. Marked routes are removed unless removing them would leave
 * none, and the survivors are sorted with ComparaContainer and TransitRouteComparator according to
 * cfg.
 */
package com.ellaza.logic.transit.filter;

import com.ellaza.logic.transit.SerializeForTransit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransitRouteMerge {

	/**
	 * 进行路线判重
	 * 
	 * @param cfg
	 *            线路配置值
	 * @param transitResult
	 *            组装后的数据结果集
	 * @return 判重后的数据结果集
	 */
	public  List<SerializeForTransit> getBetterRoute(String cfg, List<SerializeForTransit> transitResult)
	{

		// A null cfg becomes "", which falls into the default ranking.
		cfg = null == cfg ? "" : cfg;
		Hashtable<Integer, SerializeForTransit> resultHt = new Hashtable<Integer, SerializeForTransit>();
		Hashtable<Integer, String> duplicateStartSegHt = new Hashtable<Integer, String>();
		Hashtable<Integer, String> duplicateEndSegHt = new Hashtable<Integer, String>();

		Collection<Map<String, String>> seg = null;
		Iterator<Map<String, String>> segs = null;
		SerializeForTransit trInfo = null;
		SerializeForTransit obj = null;
		Map<String, String> thisSeg = null;
		ComparaContainer compObj = null;
		String segValue = "";
		// A route's index i is the key in all three tables, which ties the groups back to routes.
		int trLen = transitResult==null ? 0 : transitResult.size(),j=0;
		for (int i = 0; i < trLen; i++)
		{
			trInfo = transitResult.get(i);
			seg = trInfo.getDefaultSegsMap().values();
			segs = trInfo.getDefaultSegsMap().values().iterator();
			j=0;

			resultHt.put(i, trInfo);
			while (segs.hasNext())
			{
				thisSeg = segs.next();
				// 第一段：起点站名称,线路名称
				if (j == 0)
				{
					// A missing station or line name becomes the text "null", so such routes group
					// together.
					segValue = thisSeg.get("startStation") + "," + thisSeg.get("shortName");
					duplicateStartSegHt.put(i, segValue);
				}
				// 最后一段：线路名称,终点站名称
				if (j == seg.size() - 1 || seg.size() == 1)
				{
					segValue = thisSeg.get("shortName") + "," + thisSeg.get("endStation");
					duplicateEndSegHt.put(i, segValue);
				}
				j++;
			}
		}

		

		Set<Integer> startIdSet = delDuplicateSeg(resultHt, duplicateStartSegHt);
		Set<Integer> endIdSet = delDuplicateSeg(resultHt, duplicateEndSegHt);

		// The union marks a route that loses in either its start group or its end group.
		startIdSet.addAll(endIdSet);
		// For example, if all four routes are marked, nothing is removed and all four are kept.
		if (resultHt.size() - startIdSet.size() >= 1)
		{ // 必须要保留一条线路
			for (Iterator<Integer> it = startIdSet.iterator(); it.hasNext();)
			{
				resultHt.remove(it.next());
			}
		}

		List<ComparaContainer> sortList = new ArrayList<ComparaContainer>();

		Set set = resultHt.keySet();
		for (Iterator<Integer> it = set.iterator(); it.hasNext();)
		{
			obj = resultHt.get(it.next());

			compObj = new ComparaContainer();
			compObj.setTransitRouteInfo(obj);
			// "subway" and any unknown or missing value rank by time then walk;
			// "nonstop" by transfers then time; "shortWalk" by walk then time.
			if (cfg.equals("subway"))
			{ // 时间最短
				compObj.setCompareValue(obj.getExactTotalTime());

				compObj.setSecondValue(obj.getWalkDistance());
			}
			else if (cfg.equals("nonstop"))
			{// 换乘最少
				compObj.setCompareValue(obj.getBus_transfer_num() + obj.getSubway_transfer_num());
				compObj.setSecondValue(obj.getExactTotalTime());
			}
			else if (cfg.equals("shortWalk"))
			{
				compObj.setCompareValue(obj.getWalkDistance());

				compObj.setSecondValue(obj.getExactTotalTime());
			}
			else
			{
				compObj.setCompareValue(obj.getExactTotalTime());
				compObj.setSecondValue(obj.getWalkDistance());
			}
			sortList.add(compObj);
		}

		TransitRouteComparator comparator = new TransitRouteComparator();
		// The order comes from TransitRouteComparator applied to compareValue, then secondValue.
		Collections.sort(sortList, comparator);

		List<SerializeForTransit> results = new ArrayList<SerializeForTransit>();
		int size = sortList.size();
		for (int i = 0; i < size; i++)
		{
			TransitUtil.printMerge("【判重后 " + (i + 1) + "】" 	+ sortList.get(i).getTransitRouteInfo());
			results.add(sortList.get(i).getTransitRouteInfo());
		}
		if (null != resultHt)
			resultHt.clear();
		if (null != duplicateStartSegHt)
			duplicateStartSegHt.clear();
		if (null != duplicateEndSegHt)
			duplicateEndSegHt.clear();
		if (null != startIdSet)
			startIdSet.clear();
		if (null != endIdSet)
			endIdSet.clear();
		if (null != sortList)
			sortList.clear();
		if (null != set)
			set.clear();

		return results;
	}

	/**
	 * 删除重复分段线路
	 * 
	 * @param resultHt
	 * @param duplicateSegHt
	 * @return 需要删除的重复线路的 key集合
	 */

	private static Set<Integer> delDuplicateSeg(Hashtable<Integer, SerializeForTransit> resultHt, Hashtable<Integer, String> duplicateSegHt)
	{

		String key = "";
		String value = "";
		SerializeForTransit infoObj = null;
		List<SerializeForTransit> list = null;
		Set<Integer> sKey = new HashSet<Integer>();

		HashMap<String, ArrayList<SerializeForTransit>> duplicIdMap = new HashMap<String, ArrayList<SerializeForTransit>>();

		/** 按分段值对线路分组 */
		if (!duplicateSegHt.isEmpty())
		{
			for (Integer idx : duplicateSegHt.keySet())
			{
				value = duplicateSegHt.get(idx);
				infoObj = resultHt.get(idx);
				// Writes the table index into the route so that getBestRouteKey can report it.
				infoObj.setKey(idx);

				if (duplicIdMap.containsKey(value))
				{
					duplicIdMap.get(value).add(infoObj);
				}
				else
				{
					ArrayList<SerializeForTransit> al = new ArrayList<SerializeForTransit>();
					al.add(infoObj);
					duplicIdMap.put(value, al);// 将所有相同分段数据 分别存放到集合中
				}
			}

			for (Iterator<String> ir = duplicIdMap.keySet().iterator(); ir.hasNext();)
			{
				key = ir.next();
				list = duplicIdMap.get(key);

				// Only groups of two or more routes are compared.
				if (null != list && list.size() > 1)
				{
					sKey.addAll(getBestRouteKey(list));
				}
			}

		}

		if (null != list)
			list.clear();
		if (null != duplicIdMap)
			duplicIdMap.clear();

		return sKey;
	}

	/** 按照定义的规则   选择线路  */
	private static Set<Integer> getBestRouteKey(List<SerializeForTransit> list)
	{

		// Both orderings use the combined bus and subway station count as the tie-breaker.
		List<ComparaContainer> stationSortList = new ArrayList<ComparaContainer>();
		List<ComparaContainer> timeSortList = new ArrayList<ComparaContainer>();

		SerializeForTransit trObj = null;
		ComparaContainer timeSort = null;
		ComparaContainer stationSort = null;
		int size = list.size();

		for (int k = 0; k < size; k++)
		{
			trObj = list.get(k);

			int key = trObj.getKey();

			int stationNum = trObj.getBus_station_num() + trObj.getSubway_station_num();
			int tsfNum = trObj.getBus_transfer_num() + trObj.getSubway_transfer_num();

			timeSort = new ComparaContainer();
			timeSort.setCompareValue(trObj.getExactTotalTime());
			timeSort.setSecondValue(stationNum);
			timeSort.setTransitRouteInfo(trObj);
			timeSort.setKey(key);
			timeSortList.add(timeSort);

			stationSort = new ComparaContainer();
			stationSort.setCompareValue(tsfNum);
			stationSort.setSecondValue(stationNum);
			stationSort.setTransitRouteInfo(trObj);
			stationSort.setKey(key);
			stationSortList.add(stationSort);
		}

		TransitRouteComparator comparator = new TransitRouteComparator();

		Collections.sort(timeSortList, comparator);
		Collections.sort(stationSortList, comparator);

		Set<Integer> shortWay = new HashSet<Integer>();

		Set<Integer> longWay = new HashSet<Integer>();

		getBestObj(timeSortList, shortWay, longWay);
		getBestObj(stationSortList, shortWay, longWay);

		// A route is returned for removal only if it falls outside the first three in both
		// orderings; for example, in a group of five, a route ranked fourth by time but second by
		// transfers is kept.
		if (!shortWay.isEmpty())
		{ // 保留任一排序中排在前三的线路
			longWay.removeAll(shortWay);
		}

		if (null != stationSortList)
			stationSortList.clear();
		if (null != timeSortList)
			timeSortList.clear();
		if (null != shortWay)
			shortWay.clear();
		return longWay;
	}

	/**
	 * Positions 0 to 2 go to shortWay and all later positions to longWay, so across two calls the
	 * same key can land in both sets.
	 */
	private static void getBestObj(List<ComparaContainer> sortList, Set<Integer> shortWay, Set<Integer> longWay)
	{

		ComparaContainer trcObj = null;
		for (int i = 0; i < sortList.size(); i++)
		{
			trcObj = sortList.get(i);
			if (i >= 3)
			{ // 排在前三之外的线路
				longWay.add(trcObj.getKey());
			}
			else
			{
				shortWay.add(trcObj.getKey());
			}
		}
	}

}
