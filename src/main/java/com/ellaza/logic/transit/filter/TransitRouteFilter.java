/*
 * Prunes transit plans in two passes. The first pass finds the smallest total distance, walking
 * sum and total time across all plans. The second applies the rules in order, dropping a plan at
 * its first failing rule and keeping survivors in input order; every rule applies only when more
 * than three plans came in. Survivors then go through TransitUtil.delLoopRoad with the line names
 * of single-segment plans and are sorted with the "subway" order. The constructor's list is
 * emptied in place.
 */
package com.ellaza.logic.transit.filter;

import com.ellaza.logic.transit.SerializeForTransit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 公交过滤器
 * 
 * <br>
 * 〖过滤条件〗（方案数>3时）<br>
 * 1、步行>5km，过滤<br>
 * 2、步行距离>3倍乘车距离，过滤<br>
 * 3、时间>最短时间的2倍/1.85倍/1.6倍（按最短时间分级），过滤<br>
 * 4、步行距离>=2km且有步行距离<2km的方案，过滤<br>
 * 5、公交大于最小距离10km，过滤<br>
 * 6、坐地铁大于最小距离20km，过滤<br>
 */

public class TransitRouteFilter {

	private List<SerializeForTransit> lResult;
	/** 排序方式 */
	private String cfg;

	public TransitRouteFilter(String cfg, List<SerializeForTransit> lResult) {
		this.cfg = cfg;
		this.lResult = lResult;
	}

	public List<SerializeForTransit> filter() {
		double minDis = 0, minWalkDis = 0, minTime = 0;
		SerializeForTransit obj = null;
		List<SerializeForTransit> newResult = new ArrayList<SerializeForTransit>();
		Map<String, String> lineNameMap = new HashMap<String, String>();
		Map<String, String> seg = null;
		Iterator<Map<String, String>> segs = null;
		Collection<Map<String, String>> vSegs = null;
		int rLen = null == lResult ? 0 : lResult.size();
		boolean hasBusPlan = false;

		// The minima are taken over the whole list before any plan is checked, so each plan is
		// compared with the smallest values of all plans, wherever it stands in the list.
		for (int i = 0; i < rLen; i++) {
			obj = lResult.get(i);
			double walkDistance = 0;
			double newTotalDis = obj.getBusDis() + obj.getWalkDistance() + obj.getSubwayDis();
			segs = obj.getDefaultSegsMap().values().iterator();
			while (segs.hasNext()) {
				seg = segs.next();
				// Both values are parsed with Double.valueOf, so each segment must hold numeric
				// text under these keys. Their sum divided by 1000 feeds only minWalkDis, while
				// the rules below use getWalkDistance.
				walkDistance += (Double.valueOf(seg.get("walkDistance")) + Double.valueOf(seg.get("endWalkDistance"))) / 1000;
			}

			if (minDis == 0 || minDis > newTotalDis) {
				minDis = newTotalDis;
			}
			
			if (minWalkDis == 0 || minWalkDis > walkDistance) {
				minWalkDis = walkDistance;
			}
			
			if (minTime == 0 || minTime > obj.getExactTotalTime()) {
				minTime = obj.getExactTotalTime();
			}
		}

		for (int i = 0; i < rLen; i++) {
			obj = lResult.get(i);

			double time = obj.getExactTotalTime();
			double newTotalDis = obj.getBusDis() + obj.getWalkDistance() + obj.getSubwayDis();
			
			double walkDis = obj.getWalkDistance();
			double busDis = obj.getBusDis();			
			double subWayDis = obj.getSubwayDis();
			vSegs = obj.getDefaultSegsMap().values();
			segs = vSegs.iterator();
			int size = vSegs == null ? 0 : vSegs.size();
			while (segs.hasNext()) {
				seg = segs.next();
				// Only plans with exactly one segment record a line name, keyed by the plan's
				// toString, so equal strings overwrite one another.
				if (size == 1) {
					lineNameMap.put(obj.toString(), seg.get("lineName"));
				}
			}
			
			if (rLen > 3 && walkDis > 5 ) {//步行距离>5km 过滤
				TransitUtil.printFilter("【步行>5km过滤】" + obj + "<步行距离: " + walkDis + ">");
				continue;
			} 
			if (rLen > 3 && walkDis > 3 * (busDis + subWayDis)) {//步行距离>3倍乘车距离 过滤
				TransitUtil.printFilter("【步行距离>3倍乘车距离过滤】" + obj + "<步行距离: " + walkDis + ">");
				continue;
			} 
			// The time factor depends on the fastest plan: with minTime 12, plans over 24 are
			// dropped; with 20, plans over 37; with 40, plans over 64.
			if (rLen > 3 && minTime <= 15 && time > minTime *2 ) {//最短时间 <=15分钟	
						
				//其他方案时间200% 过滤
				TransitUtil.printFilter("【时间2倍过滤】" + obj + "<用时: " + time+">"+ "<步行距离: " + walkDis + ">");
				continue;
			} else if (rLen > 3 && minTime > 15 && minTime <= 30 && time > minTime *1.85) {//最短时间 >15分钟 <= 30分钟	
				//其他方案时间185% 过滤	
				TransitUtil.printFilter("【时间1.85倍过滤】" + obj + "<用时: " + time+">" + "<步行距离: " + walkDis + ">");
				continue;			
			} else if (rLen > 3 && minTime > 30 &&  time > minTime * 1.6) {//最短时间 >30分钟	
				//其他方案时间160% 过滤	
				TransitUtil.printFilter("【时间1.60倍过滤】" + obj + "<用时: " + time+">" + "<步行距离: " + walkDis + ">");
				continue;				
			} 
			
			if (rLen > 3 && walkDis >= 2 && minWalkDis < 2 ) {//步行距离>=2km 且有最短距离小于2km				
				TransitUtil.printFilter("【步行距离 >2km且 有最短距离 <2km过滤】" + obj + "<用时: " + time+">"+ "<步行距离: " + walkDis + ">");
				continue;
			} 
			
			// Plans without subway distance may exceed the shortest total by 10, and plans with it
			// by 20. With minDis 8, a bus-only total of 19 and a subway total of 29 are both
			// dropped.
			if (rLen > 3 && subWayDis <= 0 && newTotalDis > minDis + 10) {
				//公交的距离大于其他方案的距离 则过滤				
				TransitUtil.printFilter("【公交总距离>最小距离+10km过滤】" + obj + "<用时: " + time+">"+ "<步行距离: " + walkDis + ">");
				continue;
			}			
				
			if (rLen > 3 && subWayDis > 0  && newTotalDis > minDis + 20) {
				TransitUtil.printFilter("【地铁总距离>最小距离+10km过滤】" + obj + "<用时: " + time+">"+ "<步行距离: " + walkDis + ">");
				continue;
			} 
			
			TransitUtil.printFilter("【未过滤】" + obj + "<用时: " + time+">" + "<距离: " + newTotalDis + ">");

			// hasBusPlan is set only by surviving plans with a positive bus station count.
			int num = obj.getBus_station_num();
			if (num > 0) {
				hasBusPlan = true;
			}
			newResult.add(obj);
		}

		int nLen = newResult == null ? 0 : newResult.size();
		// If every plan was dropped, the first plan of the list sorted by cfg is kept. If no
		// survivor has bus stations, at most two survived and some were dropped, the whole input
		// list is used instead, so 5 plans with 2 such survivors give all 5 back.
		if (rLen != 0 && nLen == 0) {
			newResult.add(TransitUtil.getSortList(lResult, cfg).get(0));// 过滤完没有
		} else if (!hasBusPlan &&
				nLen <= 2 && rLen > nLen) { // 没有乘公交的方案且剩余方案过少时，恢复原结果
			newResult = lResult;
		}
		List<SerializeForTransit> rResult= TransitUtil.delLoopRoad(lineNameMap, newResult);
		rResult = TransitUtil.getSortList(rResult, "subway");
		if (lResult != null) {
			lResult.clear();
		}
		if (newResult != null) {
			newResult.clear();
		}

		if (lineNameMap != null) {
			lineNameMap.clear();
		}
		return rResult;
	}
}
