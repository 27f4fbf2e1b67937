/*
 * Recomputes the walking legs and ride times of candidate transit routes, then drops or reorders
 * the routes. filterForLine walks each route's segment maps in order and calls
 * getWalkDistanceForLine for the walks before boarding and after alighting. It writes the new walk
 * and ride figures back into the segment maps and totals each route's time and walking distance.
 * Routes are then filtered by walking length, sorted by the cfg value, and filtered again against
 * the fastest route's time. Walking searches go through a static cache shared by every instance,
 * and the pSegObj field carries the previous segment from one loop step to the next.
 */
package com.ellaza.logic.transit.filter;

import com.ellaza.logic.code.Polyline;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.route.DriveFactory;
import com.ellaza.logic.route.IDriveBySearch;
import com.ellaza.logic.route.QueryForDrive;
import com.ellaza.logic.route.ResultForDriveBySearch;
import com.ellaza.logic.route.ResultForDriveBySearchObj;
import com.ellaza.logic.transit.SerializeForTransit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransitRouteForLine {

	private String cfg;
	private double origLat;
	private double origLon;
	private double destLat;
	private double destLon;
	/**
	 * Used as both the input and the output coordinate setting of every walking query.
	 */
	private String outGb = "84";
	private List<SerializeForTransit> lRoutes;
	/**
	 * The previous segment of the route being processed, set at the end of each loop step and read
	 * only for transfer walks (j > 0); it persists across routes and calls, but a first segment
	 * never reads it.
	 */
	private Map<String, String> pSegObj;

	public TransitRouteForLine(String cfg, double origLat, double origLon,
			double destLat, double destLon,
			List<SerializeForTransit> lRoutes,String outGb) {
		this.cfg = cfg;
		this.origLat = origLat;
		this.origLon = origLon;
		this.destLat = destLat;
		this.destLon = destLon;
		this.lRoutes = lRoutes;
		// A null or empty value falls back to "84".
		this.outGb = outGb!= null&&!outGb.equals("")?outGb:"84";

	}

	/**
	 * Updates the route objects and their segment maps in place; num is the count of routes to
	 * return, and up to num + 2 routes are collected before the time filter.
	 */
	public List<SerializeForTransit> filterForLine(boolean isNight, int num) {

		List<SerializeForTransit> list = new ArrayList<SerializeForTransit>();
		int rLen = null == lRoutes ? 0 : lRoutes.size();
		Iterator<Map<String, String>> it = null;
		Map<String, String> segObj = null;
		// minTime starts at Integer.MAX_VALUE so the first positive time replaces it; if no route
		// has a positive time it stays there, lands in the over-60 band, and twice that value
		// filters nothing.
		double time = 0.0, minTime = Integer.MAX_VALUE;
		SerializeForTransit trObj = null;
		boolean isSubWayCity = false;
		if (rLen > 0) {
			// The first route's subway-city flag is applied to all routes.
			isSubWayCity = lRoutes.get(0).isSubwayCity();
		}

		for (int i = 0; i < rLen; i++) {
			trObj = lRoutes.get(i);
			// j counts the segment position in the map's iteration order, which decides which
			// segment counts as first and which as last.
			it = trObj.getDefaultSegsMap().values().iterator();
			double totalWalkDistance = 0.0;
			int j = 0;
			double totalTime = 0.0;
			while (it.hasNext()) {
				segObj = it.next();
				// 步行距离>=5米时重新规划上车前的步行路线
				if (null != segObj.get("walkDistance")
						&& Double.valueOf(segObj.get("walkDistance")) >= 5) {
					// The walk time is added even when the returned distance is 0, but the
					// segment's fields are overwritten only for a positive distance; otherwise the
					// old text values stay.
					Map<String, Object> map = getWalkDistanceForLine(j, trObj
							.getDefaultSegsMap().values().size(), segObj,
							pSegObj, origLon, origLat, true, isSubWayCity, outGb);
					double walkDistance = (Double) map.get("distance");
					Polyline walkPolyline = (Polyline) map.get("polyline");
					String walkDesc = (String) map.get("walkDesc");
					String walkLonlat = getStringFromPolyline(walkPolyline);
					// 获取步行时间(分钟)
					double walkTime = TransitUtil.getWalkTime(walkDistance);
					// Whole minutes only, so 7.8 adds 7.
					totalTime += (int) walkTime;

					if (walkDistance > 0) {
						segObj.put("walkDistance", walkDistance + "");
						segObj.put("walkDesc", walkDesc);
						segObj.put("walkLonlat", walkLonlat);
						segObj.put("walkTime", (int) walkTime + "");
					}
				}

				if (null != segObj.get("endWalkDistance")
						&& Double.valueOf(segObj.get("endWalkDistance")) >= 5) {
					// Measured to the destination; getWalkDistanceForLine plans this walk only for
					// the last segment.
					Map<String, Object> map = getWalkDistanceForLine(j, trObj
							.getDefaultSegsMap().values().size(), segObj,
							pSegObj, destLon, destLat, false, isSubWayCity, outGb);
					double endWalkDistance = (Double) map.get("distance");
					Polyline endWalkPolyline = (Polyline) map.get("polyline");
					String endWalkDesc = (String) map.get("walkDesc");
					String endWalkLonlat = getStringFromPolyline(endWalkPolyline);
					// 获取步行时间(分钟)
					double endwalkTime = TransitUtil
							.getWalkTime(endWalkDistance);
					totalTime += (int) endwalkTime;

					if (endWalkDistance > 0) {
						segObj.put("endWalkDistance", endWalkDistance + "");
						segObj.put("endWalkDesc", endWalkDesc);
						segObj.put("endWalkLonlat", endWalkLonlat);
						segObj.put("endWalkTime", (int) endwalkTime + "");
					}
				}

				// 获取乘车时间(分钟)
				double drivingTime = Double.parseDouble(segObj
						.get("drivingTime") == null ? "0.0" : segObj
						.get("drivingTime"));

				// A ride time under one minute is treated as missing and estimated; either way it
				// is stored truncated, so 12.9 is stored as "12".
				if (drivingTime < 1.0) {
					String transitType = segObj.get("transitType");
					int stationNum = Integer.parseInt(segObj
							.get("stationsNum") == null ? "0" : segObj
							.get("stationsNum"));
					String cityName = trObj.getCityName();
					double transitDistance = Double.parseDouble(segObj
							.get("drivingDistance") == null ? "0.0" : segObj
							.get("drivingDistance"));

					drivingTime = TransitUtil.getDrivingTime(cityName,
							transitType, stationNum, transitDistance);
					segObj.put("drivingTime", (int) drivingTime + "");
				} else {
					segObj.put("drivingTime", (int) drivingTime + "");
				}
				totalTime += (int) drivingTime;
				j++;
				// This must follow the segment's own processing so that the next segment's
				// transfer walk sees this one as its predecessor.
				pSegObj = segObj;
				// Both keys must be present and numeric. The sum is divided by 1000, so 600 and
				// 900 add 1.5 to the total that is checked against 5 below.
				totalWalkDistance += (Double.valueOf(segObj.get("walkDistance")) + Double
						.valueOf(segObj.get("endWalkDistance"))) / 1000;
			}
			// The rounded bus and subway values replace the originals before the three-times
			// check, so that check uses them.
			trObj.setWalkDistance(toDistString(totalWalkDistance, 2));
			trObj.setBusDis(toDistString(trObj.getBusDis(), 2));
			trObj.setSubwayDis(toDistString(trObj.getSubwayDis(), 2));

			// 获取换乘时间
			double transferTime = TransitUtil.getTransferTime(trObj);
			// Truncated transfer time is added to the whole-minute walk and ride times, e.g. 33 +
			// 4.6 gives 37. minTime counts every route, including routes the walking filters drop
			// next.
			time = totalTime + (int) transferTime;
			if (time > 0) {
				if (time < minTime) {
					minTime = time;
				}
				trObj.setExactTotalTime(time);
			}

			// 过滤掉步行>5km的规划线路
			if (totalWalkDistance > 5) {
				TransitUtil.printFilter("【沿路--步行>5km过滤】" + trObj + "<步行距离: "
						+ totalWalkDistance + ">");
			}
			// 过滤走路距离 > 3*乘车距离(公交和地铁)
			else if (totalWalkDistance > (3 * (trObj.getBusDis() + trObj
					.getSubwayDis()))) {
				TransitUtil.printFilter("【沿线--步行距离>3倍乘车距离过滤】" + trObj
						+ "<步行距离: " + totalWalkDistance + ">");
			} else {
				TransitUtil.printForLine("【沿路--未过滤】" + trObj + "步行距离: "
						+ trObj.getWalkDistance() * 1000 + "用时："
						+ trObj.getExactTotalTime());
				list.add(trObj);
				// Collection stops at num + 2 kept routes, so routes after that point are never
				// processed and their segment maps stay untouched.
				if (list.size() == (num + 2)) {
					break;
				}
			}
		}
		// Sorting comes before the time filter, so the first num survivors are taken in sort
		// order.
		list = TransitUtil.getSortList(list, cfg);
		List<SerializeForTransit> result = new ArrayList<SerializeForTransit>();
		for (int i = 0; i < list.size(); i++) {
			SerializeForTransit sft = list.get(i);
			double eTime = sft.getExactTotalTime();
			// The allowed ratio shrinks as the fastest time grows: minTime 12 keeps up to 42, 20
			// keeps up to 60, 45 keeps up to 112.5, and 90 keeps up to 180.
			if (minTime <= 15) {
				if (eTime > minTime * 3.5) {
					TransitUtil.printFilter("【时间3.5倍过滤】" + sft + "<用时: " + eTime
							+ ">");
					continue;
				}
			} else if (minTime > 15 && minTime <= 30) {
				if (eTime > minTime * 3.0) {
					TransitUtil.printFilter("【时间3倍过滤】" + sft + "<用时: " + eTime
							+ ">");
					continue;
				}
			} else if (minTime > 30 && minTime <= 60) {
				if (eTime > minTime * 2.5) {
					TransitUtil.printFilter("【时间2.5倍过滤】" + sft + "<用时: " + eTime
							+ ">");
					continue;
				}
			} else if (minTime > 60) {
				if (eTime > minTime * 2.0) {
					TransitUtil.printFilter("【时间2倍过滤】" + sft + "<用时: " + eTime
							+ ">");
					continue;
				}
			}
			result.add(sft);
			if (result.size() == num) {
				break;
			}
		}

		int len = result == null ? 0 : result.size();

		// If nothing survived, all original routes are sorted, including dropped and unprocessed
		// ones, and the first with walking distance under 5 is returned; the result can still be
		// empty.
		if (rLen > 0 && len == 0) {
			List<SerializeForTransit> sortList = TransitUtil.getSortList(
					lRoutes, cfg);
			for (SerializeForTransit obj : sortList) {
				if (obj.getWalkDistance() < 5) {
					result.add(obj);
					break;
				}
			}
			sortList.clear();
			return result;
		} else {
			return result;
		}
	}

	/**
	 * A static map from query text to search result, shared by all instances; lruKey orders its
	 * keys with the most recently hit key first, and cacheSize is the eviction threshold.
	 */
	private static Map<String, ResultForDriveBySearch> driveMapCache = new HashMap<String, ResultForDriveBySearch>(
			30);
	private static CopyOnWriteArrayList<String> lruKey = new CopyOnWriteArrayList<String>();
	private static int cacheSize = 200;

	/**
	 * beforeBoarding true means the walk before boarding segment j, false the walk after alighting. The result
	 * map holds "distance", "polyline" and "walkDesc". All subway entry/exit, start/end and
	 * subwayTransitDistance keys must parse as numbers or Double.valueOf throws.
	 */
	private static Map<String, Object> getWalkDistanceForLine(int j,
			int segSize, Map<String, String> segObj,
			Map<String, String> pSegObj, double lon, double lat, boolean beforeBoarding,
			boolean isSubWayCity,String outGb) {
		Map<String, Object> map = new HashMap<String, Object>();
		QueryForDrive driveQuery = new QueryForDrive();
		String origLatLon = null;
		String destLatLon = null;
		String flag = "real";
		String nodeIndex = "";
		int zoom = 14;
		String transitType = segObj.get("transitType");
		// 进站lon
		double swEntryLon = Double.valueOf(segObj.get("subwayEntryLon"));
		// 进站lat
		double swEntryLat = Double.valueOf(segObj.get("subwayEntryLat"));
		// 出站lon
		double swExitLon = Double.valueOf(segObj.get("subwayExitLon"));
		// 出站lat
		double swExitLat = Double.valueOf(segObj.get("subwayExitLat"));
		// 起点lon
		double sLon = Double.valueOf(segObj.get("startLon"));
		// 起点lat
		double sLat = Double.valueOf(segObj.get("startLat"));
		// 终点lon
		double eLon = Double.valueOf(segObj.get("endLon"));
		// 终点lat
		double eLat = Double.valueOf(segObj.get("endLat"));

		// 站内换乘距离
		double swTransitDistance = Double.valueOf(segObj
				.get("subwayTransitDistance"));
		double distance = 0.0;
		Polyline polyline = new Polyline();
		String walkDesc = "";

		driveQuery.setNodeIndex(nodeIndex);
		driveQuery.setFlag(flag);
		driveQuery.setZoom(zoom);
		driveQuery.setStyle(QueryForDrive.PEDESTRIAN);
		driveQuery.setOutGb(outGb!= null&&!outGb.equals("")?outGb:"84");
		driveQuery.setInGb(outGb!= null&&!outGb.equals("")?outGb:"84");

		if (beforeBoarding) {
			// 上车前的步行
			if (j == 0) {
				// On a first segment, a subway leg in a subway city walks to the subway entrance;
				// a bus leg, or any leg in another city, walks to the segment's start.
				if (isSubWayCity && !"公交".equals(segObj.get("transitType"))) {
					// 区分地上到地下 和 地铁到地面
					origLatLon = LonLat.encode("" + lon, "" + lat);
					destLatLon = LonLat.encode("" + swEntryLon, ""
							+ swEntryLat);
				} else {
					// 如果非地铁城市,所有公交算作地上到地面
					origLatLon = LonLat.encode("" + lon, "" + lat);
					destLatLon = LonLat.encode("" + sLon, "" + sLat);
				}
			} else {
				// For a transfer, pSegObj must hold the previous segment, and its subway exit and
				// end coordinates must parse.
				String pTransitType = pSegObj.get("transitType");
				// 前一段出站lon
				double pSwExitLon = Double.valueOf(pSegObj.get("subwayExitLon"));
				// 前一段出站lat
				double pSwExitLat = Double.valueOf(pSegObj.get("subwayExitLat"));
				// 前一段终点lon
				double pEndLon = Double.valueOf(pSegObj.get("endLon"));
				// 前一段终点lat
				double pEndLat = Double.valueOf(pSegObj.get("endLat"));

				// The case is chosen by the previous and current transit types: subway to bus
				// walks from the previous subway exit to this segment's start.
				if (isSubWayCity && !"公交".equals(pTransitType)
						&& "公交".equals(transitType)) {
					// 前地铁后公交换乘步行
					origLatLon = LonLat.encode("" + pSwExitLon, ""
							+ pSwExitLat);
					destLatLon = LonLat.encode("" + sLon, "" + sLat);
				} else if (isSubWayCity && "公交".equals(pTransitType)
						&& !"公交".equals(transitType)) {
					// 前公交后地铁换乘步行
					origLatLon = LonLat.encode("" + pEndLon, "" + pEndLat);
					destLatLon = LonLat.encode("" + swEntryLon, ""
							+ swEntryLat);
				} else if (isSubWayCity && !"公交".equals(pTransitType)
						&& !"公交".equals(transitType)) {
					// 前地铁后地铁换乘步行(站内)
					List<PolylinePoint> pplist = new ArrayList<PolylinePoint>();
					// Subway to subway skips the search and the cache and returns a two-point
					// straight line from the previous end to this start, with the in-station
					// transfer distance.
					PolylinePoint pp = new PolylinePoint(pEndLat, pEndLon);
					PolylinePoint pp1 = new PolylinePoint(sLat, sLon);
					pplist.add(pp);
					pplist.add(pp1);
					polyline.addPolylinePoints(pplist);
					map.put("distance", swTransitDistance);
					map.put("polyline", polyline);
					map.put("walkDesc", "地铁内部换乘");
					return map;
				} else {
					// 如果非地铁城市或公交城市,所有换乘算作地上到地面
					origLatLon = LonLat.encode("" + pEndLon, "" + pEndLat);
					destLatLon = LonLat.encode("" + sLon, "" + sLat);
				}
			}
		} else {
			// 最后一段下车后的步行
			if (j == segSize - 1) {
				if (isSubWayCity && !"公交".equals(transitType)) {
					// 区分地面到地下 和 地下到地面
					origLatLon = LonLat.encode("" + swExitLon, ""
							+ swExitLat);
					destLatLon = LonLat.encode("" + lon, "" + lat);
				} else {
					// 如果非地铁城市,所有公交算作地下到地面
					origLatLon = LonLat.encode("" + eLon, "" + eLat);
					destLatLon = LonLat.encode("" + lon, "" + lat);
				}
			}
		}

		driveQuery.setOrigLonLat(origLatLon);
		driveQuery.setDestLonLat(destLatLon);
		
		
		// ----------------------------------------------------------------------------------------------------
		// 	根据起终点 查询缓存
		ResultForDriveBySearch driveBySearchResult = null;
		// The query text is the key, so queries with identical endpoints and settings share one
		// entry.
		String key = driveQuery.toString();
		// The map and the key list are shared by all requests, so every use of them holds the
		// map's lock; the walking search itself runs outside it.
		synchronized (driveMapCache) {
			driveBySearchResult = driveMapCache.get(key);
		}
		// A hit that is empty or whose first object has no polyline is searched again.
		if (null == driveBySearchResult||driveBySearchResult.size()==0||driveBySearchResult.getObject(0).getPolyline()==null) {
			// 缓存未命中时重新查询
			IDriveBySearch driveSearch = new DriveFactory()
					.getDriveBySearchRoute(driveQuery);
			driveBySearchResult = driveSearch.getDriveBySearch();
			synchronized (driveMapCache) {
				driveMapCache.put(key, driveBySearchResult);
			}
		}
		// ----------------------------------------------------------------------------------------------------
		int size = driveBySearchResult.size();
		// Each result object overwrites the previous one, so the last object's values are
		// returned; an empty result gives distance 0, an empty polyline and an empty description.
		for (int i = 0; i < size; i++) {
			ResultForDriveBySearchObj obj = driveBySearchResult.getObject(i);
			distance = obj.getTotalDistance();
			polyline = obj.getPolyline();

			StringBuffer des = new StringBuffer();
			List<String> guides = obj.getGuides();
			int guideCount = guides== null ? 0 : guides.size();
			for (int k = 0; k < guideCount; k++) {
				String guide = guides.get(k);
				// Guides are joined without a trailing separator, e.g. A, B and C give "A;B;C".
				if (k != guideCount - 1) {
					des.append(guide).append(";");
				} else {
					des.append(guide);
				}
			}
			walkDesc = des.toString();
		}
		// ----------------------------------------------------------------------------------------------------
		// 算法思想：如果存在当前key就把当前key放入到首位，否则加入到末尾（集合已超过缓存大小时插入到75%的位置），
		// 如果缓存的数据大于指定缓存大小，则删除集合中末尾的25%数据。
		synchronized (driveMapCache) {
			int index = lruKey.indexOf(key);
			if (index > -1) {
				lruKey.remove(index);
				lruKey.add(0, key);
			} else {
				if (lruKey.size() > cacheSize) {
					// With cacheSize 200, a new key arriving when the list holds more than 200
					// keys is inserted at index 150, ahead of the oldest keys.
					lruKey.add(cacheSize - (cacheSize / 4), key);
				} else {
					lruKey.add(key);
				}
			}

			// Removes 50 keys from the tail of lruKey and from the map, so 201 entries drop to
			// 151.
			if (driveMapCache.size() > cacheSize) {
				for (int i = 0; i < (cacheSize / 4); i++) {
					String k = lruKey.get(lruKey.size() - 1);
					driveMapCache.remove(k);
					lruKey.remove(k);
				}
			}
		}
		// ----------------------------------------------------------------------------------------------------
		map.put("distance", distance);
		map.put("polyline", polyline);
		map.put("walkDesc", walkDesc);
		return map;
	}

	/**
	 * Each point becomes "lon,lat;" with a trailing semicolon, e.g. "1.0,2.0;3.0,4.0;" for two
	 * points; a null polyline or one with no points gives "".
	 */
	public String getStringFromPolyline(Polyline polyline) {
		StringBuffer sb = new StringBuffer();
		if (polyline != null) {
			List<PolylinePoint> polylinePoints = polyline.getPolylinePoints();
			int len = polylinePoints == null ? 0 : polylinePoints.size();
			for (int i = 0; i < len; i++) {
				PolylinePoint pp = polylinePoints.get(i);
				sb.append(pp.getLon()).append(",").append(pp.getLat())
						.append(";");
			}
		}
		return sb.toString();
	}

	/**
	 * Builds "#,##0." followed by scale zeros, formats the value and parses it back; with scale 2,
	 * 0.4567 becomes "0.46" and then 0.46, using DecimalFormat's default half-even rounding.
	 */
	public double toDistString(double v, int scale) {
		String pattern = "#,##0.";
		for (int i = 0; i < scale; i++)
			pattern += "0";
		return Double.parseDouble(new DecimalFormat(pattern).format(v));
	}

}
