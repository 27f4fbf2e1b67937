/*
 * Plans a driving route through an origin, optional ";"-separated midpoints and a destination by
 * asking a remote routing service for one leg per consecutive pair of points. Each leg reply is
 * looked up in the shared route cache first, and only fetched over HTTP and then stored on a miss.
 * With flag "temp" all legs are merged into one encoded polyline with mid-point markers. Otherwise
 * each leg becomes its own result object with guides, distances, drag lines and node indexes. The
 * private helpers copy segment fields and do planar heading and distance maths on coordinates
 * scaled by 100000.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.code.Polyline;
import com.ellaza.logic.code.PolylineEncoder;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.ResourceUtil;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DriveBySearch implements IDriveBySearch {

	/**
	 * Shared by every instance; leg replies are stored under a key that begins with this class
	 * name and the flag, so equal legs from different requests reuse one reply.
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.ROUTE);
	private QueryForDrive driveQuery;
	private static Log log;

	static {
		log = LogFactory.getLog(RoadBySearch.class);
	}

	/**
	 * The query is held for the object's lifetime and read again on each call to getDriveBySearch.
	 */
	protected DriveBySearch(QueryForDrive driveQuery) {
		this.driveQuery = driveQuery;
	}

	public ResultForDriveBySearch getDriveBySearch() {
		// Validation must pass before anything is read; a failed check is reported as a
		// NullPointerException, not a null result.
		if (!this.driveQuery.validate())
			throw new NullPointerException("QueryForDrive搜索对象校验失败.");

		log.info("[UserIp]" + this.driveQuery.getIp() + "[ReqUrl]"
				+ this.driveQuery);

		// 起点
		String strOrig = this.driveQuery.getOrigLonLat();
		String strDest = this.driveQuery.getDestLonLat();
		int style = this.driveQuery.getStyle();
		String inGb = this.driveQuery.getInGb();
		String outGb = this.driveQuery.getOutGb();

		String origTolerance = this.driveQuery.getOrigTolerance();
		String destTolerance = this.driveQuery.getDestTolerance();

		boolean showFirstAndEndDragLine = this.driveQuery
				.isShowFirstAndEndDragLine();
		boolean showLineWhenNoResult = this.driveQuery.isShowLineWhenNoResult();

		double[] orig = null;
		double[] dest = null;

		int zoom = this.driveQuery.getZoom();
		// Road priority floor sent to the service; it stays 3 when zoom is past the end of
		// MIN_PRIORITY, otherwise the table entry for that zoom is used.
		int minPriority = 3;
		if (zoom < MIN_PRIORITY.length) {
			minPriority = MIN_PRIORITY[zoom];
		}

		String flag = this.driveQuery.getFlag();
		String nodeIndex = this.driveQuery.getNodeIndex();
		int heading = this.driveQuery.getHeading();

		// Holds the same points as pointList in request order, as lon/lat doubles, and is used
		// later for straight fallback lines and drag endpoints.
		List<double[]> lonlatList = new ArrayList<double[]>();
		// 按坐标顺序存放，用于作角度计算
		List<Point> pointList = new ArrayList<Point>();

		if (null != strOrig && strOrig.length() > 0) {
			orig = LonLat.decodeReDouble(strOrig);
			lonlatList.add(LonLat.decodeReDouble(strOrig));

			double[] origD = LonLat.decodeReDouble(strOrig);
			Point p = new Point();
			// Coordinates are scaled by 100000 and truncated to int, e.g. lon 116.397128 becomes x
			// 11639712; these ints go into the cache key and URL.
			p.setLocation((int) (origD[0] * 100000.0),
					(int) (origD[1] * 100000.0));

			pointList.add(p);

		}

		String strMid = this.driveQuery.getMidLonLat();
		if (null != strMid && strMid.length() > 0) {
			// Each midpoint becomes its own node, so "A;B" between origin and destination gives
			// four nodes and three legs.
			String[] arrMidLatLon = strMid.split(";");
			for (int i = 0; null != arrMidLatLon && i < arrMidLatLon.length; i++) {
				lonlatList.add(LonLat.decodeReDouble(arrMidLatLon[i]));

				double[] midD = LonLat.decodeReDouble(arrMidLatLon[i]);
				Point p = new Point();
				p.setLocation((int) (midD[0] * 100000.0),
						(int) (midD[1] * 100000.0));
				pointList.add(p);
			}
		}
		if (null != strDest && strDest.length() > 0) {
			dest = LonLat.decodeReDouble(strDest);

			lonlatList.add(LonLat.decodeReDouble(strDest));

			double[] destD = LonLat.decodeReDouble(strDest);
			Point p = new Point();
			p.setLocation((int) (destD[0] * 100000.0),
					(int) (destD[1] * 100000.0));
			pointList.add(p);
		}

		int totalNodes = lonlatList.size();

		// A route needs at least two nodes; with fewer, null is returned and no request is made.
		if (totalNodes < 2) {
			return null;
		}
		List<SerializeForRouteResult> driveResultList = new ArrayList<SerializeForRouteResult>();

		Point ptPrv = null;

		int pointListSize = pointList.size();
		// Leg i runs from point i to point i+1, so n points give n-1 requests.
		for (int i = 0; i < pointListSize- 1; i++) {

			Point pt = pointList.get(i);

			String origHeading = "";
			if (ptPrv == null) {
				ptPrv = pt;
			} else {

				// For legs after the first, the start heading is the direction of the previous
				// leg, computed from the previous point to the current one.
				origHeading = getHeading(ptPrv.y, ptPrv.x, pt.y, pt.x) + "";

			}

			Point ptNext = null;

			String destHeading = "";
			if (i + 1 < pointListSize) {
				ptNext = pointList.get(i + 1);
				// The end heading is the direction of this leg itself, and it is left empty on the
				// last leg, so the final arrival is unconstrained.
				if (i + 1 < pointListSize- 1)
					destHeading = getHeading(pt.y, pt.x, ptNext.y, ptNext.x)
							+ "";

			}
			// Only the first leg can lack a start heading; it then takes the request's heading,
			// unless that is -1000 or lower.
			if (origHeading.trim().length() == 0 && heading > -1000) {
				origHeading = heading + "";
			}

			ptPrv = pt;

			Map<String, SerializeForRouteResult> map = null;
			// The key holds every parameter of the request URL plus the class name and flag, so
			// two legs share a cache entry only when all of these match.
			String key = getClass().getName() + flag + "origlon=" + pt.x
					+ "&origlat=" + pt.y + "&destlon=" + ptNext.x + "&destlat="
					+ ptNext.y + "&minPriority=" + minPriority + "&origHeading="
					+ origHeading + "&destHeading=" + destHeading + "&style="
					+ style + "&inGb=" + inGb + "&outGb=" + outGb
					+ "&origTolerance=" + origTolerance + "&destTolerance="
					+ destTolerance;
			try {
				map = (Map<String, SerializeForRouteResult>) cache.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (null == map) {
				try {
					// The query string is built in the same parameter order as the cache key; the
					// service reply is expected to be a map of results.
					String url = ResourceUtil.getUrl("getDriveBySearch")
							+ "origlon="
							+ pt.x
							+ "&origlat="
							+ pt.y
							+ "&destlon="
							+ ptNext.x
							+ "&destlat="
							+ ptNext.y
							+ "&minPriority="
							+ minPriority
							+ "&origHeading="
							+ origHeading
							+ "&destHeading="
							+ destHeading
							+ "&style="
							+ style
							+ "&inGb="
							+ inGb
							+ "&outGb="
							+ outGb
							+ "&origTolerance=" + origTolerance + "&destTolerance=" + destTolerance;

					log.debug("===000=== url:" + url);

					map = (Map<String, SerializeForRouteResult>) HttpUtil.getObject(url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A failed request (no reply, or not a map) is not cached and gives no route at all,
				// not a route with this leg left out.
				if (null == map) {
					driveResultList.clear();
					break;
				}
				try {
					cache.set(key, map);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Only the "routeResult0" entry of a reply is used; a reply without it skips this leg
			// and prints the input points, while later legs still run.
			SerializeForRouteResult rr = null == map ? null : map.get("routeResult0");
			if (rr != null) {
				driveResultList.add(rr);
			} else {
				System.out.println("无结果，strOrig:" + strOrig + ",strMid:"
						+ strMid + ",strDest:" + strDest);
			}

		}

		ResultForDriveBySearch driveBySearchResult = new ResultForDriveBySearch();
		// In "temp" mode all legs become one polyline in a single result object, and flag,
		// nodeIndex and totalNodes are not set on the result.
		if ("temp".equals(flag)) {
			Polyline polyline = new Polyline();
			boolean isAddFirstPoint = true;
			Map<String, Integer> holdPointMap = new HashMap<String, Integer>();
			int k = 0;
			int driveResultListLen = driveResultList.size();
			int resultIndex = 0;
			for (SerializeForRouteResult rr : driveResultList) {

				// The start drag point comes from the first leg's snapped origin and the end from
				// the last leg that reports a destination, both unscaled from the 100000 grid.
				if (resultIndex == 0 && null != rr.getOrig()) {
					orig = new double[] { (double) rr.getOrig().x / 100000,
							(double) rr.getOrig().y / 100000 };
				}

				if (null != rr.getDest()) {
					dest = new double[] { (double) rr.getDest().x / 100000,
							(double) rr.getDest().y / 100000 };
				}

				List<SerializeForRouteSegment> routeSegments = rr
						.getRouteSegments();
				int routeSegmentsSize = null == routeSegments ? 0 : routeSegments
						.size();
				for (int i = 0; i < routeSegmentsSize; i++) {
					SerializeForRouteSegment rsg = rr.getRouteSegments().get(i);

					List<Point> pList = ResultForRouteMerge.getPoint(rsg
							.getShapePoints());
					int pListSize = pList.size();
					for (int j = 0; pList != null && j < pListSize; j++) {
						Point pt = pList.get(j);
						double dLat = (double) pt.y / 100000d;
						double dLon = (double) pt.x / 100000d;
						PolylinePoint polylinePoint = new PolylinePoint(
								dLat, dLon);

						// The first point of every segment after a leg's first segment is keyed
						// "lon,lat" with 0, and the filled map is handed to dpCompute so those
						// points can be held through simplification.
						if (i > 0 && j == 0) {
							String pointStr = dLon + "," + dLat;
							holdPointMap.put(pointStr, new Integer(0));

						}

						// The first shape point of each segment is marked as a turn, which
						// DriveConverter.convertTurnIndexes later reads from the encoded result.
						if (j == 0) {
							polylinePoint.setTurn(true);
						}

						polyline.addPoint(polylinePoint);
					}
				}
				k = resultIndex;
				resultIndex++;
			}

			// k ends as the last result's index, so the end drag point is added after all the merged
			// legs. isAddFirstPoint is always true here.
			if (showFirstAndEndDragLine) {
				// 第一次拖动坐标
				if (isAddFirstPoint && polyline.getPolylinePoints().size() > 1) {

					PolylinePoint firstPoint = polyline.getFristPoint();

					// 添加虚线
					if (null != firstPoint && null != orig) {
						// A dashed start is prepended only when the route's first point differs
						// exactly from the snapped origin; exact double comparison means any
						// rounding difference adds it.
						if (firstPoint.getLat() != orig[1]
								|| firstPoint.getLon() != orig[0]) {
							PolylinePoint polylinePoint = new PolylinePoint(
									orig[1], orig[0]);
							polyline.getPolylinePoints().add(0, polylinePoint);
							// 第一次拖动
							driveBySearchResult.setFirstDrag(true);
						}
					}

				}
				// 最后个结果
				if (k == driveResultListLen - 1
						&& polyline.getPolylinePoints().size() > 1) {

					PolylinePoint lastPoint = polyline.getLastPoint();
					if (null != lastPoint && null != dest) {
						if (lastPoint.getLat() != dest[1]
								|| lastPoint.getLon() != dest[0]) {
							PolylinePoint polylinePoint = new PolylinePoint(
									dest[1], dest[0]);
							polyline.addPoint(polylinePoint);
							// 最后一次拖动
							driveBySearchResult.setEndDrag(true);
						}
					}
				}
			}

			// 找不到结果，显示虚线标志
			if (showLineWhenNoResult
					&& polyline.getPolylinePoints().size() == 0
					&& totalNodes == 2) {
				// With no route and exactly two nodes, a straight two-point line from origin to
				// destination is drawn instead.
				for (double[] d : lonlatList) {

					PolylinePoint polylinePoint = new PolylinePoint(d[1], d[0]);
					polyline.addPoint(polylinePoint);
				}

			}

			PolylineEncoder pe = new PolylineEncoder();
			// The polyline is simplified and encoded for this zoom; "points" and "levels" are read
			// from the returned map.
			Map<String, String> mapEncode = pe.dpCompute(polyline, zoom, flag,
					holdPointMap);

			// Whatever integers holdPointMap holds after dpCompute are sorted ascending to form
			// the mid indexes.
			Collection<Integer> midIndexSet = holdPointMap.values();
			List<Integer> midIndexList = new ArrayList<Integer>();
			midIndexList.addAll(midIndexSet);
			Collections.sort(midIndexList);

			ResultForDriveBySearchObj driveByLatLonResultObj = new ResultForDriveBySearchObj();
			driveByLatLonResultObj.setPoints(mapEncode.get("points"));
			driveByLatLonResultObj.setLevels(mapEncode.get("levels"));
			// 原始坐标串(逆处理时需要)
			driveByLatLonResultObj.setVacuatePoints(pe.getVacuatePoints());
			driveByLatLonResultObj.setTurnIndexes(DriveConverter
					.convertTurnIndexes(driveByLatLonResultObj));

			driveByLatLonResultObj.setMidIndexes(midIndexList);

			driveBySearchResult.addObject(driveByLatLonResultObj);
			return driveBySearchResult;
		}
		boolean isAddFirstPoint = true;

		double totalDistance = 0d;

		int k = 0;
		int driveResultListLen = driveResultList.size();
		double[] resultOrig = null;
		double[] resultDest = null;
		// Each leg yields one result object, and k counts legs so the last leg and the node index
		// pair can be found.
		for (SerializeForRouteResult rr : driveResultList) {
			// resultOrig is taken from the first leg only, while resultDest is overwritten by each
			// leg that has a destination, so at the last leg it holds that leg's snapped end.
			if (k == 0 && null != rr.getOrig()) {
				resultOrig = new double[] { (double) rr.getOrig().x / 100000,
						(double) rr.getOrig().y / 100000 };
			}

			if (null != rr.getDest()) {
				resultDest = new double[] { (double) rr.getDest().x / 100000,
						(double) rr.getDest().y / 100000 };
			}
			// The total is per leg and is replaced, not summed, on each pass.
			totalDistance = rr.getTotalDistance();

			ResultForDriveBySearchObj rrInfo = new ResultForDriveBySearchObj();

			rrInfo.setCost(rr.getCost());
			rrInfo.setTotalDuration(rr.getTotalDuration());

			// 处理提示(距离)
			List<SerializeForRouteSegment> routeSegmentList = rr
					.getInstructions();
			rrInfo.setInstructions(rr.getInstructions());
			if(rr.getInstructions()!=null){
				for (SerializeForRouteSegment sr : routeSegmentList) {
					String segmentStr = sr.toString();
					String rule1 = "走\\d+\\.*\\d*公里";
					Pattern pattern1 = Pattern.compile(rule1);
	
					String rule2 = "走\\d+\\.*\\d*米";
					Pattern pattern2 = Pattern.compile(rule2);
	
					double distance = sr.getDistance();
					String distanceStr = "";
					if (distance > 500) {
						// Distances over 500 are shown in kilometres to one decimal, e.g. 1234
						// gives round(12.34)=12, so "走1.2公里"; 500 or less gives whole metres, e.g.
						// 480.7 gives "走480米".
						double distanceD = (Math.round(distance / 100)) / 10d;
						distanceStr = "走" + distanceD + "公里";
						segmentStr = pattern1.matcher(segmentStr)
								.replaceAll(distanceStr);
					} else {
						distanceStr = "走" + (int) distance + "米";
						segmentStr = pattern2.matcher(segmentStr)
								.replaceAll(distanceStr);
					}
					// Only the phrase already in the chosen unit is rewritten, e.g. 800 with text
					// "走800米" searches for the kilometre pattern and leaves the text as it was;
					// the instruction objects are updated in place.
					sr.setRouteSegmentStr(segmentStr);
	
				}
			}

			Polyline polyline = new Polyline();
			List<String> guideList = new ArrayList<String>();
			List<Double> distanceList = new ArrayList<Double>();

			double origDistance = 0;
			double destDistance = 0;

			List<SerializeForRouteSegment> routeSegments = rr
					.getRouteSegments();
			int routeSegmentsSize = null == routeSegments ? 0 : routeSegments
					.size();

			List<ResultForDriveBySearchRotueSegment> resultForDriveBySearchRotueSegmentList = new ArrayList<ResultForDriveBySearchRotueSegment>();
			rrInfo.setResultForDriveBySearchRotueSegmentList(resultForDriveBySearchRotueSegmentList);
			if (totalDistance > 0) {
				// A positive leg total is multiplied by 1000 to match the segment distances, e.g.
				// 3.2 becomes 3200.
				totalDistance = totalDistance * 1000;

				for (int l = 0; l < routeSegmentsSize; l++) {
					SerializeForRouteSegment rsg = routeSegments.get(l);
					
					// The segment copy is made before the null check below.
					ResultForDriveBySearchRotueSegment resultForDriveBySearchRotueSegment = getResultForDriveBySearchRotueSegmentFromSerializeForRouteSegment(rsg);
					resultForDriveBySearchRotueSegmentList.add(resultForDriveBySearchRotueSegment);


					if (null != rsg && null != rsg.toString()) {
						String segmentStr = rsg.toString();
						//添加走（***）米，处理
						String rule1 = "走\\d+\\.*\\d*公里";
						Pattern pattern1 = Pattern.compile(rule1);

						String rule2 = "走\\d+\\.*\\d*米";
						Pattern pattern2 = Pattern.compile(rule2);

						double distance = rsg.getDistance();
						String distanceStr = "";
						if (distance > 500) {
							double distanceD = (Math.round(distance / 100)) / 10d;
							distanceStr = "走" + distanceD + "公里";
							segmentStr = pattern1.matcher(segmentStr)
									.replaceAll(distanceStr);
						} else {
							distanceStr = "走" + (int) distance + "米";
							segmentStr = pattern2.matcher(segmentStr)
									.replaceAll(distanceStr);
						}

						guideList.add(segmentStr);
						distanceList.add(rsg.getDistance());
					}

					List<Point> pList = ResultForRouteMerge.getPoint(rsg
							.getShapePoints());
					for (int j = 0; pList != null && j < pList.size(); j++) {
						Point pt = pList.get(j);
						double dLat = (double) pt.y / 100000d;
						double dLon = (double) pt.x / 100000d;
						PolylinePoint polylinePoint = new PolylinePoint(
								dLat, dLon);

						if (j == 0) {
							polylinePoint.setTurn(true);
						}

						polyline.addPoint(polylinePoint);
					}

				}

			} else {

				// A zero or negative leg total is rebuilt by adding each segment distance to it.
				for (int l = 0; l < routeSegmentsSize; l++) {
					SerializeForRouteSegment rsg = routeSegments.get(l);
					
					ResultForDriveBySearchRotueSegment resultForDriveBySearchRotueSegment = getResultForDriveBySearchRotueSegmentFromSerializeForRouteSegment(rsg);
					resultForDriveBySearchRotueSegmentList.add(resultForDriveBySearchRotueSegment);


					if (null != rsg && null != rsg.toString()) {
						String segmentStr = rsg.toString();
						// 添加走（***）米，处理
						String rule1 = "走\\d+\\.*\\d*公里";
						Pattern pattern1 = Pattern.compile(rule1);

						String rule2 = "走\\d+\\.*\\d*米";
						Pattern pattern2 = Pattern.compile(rule2);

						double distance = rsg.getDistance();
						String distanceStr = "";
						if (distance > 500) {
							double distanceD = (Math.round(distance / 100)) / 10d;
							distanceStr = "走" + distanceD + "公里";
							segmentStr = pattern1.matcher(segmentStr)
									.replaceAll(distanceStr);
						} else {
							distanceStr = "走" + (int) distance + "米";
							segmentStr = pattern2.matcher(segmentStr)
									.replaceAll(distanceStr);
						}

						guideList.add(segmentStr);
						distanceList.add(rsg.getDistance());
						// This sum is the only difference from the branch above.
						totalDistance += rsg.getDistance();
					}

					List<Point> pList = ResultForRouteMerge.getPoint(rsg
							.getShapePoints());
					for (int j = 0; pList != null && j < pList.size(); j++) {
						Point pt = pList.get(j);
						double dLat = (double) pt.y / 100000d;
						double dLon = (double) pt.x / 100000d;
						PolylinePoint polylinePoint = new PolylinePoint(
								dLat, dLon);

						if (j == 0) {
							polylinePoint.setTurn(true);
						}

						polyline.addPoint(polylinePoint);
					}

				}
			}

			if (showFirstAndEndDragLine) {
				// 第一次拖动坐标
				if (isAddFirstPoint && polyline.getPolylinePoints().size() > 1) {
					// Only the first leg whose polyline has more than one point can get a start
					// drag line.
					isAddFirstPoint = false;
					double[] origTemp = lonlatList.get(0);
					if (null != resultOrig) {
						origTemp = resultOrig;
					}

					PolylinePoint firstPoint = polyline.getFristPoint();

					// 添加虚线
					if (null != firstPoint && null != origTemp) {
						// The test compares against the snapped origin when one exists, but the
						// inserted point is the request's origin; origDistance is a planar length
						// on the 100000 grid.
						if (firstPoint.getLat() != origTemp[1]
								|| firstPoint.getLon() != origTemp[0]) {
							PolylinePoint polylinePoint = new PolylinePoint(
									orig[1], orig[0]);
							polyline.getPolylinePoints().add(0, polylinePoint);
							origDistance = getDistance(firstPoint,
									polylinePoint);
							driveBySearchResult.setFirstDrag(true);
						}
					}
				}
				// 最后个结果
				if (k == driveResultListLen - 1
						&& polyline.getPolylinePoints().size() > 1) {

					// Only the last leg gets an end drag line, checked against its snapped
					// destination and ended at the request's destination.
					double[] destTemp = lonlatList.get(lonlatList.size() - 1);
					if (null != resultDest) {
						destTemp = resultDest;
					}

					PolylinePoint lastPoint = polyline.getLastPoint();
					if (null != lastPoint && null != destTemp) {

						if (lastPoint.getLat() != destTemp[1]
								|| lastPoint.getLon() != destTemp[0]) {
							PolylinePoint polylinePoint = new PolylinePoint(
									dest[1], dest[0]);
							polyline.addPoint(polylinePoint);
							destDistance = getDistance(lastPoint, polylinePoint);
							driveBySearchResult.setEndDrag(true);
						}
					}
				}
			}
			// 找不到结果，显示虚线标志
			if (showLineWhenNoResult
					&& polyline.getPolylinePoints().size() == 0
					&& totalNodes == 2) {
				for (double[] d : lonlatList) {

					PolylinePoint polylinePoint = new PolylinePoint(d[1], d[0]);
					polyline.addPoint(polylinePoint);
				}
				// The straight fallback's whole length is counted as origDistance.
				origDistance = getDistance(polyline.getFristPoint(),
						polyline.getLastPoint());
			}

			// 总距离需重新计算
			rrInfo.setTotalDistance(origDistance + totalDistance
					+ destDistance);

			// The start drag length is added to the first guide distance and the end drag length
			// to the last; with one guide, both go onto that entry, e.g. 100 + 5 + 7 = 112.
			if (null != distanceList && distanceList.size() > 0) {
				origDistance = distanceList.get(0) + origDistance;
				distanceList.remove(0);
				distanceList.add(0, origDistance);

				destDistance = distanceList.get(distanceList.size() - 1)
						+ destDistance;
				distanceList.remove(distanceList.size() - 1);
				distanceList.add(destDistance);
			}

			rrInfo.setGuides(guideList);
			rrInfo.setDistances(distanceList);

			rrInfo.setPolyline(polyline);

			// The converted object replaces rrInfo, so the node and point lists below are set on
			// what convertInfo returns.
			rrInfo = DriveConverter.convertInfo(rrInfo, zoom, flag);
			//start=======坐标点索引
			String[] arrNodeIndex = nodeIndex.split(",");
			// Node indexes are added only when the comma list has one entry per node; leg k then
			// gets entries k and k+1, e.g. "0,5,9" gives leg 1 the pair 5, 9.
			if (arrNodeIndex.length == totalNodes) {
				// 起点坐标点索引
				int origNodeIndex = 0;
				// 终点坐标点索引
				int destNodeIndex = 0;
				try {
					// A bad number leaves that index 0, or leaves only the destination at 0 when
					// the first parse already succeeded.
					origNodeIndex = Integer.parseInt(arrNodeIndex[k]);
					destNodeIndex = Integer.parseInt(arrNodeIndex[k + 1]);
				} catch (Exception e) {
				}
				rrInfo.getNodeIndex().add(origNodeIndex);
				rrInfo.getNodeIndex().add(destNodeIndex);

			}
			//end=======坐标点索引
			
			// 坐标点节点设置（起点和终点）
			if (null != rrInfo && rrInfo.getVacuatePoints().size() > 0) {
				// The first and last simplified points are marked as the leg's start and end
				// nodes.
				rrInfo.getPointNode().add(0);
				rrInfo.getPointNode().add(rrInfo.getVacuatePoints().size() - 1);
			}

			driveBySearchResult.addObject(rrInfo);
			k++;
		}

		// These are set only on this per-leg path, not on the "temp" path above.
		driveBySearchResult.setFlag(flag);
		driveBySearchResult.setNodeIndex(nodeIndex);
		driveBySearchResult.setTotalNodes(totalNodes);

		return driveBySearchResult;
	}

	/**
	 * Copies each segment field one to one, taking the segment text from toString() rather than
	 * the rewritten guide text.
	 */
	private ResultForDriveBySearchRotueSegment getResultForDriveBySearchRotueSegmentFromSerializeForRouteSegment(
			SerializeForRouteSegment rs) {
		ResultForDriveBySearchRotueSegment resultForDriveBySearchRotueSegment = new ResultForDriveBySearchRotueSegment();
		resultForDriveBySearchRotueSegment.setDirectionality(rs.getDirectionality());
		resultForDriveBySearchRotueSegment.setDistance(rs.getDistance());
		resultForDriveBySearchRotueSegment.setEndHeading(rs.getEndHeading());
		resultForDriveBySearchRotueSegment.setFirstShapePoint(rs.getFirstShapePoint());
		resultForDriveBySearchRotueSegment.setLevel(rs.getLevel());
		resultForDriveBySearchRotueSegment.setMsgType(rs.getMsgType());
		resultForDriveBySearchRotueSegment.setName(rs.getName());
		resultForDriveBySearchRotueSegment.setNextStreetName(rs.getNextStreetName());
		resultForDriveBySearchRotueSegment.setPriority(rs.getPriority());
		resultForDriveBySearchRotueSegment.setRoads(rs.getRoads());
		resultForDriveBySearchRotueSegment.setRotaryName(rs.getRotaryName());
		resultForDriveBySearchRotueSegment.setRouteSegmentStr(rs.toString());
		resultForDriveBySearchRotueSegment.setShapePoints(rs.getShapePoints());
		resultForDriveBySearchRotueSegment.setSignage(rs.getSignage());
		resultForDriveBySearchRotueSegment.setSpeedLimit(rs.getSpeedLimit());
		resultForDriveBySearchRotueSegment.setStartHeading(rs.getStartHeading());
		resultForDriveBySearchRotueSegment.setTollStatus(rs.getTollStatus());
		resultForDriveBySearchRotueSegment.setTurnAngle(rs.getTurnAngle());
		resultForDriveBySearchRotueSegment.setType(rs.getType());
		resultForDriveBySearchRotueSegment.setUsage(rs.getUsage());
		return resultForDriveBySearchRotueSegment;
	}

	/**
	 * 计算起终之间的方位角度
	 * 
	 * @param origLat
	 * @param origLon
	 * @param destLat
	 * @param destLon
	 * @return 方位角度
	 */
	private int getHeading(int origLat, int origLon, int destLat, int destLon) {

		int y = destLat - origLat;

		int x = destLon - origLon;

		// Latitude is the y axis and longitude the x axis on the scaled grid; the atan2 angle is
		// negated and truncated to whole degrees.
		int i = -(int) (Math.atan2(y, x) / Math.PI * 180);

		// Normalises to 0–359 and turns the clockwise-from-east angle into clockwise from north:
		// east 0 gives 90, south 90 gives 180, west 180 gives 270, north 270 gives 360, and
		// northeast 315 gives 45, so results lie in 1–360.
		i = ((i % 360) + 360) % 360;
		if (i > 270) {
			i -= 270;
		} else {
			i += 90;
		}
		return i;
	}

	/**
	 * Both points are scaled by 100000 and truncated before measuring, so the result is in grid
	 * units, not metres.
	 */
	private double getDistance(PolylinePoint start, PolylinePoint end) {
		Point startP = new Point();
		startP.setLocation((int) (start.getLon() * 100000.0),
				(int) (start.getLat() * 100000.0));

		Point endP = new Point();
		endP.setLocation((int) (end.getLon() * 100000.0),
				(int) (end.getLat() * 100000.0));
		return getDistance(startP, endP);
	}

	/**
	 * 计算加密后坐标长度
	 * 
	 * @param start
	 * @param end
	 * @return
	 */
	private double getDistance(Point start, Point end) {
		// A null point on either side gives 0.
		if (null != start && null != end) {

			int xv = 0;
			int yv = 0;

			xv = Math.abs(start.x - end.x);
			yv = Math.abs(start.y - end.y);

			// Plain Euclidean length, e.g. offsets 3 and 4 give 5; the squares are int products,
			// so an offset beyond 46340 units exceeds int range before the square root.
			return Math.sqrt(xv * xv + yv * yv);
		}
		return 0d;
	}

}
