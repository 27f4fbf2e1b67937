/*
 * Turns a raw driving-route result into the response object: segment shape points become one
 * polyline, and segment texts become guide and distance lists. convertResultResult builds the
 * polyline and passes it to convertInfo. convertInfo encodes and thins the polyline, then calls
 * getMergeGuides for merged guide sentences with segment index ranges, and convertTurnIndexes for
 * turn positions among the thinned points. replaceGuide and isLetter rewrite road-code letters in
 * guide text into Chinese road-type names. getSubRoad splits an origin, intermediate points and a
 * destination into consecutive leg strings.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.code.Polyline;
import com.ellaza.logic.code.PolylineEncoder;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.util.ChineseUtil;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 驾车路径结果转换器类
 */
public class DriveConverter {
	/**
	 * 转换路径返回结果
	 * @param rs
	 * @param isStart,是否是起点，如果是，则在Polyline中添加起点
	 * @param isEnd,是否是终点，如果是，则在Polyline中添加终点
	 * @param origin
	 * @param dest
	 * @param midList
	 * @param zoom
	 * @param type
	 * @return
	 */
	public static ResultForDriveBySearchObj convertResultResult(
			SerializeForRouteResult rs, boolean isStart, boolean isEnd,
			double[] origin, double[] dest, List<double[]> midList, int zoom,
			String type) {

		// A null route result gives null, so callers must handle a missing response.
		if (rs == null)
			return null;
		ResultForDriveBySearchObj rrInfo = new ResultForDriveBySearchObj();
		rrInfo.setCost(rs.getCost());
		rrInfo.setTotalDistance(rs.getTotalDistance());
		rrInfo.setTotalDuration(rs.getTotalDuration());
		rrInfo.setInstructions(rs.getInstructions());
		Polyline polyline = new Polyline();
		List<String> guideList = new ArrayList<String>();
		List<Double> distanceList = new ArrayList<Double>();
		// The loop allows a null segment list; a null segment adds no guide or distance and passes
		// null to getPoint.
		for (int i = 0; rs.getRouteSegments() != null
				&& i < rs.getRouteSegments().size(); i++) {
			SerializeForRouteSegment rsg = rs
					.getRouteSegments().get(i);
			if (null != rsg && null != rsg.toString()) {
				guideList.add(rsg.toString());
				distanceList.add(rsg.getDistance());
			}
			List<Point> pointList = ResultForRouteMerge
					.getPoint(null == rsg ? null : rsg.getShapePoints());
			for (int j = 0; pointList != null && j < pointList.size(); j++) {

				Point pt = pointList.get(j);
				// Shape points are integers scaled by 100000: x=11632400, y=3990000 become lon
				// 116.324, lat 39.9.
				double dLat = (double) pt.y / 100000;
				double dLon = (double) pt.x / 100000;
				PolylinePoint  polylinePoint = new PolylinePoint(dLat,
						dLon);
				// The first shape point of each segment is flagged as a turn, and
				// convertTurnIndexes later reports these flags.
				if(j==0)
				{
					polylinePoint.setTurn(true);
				}
				polyline.addPoint(polylinePoint);
			}
		}
		// An explicit origin wins over the first intermediate point. The arrays hold [lon, lat],
		// so index 1 fills the latitude. The point is put at position 0 only when it differs from
		// the polyline's first point by exact double comparison, so an identical point is not
		// duplicated.
		if(isStart)
		{
			double[] origTemp=null;
			if(null!=origin)
			{
				origTemp=origin;
			}
			else if((null!=midList)&&(midList.size()>0)){
				origTemp= midList.get(0);
			}
			PolylinePoint firstPoint=polyline.getFristPoint();
			if(null!=firstPoint&&null!=origTemp)
			{
				if((firstPoint.getLat()!=origTemp[1])||((firstPoint.getLon()!=origTemp[0])))
				{
					PolylinePoint polylinePoint = new PolylinePoint(
							origTemp[1],
							origTemp[0]);
					polyline.getPolylinePoints().add(0,polylinePoint);
				}
			}
		}
		// This mirrors the start handling: dest wins over the last intermediate point, and a
		// differing point is appended at the end.
		if(isEnd)
		{
			double[] destTemp=null;
			if(null!=dest)
			{
				destTemp=dest;
			}
			else if((null!=midList)&&(midList.size()>0)){
				destTemp= midList.get(midList.size()-1);
			}
			PolylinePoint  lastPoint=polyline.getLastPoint();
			if(null!=lastPoint&&null!=destTemp)
			{
				if((lastPoint.getLat()!=destTemp[1])||((lastPoint.getLon()!=destTemp[0])))
				{
					PolylinePoint polylinePoint = new PolylinePoint(
							destTemp[1],
							destTemp[0]);
					polyline.addPoint(polylinePoint);
				}
			}
		}
		rrInfo.setGuides(guideList);
		rrInfo.setDistances(distanceList);
		rrInfo.setPolyline(polyline);
		// Encoding runs after the start and end points are added, so they are part of the encoded
		// line.
		return convertInfo(rrInfo, zoom, type);
	}

	public static ResultForDriveBySearchObj convertInfo(
			ResultForDriveBySearchObj rrInfo, int zoom, String type) {
		if (rrInfo == null)
			return null;
		// The same encoder instance must be read for getVacuatePoints after dpCompute, because the
		// thinned points are kept on it.
		PolylineEncoder pe = new PolylineEncoder();
		Map<String, Integer> holdPointMap = new HashMap<String, Integer>();
		Map<String, String> mapEncode = pe.dpCompute(rrInfo.getPolyline(),zoom, type, holdPointMap);
		rrInfo.setPoints(mapEncode.get("points"));
		rrInfo.setLevels(mapEncode.get("levels"));
		rrInfo.setVacuatePoints(pe.getVacuatePoints());
		// The vacuated points must be stored before convertTurnIndexes runs, since that method
		// reads them back from rrInfo.
		Map<String, List<String>> mapSummary = getMergeGuides(rrInfo);
		rrInfo.setSummaryGuides(mapSummary.get("SummaryGuides"));
		rrInfo.setSummaryIndexes(mapSummary.get("SummaryIndexes"));
		rrInfo.setTurnIndexes(convertTurnIndexes(rrInfo));
		return rrInfo;
	}
	
	/**
	 * Prints the replaceGuide output for a sample guide string.
	 */
	public static void main(String[] args) {
      String aa ="从[白云山中路]出发,沿[中心大道],[大环线/黄椒路/S225],[黄椒路/大环线辅路],[马上线],[右转车道]行驶,到[G104],向{宁波/杭州}方向,进入[G15/沈海高速公路/甬台温高速公路]。沿[哈平路/G202]走6.8公里并向{东环/绥满高速(牡丹江方向)/哈同高速/G10/G1011}方向进入G1001/哈尔滨绕城高速公路，沿[G2/京藏高速公路/八达岭高速公路],G232走2.7公里并向{急救中心/科荟路/林萃路出口}方向进入昌平路辅路/Z435,";
      String rule3 = "G\\d{1}";
      Pattern p3 = Pattern.compile(rule3);
		System.out.println(replaceGuide(aa));
	}
	

	/**
	 * @param strGuide
	 * @return
	 * @Description 将诱导中的道路编号字母替换为道路类型名称
	 */
	public static String replaceGuide(String strGuide) {
		// Null or blank guides are returned unchanged.
		if (strGuide == null || strGuide.trim().equals("")) {
			return strGuide;
		}
		String rule1 = ".*\\S\\d{3}.*"; // 省道，国道 三位数
		String rule2 = ".*\\S{1,2}\\d{3}.*"; // 县道，市道，专用道 三位数
		String rule3 = ".*(G|S)(\\d{1,2}).*"; // 高速 一到两位数
		String rule4 = ".*A\\d{1,2}.*"; // 高速
		String rule5 = ".*(G|S)(\\d{4}).*"; // 高速，四位数
		Pattern p1 = Pattern.compile(rule1);
		Pattern p2 = Pattern.compile(rule2);
		Pattern p3 = Pattern.compile(rule3);
		Pattern p4 = Pattern.compile(rule4);
		Pattern p5 = Pattern.compile(rule5);
		StringBuffer guide = new StringBuffer();
		String[] roads = null;
		String tempGuide = ChineseUtil.DBC2SBC(strGuide);
		try {
			// Splitting on ']' removes the closing brackets. Each piece is then split on '}' and
			// '/', so a sub-road is a single code or name such as "[G15" or "沈海高速公路".
			roads = tempGuide.split("\\]");
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (roads != null && roads.length > 0) {
			for (String road : roads) {
				// Consecutive ']' leave empty pieces, and these are skipped.
				if (!road.equals("")) {
					String[] roadParts = road.split("}");
					StringBuffer roadGuide = new StringBuffer();
					for (String roadPart : roadParts) {
						String[] subRoads = roadPart.split("/");
						StringBuffer subGuide = new StringBuffer();
						for (String subRoad : subRoads) {
							String subTemp = new String(subRoad);
							// Rule order matters. For "[G104", p5 fails and p1 matches, giving
							// "[国道104" with no G left for p3, which would otherwise find "G10".
							// For "[G15", only p3 matches, giving "[高速公路15". replaceAll swaps
							// every matching letter in the sub-road.
							if (p5.matcher(subTemp).find()) {
								subTemp = subTemp.replaceAll("G", "高速公路")
										.replaceAll("S", "高速公路");
							}
							if (subTemp.indexOf("S") > -1
									&& p1.matcher(subTemp).find()) {
								subTemp = subTemp.replaceAll("S", "省道");
							}
							if (subTemp.indexOf("G") > -1
									&& p1.matcher(subTemp).find()) {
								subTemp = subTemp.replaceAll("G", "国道");
							}
							if (p3.matcher(subTemp).find()) {
								subTemp = subTemp.replaceAll("G", "高速公路")
										.replaceAll("S", "高速公路");
							}
							// A20 and A30 keep their code behind a prefix; for any other A code,
							// the letter itself is replaced.
							if (p4.matcher(subTemp).find()) {
								if (subTemp.indexOf("A20") > -1) {
									subTemp = subTemp.replaceAll("A20",
											"外环线A20");
								} else if (subTemp.indexOf("A30") > -1) {
									subTemp = subTemp
											.replaceAll("A30", "郊环线A30");
								} else {
									subTemp = subTemp
											.replaceAll("A", "高速公路");
								}
							}
							// X, Y and Z are rewritten only when p2 also finds three digits after
							// non-space characters, so "Z435" becomes "专用道435".
							if ((subTemp.indexOf("X") > -1)
									&& p2.matcher(subTemp).find()) {
								subTemp = subTemp.replaceAll("X", "县道");
							}
							if (subTemp.indexOf("Y") > -1
									&& p2.matcher(subTemp).find()) {
								subTemp = subTemp.replaceAll("Y", "市道");
							}
							if (subTemp.indexOf("Z") > -1
									&& p2.matcher(subTemp).find()) {
								subTemp = subTemp.replaceAll("Z", "专用道");
							}
							subGuide.append(subTemp).append("/");
						}
						// Drops the '/' appended after the last sub-road.
						subGuide.setLength(subGuide.length() - 1);

						// If the rebuilt part is empty, the original part is used instead. '}' is
						// restored only when the piece contains '{', because the split removed it.
						if (subGuide.toString().equals("") && !roadPart.equals("")) {
							roadGuide.append(roadPart).append(
									(roadPart.indexOf("{") > -1) ? "}" : "");
						} else {
							roadGuide.append(subGuide.toString()).append(
									(subGuide.toString().indexOf("{") > -1) ? "}"
											: "");
						}
					}
					// ']' is restored only on pieces containing '[', so text after the last
					// bracket gains no stray ']'.
					if (roadGuide.toString().equals("") && !road.equals("")) {
						guide.append(road).append(
								((road.indexOf("[") > -1) ? "]" : ""));
					} else {
						guide.append(roadGuide.toString()).append(
								((roadGuide.toString().indexOf("[") > -1) ? "]"
										: ""));
					}
				}
			}
		}
		return guide.toString();
	}

	/**
	 * 判断诱导中是否含有道路编号字母，有则返回true。
	 * 
	 * @param strGuide
	 * @return
	 */
	public static boolean isLetter(String strGuide) {
		boolean isABC = false;
		// Any G, S, X or Y counts, as does A20 or A30. Z codes and other A codes are not tested,
		// so a guide whose only code is Z435 skips replaceGuide.
		if (strGuide.indexOf("G") > -1) {
			isABC = true;
			return isABC;
		} else if (strGuide.indexOf("S") > -1) {
			isABC = true;
			return isABC;
		} else if (strGuide.indexOf("X") > -1) {
			isABC = true;
			return isABC;
		} else if (strGuide.indexOf("Y") > -1) {
			isABC = true;
			return isABC;
		} else if (strGuide.indexOf("A20") > -1) {
			isABC = true;
			return isABC;
		} else if (strGuide.indexOf("A30") > -1) {
			isABC = true;
			return isABC;
		}
		return isABC;
	}

	/**
	 * 针对合并的导航路径，进行提取，生成合并诱导，索引列表
	 * 
	 * @param rrInfo
	 * @return
	 */

	public static Map<String, List<String>> getMergeGuides(
			ResultForDriveBySearchObj rrInfo) {
		Map<String, List<String>> map = new HashMap<String, List<String>>();
		List<String> guideList = new ArrayList<String>();
		List<String> indexList = new ArrayList<String>();
		ResultForRouteMergeObj rrmo = null;
		int segNumber = 0;
		int priorSegNum = 0;
		int i = 0;
		ResultForRouteMergeObj nextRrmo = null;
		String rrmoLastStreetName = null;
		String strMergeGuide = null;
		String nextRrmoFirstStreetName = null;
		String nextRrmoStreetNames = null;
		ResultForRouteMerge rrm = new ResultForRouteMerge();
		rrm.setRoutesAll(rrInfo.getInstructions());
		// Merged segments come from the route instructions; sLen treats a null list as empty.
		List<ResultForRouteMergeObj> mergeList = rrm.toMergeSeg();
		int sLen = mergeList == null ? 0 : mergeList.size();
		for (i = 0; i < sLen; i++) {
			// Per-segment values are cleared so nothing carries over from the previous iteration.
			nextRrmo = null;
			rrmoLastStreetName = null;
			strMergeGuide = null;
			nextRrmoFirstStreetName = null;
			nextRrmoStreetNames = null;
			rrmo = mergeList.get(i);
			strMergeGuide = rrmo.getStrGuide();
			// An arrival segment folds its segment number into the previous index and ends the
			// loop. It expects at least one earlier entry. With segment number 6, the entry "'4'"
			// becomes "'4-6'" and "'4-5'" becomes "'4-6'".
			if (rrmo.getStrGuide() != null
					&& rrmo.getStrGuide().equals("到达到目的地。")) {
				// 终点段并入上一条索引
				segNumber = rrmo.getSegNumber();
				String sbIndex = indexList.get(indexList.size() - 1);
				if (sbIndex.indexOf("-") > -1) {
					String n = sbIndex.substring(sbIndex.indexOf("-") + 1,
							sbIndex.lastIndexOf("'"));
					if (!n.equals("" + segNumber)) {
						sbIndex = sbIndex.replace(
								"-" + n,
								"-" + segNumber);
					}
				} else {
					sbIndex = sbIndex.substring(0,
							sbIndex.lastIndexOf("'"))
							+ "-"
							+ segNumber + "'";
				}
				indexList.remove(indexList.size() - 1);
				indexList.add(sbIndex);

				break;
			}
			// Only a following segment can supply the street name entered next.
			if (i < (sLen - 1)) {
				nextRrmo = mergeList.get(i + 1);
			}
			if (nextRrmo != null) {
				rrmoLastStreetName = rrmo.getNextStreetName();
				// The first comma-separated street of the next segment is used, with ']' re-added
				// if the split cut it off. Otherwise the next segment's nextStreetName is used.
				if (nextRrmo.getStreetName() != null
						&& nextRrmo.getStreetName().length() > 0) {
					nextRrmoStreetNames = nextRrmo.getStreetName();
					if (nextRrmoStreetNames.indexOf(",") > -1) {
						nextRrmoFirstStreetName = nextRrmoStreetNames
								.split(",")[0];
						if (!nextRrmoFirstStreetName.endsWith("]")) {
							nextRrmoFirstStreetName += "]";
						}
					} else {
						nextRrmoFirstStreetName = nextRrmoStreetNames;
					}
				} else {
					if (nextRrmo.getNextStreetName() != null
							&& nextRrmo.getNextStreetName().length() > 0) {
						nextRrmoFirstStreetName = nextRrmo.getNextStreetName();

					}
				}

				// When the current segment leads to a different street than the next one starts
				// on, ",进入<name>。" is appended after removing a trailing '。', so the sentence ends
				// only once.
				if (rrmoLastStreetName != null && nextRrmoFirstStreetName != null
						&& !rrmoLastStreetName.equals(nextRrmoFirstStreetName)) {
					if (strMergeGuide.endsWith("。")) {
						strMergeGuide = strMergeGuide.substring(0,
								strMergeGuide.length() - 1);
						strMergeGuide += ",进入"
								+ nextRrmoFirstStreetName + "。";
					} else {
						strMergeGuide += ",进入"
								+ nextRrmoFirstStreetName + "。";
					}
				}
				// Because the loop breaks on the arrival segment, its arrival wording is attached
				// here to the preceding guide.
				if (nextRrmo.getStrGuide() != null
						&& nextRrmo.getStrGuide().equals(
								"到达到目的地。")) {
					if (strMergeGuide.endsWith("。")) {
						strMergeGuide = strMergeGuide.substring(0,
								strMergeGuide.length() - 1);
					}
					strMergeGuide += ",到达到目的地。";
				}
			}

			if (strMergeGuide != null) {
				if (isLetter(strMergeGuide)) {
					strMergeGuide = replaceGuide(strMergeGuide);
				}
			}
			guideList.add(strMergeGuide);
			StringBuilder sbIndex = new StringBuilder();
			// For segment numbers 2, 3 and 7, the indexes are "'0-2'", "'3'" and "'4-7'". Ranges
			// start one past the previous segment number.
			if (i == 0) {
				sbIndex.append("'0");
				if (rrmo.getSegNumber() != 0) {
					sbIndex.append("-").append(rrmo.getSegNumber());
				}
				sbIndex.append("'");
			} else if (i != 0 && (priorSegNum + 1) == rrmo.getSegNumber()) {
				sbIndex.append("'").append(rrmo.getSegNumber()).append("'");
			} else {
				sbIndex.append("'")
						.append(
								(priorSegNum + 1) + "-"
										+ rrmo.getSegNumber()).append("'");
			}
			indexList.add(sbIndex.toString());
			priorSegNum = rrmo.getSegNumber();
		}
		// convertInfo reads these two keys.
		map.put("SummaryGuides", guideList);
		map.put("SummaryIndexes", indexList);
		return map;
	}

	/**
	 * 获取抽稀后路径点中转向点的索引
	 * 
	 * @param rrInfo
	 * @return
	 */
	public static List<Integer> convertTurnIndexes(
			ResultForDriveBySearchObj rrInfo) {
		List<Integer> turnIndexList = new ArrayList<Integer>();
		List<PolylinePoint> vacuateList = rrInfo.getVacuatePoints();
		// The positions index into the thinned point list, not the full polyline.
		for (int i = 0; vacuateList != null && i < vacuateList.size(); i++) {
			PolylinePoint polylinePoint = vacuateList.get(i);
			if (polylinePoint.isTurn()) {
				turnIndexList.add(i);
			}
		}
		return turnIndexList;
	}

	public static List<String> getSubRoad(String origLatLon, String midLatLon,
			String destLatLon) {
		List<String> subRoadList = new ArrayList<String>();

		String startLatLon = origLatLon, endLatLon = destLatLon;
		// An intermediate string of 12 or fewer trimmed characters is ignored, giving a single
		// origin-to-destination leg.
		if ((null != midLatLon)&&(midLatLon.trim().length()>12)) {
			// Each comma piece ends one leg and starts the next. Origin A, mids "B,C" and dest D
			// give "A,B", "B,C" and "C,D".
			String[] mids = midLatLon.split(",");
			for (String mid : mids) {
				String subRoadLatLon = startLatLon + "," + mid;
				subRoadList.add(subRoadLatLon);

				startLatLon = mid;
			}
		}
		subRoadList.add(startLatLon + "," + endLatLon);
		return subRoadList;
	}
}
