/*
 * Turns a route's segment list into a shorter list of guide steps by grouping consecutive segments
 * of the same road class. toMergeSeg walks the segments once and sorts each one into one of four
 * groups using isNationLevel and getPriority. Each group keeps its own name buffer, distance sum,
 * point list and toll-status buffer. When a segment of another class arrives, the open group is
 * flushed through getMergeObj, which builds one ResultForRouteMergeObj and empties that group's
 * name and toll buffers. getTollStatus folds a group's toll codes into one code, getPoint flattens
 * shape points, and getFirstMerge plus the last-segment branch add start and end steps;
 * setRoutesAll must be called before toMergeSeg.
 */
package com.ellaza.logic.route;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class ResultForRouteMerge {

	/**
	 * Segments in route order; toMergeSeg only reads this list and never modifies it.
	 */
	private List<SerializeForRouteSegment> routeList;

	/**
	 * Stores the caller's list as given; a null list makes toMergeSeg return an empty result.
	 */
	public void setRoutesAll(List<SerializeForRouteSegment> routeList) {
		this.routeList = routeList;
	}

	/**
	 * Returns the merged steps in route order, or an empty list for three segments or fewer. Each
	 * segment except the last adds its name, distance, toll status and points to one of four
	 * groups: nation-level with priority above 5, nation-level with priority 5, non-nation with
	 * priority below 6, and non-nation with priority 6 or more. Nation-level segments below
	 * priority 5 join no group. The last segment flushes the open group and adds a closing step.
	 */
	public List<ResultForRouteMergeObj> toMergeSeg() {
		List<ResultForRouteMergeObj> mergeList = new ArrayList<ResultForRouteMergeObj>();

		// Comma-terminated road names per group; getMergeObj reads and then empties them, so they
		// are reused across the whole loop.
		StringBuffer strGsMerge = new StringBuffer();
		StringBuffer strGdMerge = new StringBuffer();
		StringBuffer strCityMerge = new StringBuffer();
		StringBuffer strCityGsMerge = new StringBuffer();
		// True until the first step is added; it is passed as firstFlag so that only the first
		// emitted group is worded as the departure.
		boolean mergeFlag = true;

		// Last segment added to each group; getMergeObj takes its signage, exit flag, first shape
		// point and distance.
		SerializeForRouteSegment lastGsSeg = null;
		SerializeForRouteSegment lastGdSeg = null;
		SerializeForRouteSegment lastCityGsSeg = null;
		SerializeForRouteSegment lastCitySeg = null;

		List<Point> lGsPoint = new ArrayList<Point>();
		List<Point> lGdPoint = new ArrayList<Point>();
		List<Point> lCityPoint = new ArrayList<Point>();
		List<Point> lCityGsPoint = new ArrayList<Point>();

		double gsDistance = 0.0;
		double gdDistance = 0.0;
		double cityDistance = 0.0;
		double cityGsDistance = 0.0;

		// Record which group took the previous segment, which decides what is flushed when the
		// road class changes or the route ends. They start true, but the buffers start empty, so
		// an early flush builds nothing.
		boolean isLastGs = true;
		boolean isLastGd = true;
		boolean isLastCityGs = true;
		boolean isLastCity = true;

		// Never changed, so every getMergeObj call here passes false for showDistance and no step
		// text includes a distance.
		boolean isDistance = false;

		// Comma-terminated toll codes per group, combined by getTollStatus when the group is
		// flushed.
		StringBuffer gsTollStatus = new StringBuffer();
		StringBuffer gdTollStatus = new StringBuffer();
		StringBuffer cityGsTollStatus = new StringBuffer();
		StringBuffer cityTollStatus = new StringBuffer();

		int len = routeList == null ? 0 : routeList.size();

		// Three segments or fewer yield no steps at all, not even a start or end step.
		if (len <= 3) {
			return mergeList;
		}

		for (int i = 0; i < len; i++) {
			SerializeForRouteSegment seg = routeList.get(i);
			// Non-nation segments other than the last; the last segment always goes to the final
			// branch whatever its level.
			if (!seg.isNationLevel() && i < len - 1) {

				// A city-class segment right after a nation-level group ends that group before the
				// city groups are updated.
				if (isLastGs) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strGsMerge, gsDistance, lastGsSeg, isDistance,
							lGsPoint, i, true, gsTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					gsDistance = 0.0;
					lGsPoint = new ArrayList<Point>();
				} else if (isLastGd) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strGdMerge, gdDistance, lastGdSeg, isDistance,
							lGdPoint, i, true, gdTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					gdDistance = 0.0;
					lGdPoint = new ArrayList<Point>();
				}
				// Priority below 6 continues or starts the city group and ends any city group of
				// priority 6 or more, flushed with showOne true.
				if (seg.getPriority() < 6) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strCityGsMerge, cityGsDistance, lastCityGsSeg,
							isDistance, lCityGsPoint, i, true, cityGsTollStatus,
							mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					cityGsDistance = 0.0;
					lCityGsPoint = new ArrayList<Point>();
					// Groups sum raw distances; a step naming several roads later subtracts its
					// last segment's distance.
					cityTollStatus.append(seg.getTollStatus()).append(",");
					cityDistance += seg.getDistance();
					lCityPoint.addAll(getPoint(seg.getShapePoints()));
					StringBuffer segBufDistance = new StringBuffer();
					if (seg.getDistance() / 1000d > 1) {

						segBufDistance.append((int) (seg.getDistance() / 1000d))
								.append("公里");
					} else {

						segBufDistance.append((int) (seg.getDistance()))
								.append("米");
					}
					// Blank names and names containing 桥 or 环岛 still add distance and points but
					// no road name, so they never appear in step text. A group made only of such
					// segments has an empty buffer and produces no step.
					if ((seg.getName() != null)
							&& (seg.getName().trim().length() > 0)
							&& (seg.getName().indexOf("桥") < 0)
							&& (seg.getName().indexOf("环岛") < 0)) {
						strCityMerge.append(seg.getName()).append(",");

					}
					lastCitySeg = seg;
					isLastCityGs = false;
					isLastCity = true;
				} else {
					// The city group is flushed with showOne false: a one-road group whose last
					// segment has no signage yields no step, though its name and toll buffers are
					// still emptied.
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strCityMerge, cityDistance, lastCitySeg, isDistance,
							lCityPoint, i, false, cityTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					cityDistance = 0.0;
					lCityPoint = new ArrayList<Point>();
					cityGsTollStatus.append(seg.getTollStatus()).append(",");
					cityGsDistance += seg.getDistance();
					lCityGsPoint.addAll(getPoint(seg.getShapePoints()));
					StringBuffer segBufDistance = new StringBuffer();
					if (seg.getDistance() / 1000d > 1) {

						segBufDistance.append((int) (seg.getDistance() / 1000d))
								.append("公里");
					} else {

						segBufDistance.append((int) (seg.getDistance()))
								.append("米");
					}
					if ((seg.getName() != null)
							&& (seg.getName().trim().length() > 0)
							&& (seg.getName().indexOf("桥") < 0)
							&& (seg.getName().indexOf("环岛") < 0)) {

						strCityGsMerge.append(seg.getName()).append(",");
					}
					lastCityGsSeg = seg;
					isLastCity = false;
					isLastCityGs = true;
				}
				isLastGs = false;
				isLastGd = false;
			} else if (i < len - 1) {
				// A nation-level segment ends any open city group before joining a nation group.
				if (isLastCity) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strCityMerge, cityDistance, lastCitySeg, isDistance,
							lCityPoint, i, false, cityTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					cityDistance = 0.0;
					lCityPoint = new ArrayList<Point>();
				} else if (isLastCityGs) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strCityGsMerge, cityGsDistance, lastCityGsSeg,
							isDistance, lCityGsPoint, i, true, cityGsTollStatus,
							mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					cityGsDistance = 0.0;
					lCityGsPoint = new ArrayList<Point>();
				}

				// Priority above 5 goes to the first nation group and ends the priority-5 group.
				if (seg.getPriority() > 5) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strGdMerge, gdDistance, lastGdSeg, isDistance,
							lGdPoint, i, true, gdTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					gdDistance = 0.0;
					lGdPoint = new ArrayList<Point>();
					gsTollStatus.append(seg.getTollStatus()).append(",");
					gsDistance += seg.getDistance();
					lGsPoint.addAll(getPoint(seg.getShapePoints()));
					StringBuffer segBufDistance = new StringBuffer();
					if (seg.getDistance() / 1000d > 1) {

						segBufDistance.append((int) (seg.getDistance() / 1000d))
								.append("公里");
					} else {

						segBufDistance.append((int) (seg.getDistance()))
								.append("米");
					}
					if ((seg.getName() != null) && (seg.getName().length() > 0)
							&& (seg.getName().indexOf("桥") < 0)
							&& (seg.getName().indexOf("环岛") < 0)) {
						strGsMerge.append(seg.getName()).append(",");
					}
					lastGsSeg = seg;
					isLastGs = true;
					isLastGd = false;
				} else if (seg.getPriority() == 5) {
					// Priority exactly 5 goes to the other nation group and ends the group above
					// 5. Nation-level segments below 5 reach neither branch: they add nothing and
					// leave both nation flags as they were.
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strGsMerge, gsDistance, lastGsSeg, isDistance,
							lGsPoint, i, true, gsTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					gsDistance = 0.0;
					lGsPoint = new ArrayList<Point>();
					gdTollStatus.append(seg.getTollStatus()).append(",");
					gdDistance += seg.getDistance();
					lGdPoint.addAll(getPoint(seg.getShapePoints()));
					StringBuffer segBufDistance = new StringBuffer();
					if (seg.getDistance() / 1000d > 1) {

						segBufDistance.append((int) (seg.getDistance() / 1000d))
								.append("公里");
					} else {

						segBufDistance.append((int) (seg.getDistance()))
								.append("米");
					}
					if ((seg.getName() != null) && (seg.getName().length() > 0)
							&& (seg.getName().indexOf("桥") < 0)
							&& (seg.getName().indexOf("环岛") < 0)) {
						strGdMerge.append(seg.getName()).append(",");
					}
					lastGdSeg = seg;
					isLastGd = true;
					isLastGs = false;
				}
				// Cleared for every nation-level segment, so a following city segment flushes the
				// nation group rather than a city group.
				isLastCityGs = false;
				isLastCity = false;

			} else if (i == len - 1) {
				// A start step from segment 0 is added only if nothing was emitted before the last
				// segment; it is then the departure, so the groups flushed after it are not.
				if (mergeList.size() == 0) {
					mergeList.add(this.getFirstMerge(routeList.get(0)));
					mergeFlag = false;
				}
				// The last segment is added to no group; only the group open before it is flushed,
				// with i as the number, so that step gets segment number i − 1.
				if (isLastGs) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strGsMerge, gsDistance, lastGsSeg, isDistance,
							lGsPoint, i, true, gsTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					gsDistance = 0.0;
					lGsPoint = new ArrayList<Point>();
				} else if (isLastGd) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strGdMerge, gdDistance, lastGdSeg, isDistance,
							lGdPoint, i, true, gdTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					gdDistance = 0.0;
					lGdPoint = new ArrayList<Point>();
					gdTollStatus.delete(0, gdTollStatus.toString().length());
				} else if (isLastCityGs) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strCityGsMerge, cityGsDistance, lastCityGsSeg,
							isDistance, lCityGsPoint, i, true, cityGsTollStatus,
							mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					cityGsDistance = 0.0;
					lCityGsPoint = new ArrayList<Point>();
				} else if (isLastCity) {
					ResultForRouteMergeObj mergeObj = this.getMergeObj(
							strCityMerge, cityDistance, lastCitySeg, isDistance,
							lCityPoint, i, false, cityTollStatus, mergeFlag);
					if (mergeObj != null) {
						mergeList.add(mergeObj);
						mergeFlag = false;
					}
					cityDistance = 0.0;
					lCityPoint = new ArrayList<Point>();
				}
				// The end step uses only the last segment: its name, plus its signage when the
				// name is present, both passed through DriveConverter.replaceGuide; without a name
				// a fixed arrival sentence is used.
				StringBuffer endGuide = new StringBuffer();
				if (seg.getName() != null && seg.getName().trim().length() > 0) {
					endGuide.append("沿").append(
							DriveConverter.replaceGuide(seg.getName()));
					if (seg.getSignage() != null
							&& seg.getSignage().trim().length() > 0) {
						endGuide.append("并从").append(
								DriveConverter.replaceGuide(seg.getSignage()));
					}
					endGuide.append("行驶到目的地。");
				} else {
					endGuide.append("到达到目的地。");
				}

				// The end step keeps the last segment's own toll status, points, distance and
				// index.
				ResultForRouteMergeObj rrmo = new ResultForRouteMergeObj();
				rrmo.setStrGuide(endGuide.toString());
				rrmo.setStreetName(seg.getName());
				rrmo.setNextStreetName(seg.getNextStreetName());
				rrmo.setTollStatus(seg.getTollStatus());
				rrmo.setSignage(seg.getSignage());
				rrmo.setTurnlonlat(seg.getFirstShapePoint());
				rrmo.setStreetPoint(getPoint(seg.getShapePoints()));
				rrmo.setDistance(seg.getDistance());
				rrmo.setSegNumber(i);
				mergeList.add(rrmo);
			}

		}

		return mergeList;
	}

	/**
	 * Builds the same text as the nine-argument overload does with firstFlag false, but reads and
	 * clears the toll-status buffer only when the name buffer is non-empty.
	 */
	private ResultForRouteMergeObj getMergeObj(StringBuffer mergeBuffer,
			double distance, SerializeForRouteSegment lastSeg,
			boolean showDistance, List<Point> pointList, int num,
			boolean showOne, StringBuffer strTollStatus) {
		ResultForRouteMergeObj rrmoMerge = null;
		if (mergeBuffer.toString().length() > 0) {
			int tollStatus = getTollStatus(strTollStatus);
			strTollStatus.delete(0, strTollStatus.toString().length());
			String str = ResultForRouteMergeUtil.delDuplicate(mergeBuffer
					.toString());
			String[] strGsRoad = str.split(",");
			int thisLen = strGsRoad.length;
			double thisDistance = 0d;
			if (thisLen == 1) {
				thisDistance = distance;
			} else {
				thisDistance = distance - lastSeg.getDistance();
			}
			StringBuffer bufDistance = new StringBuffer();
			if (thisDistance / 1000d > 1) {

				bufDistance.append((int) (thisDistance / 1000d)).append("公里");
			} else {

				bufDistance.append((int) (thisDistance)).append("米");
			}
			String strDistance = bufDistance.toString();
			StringBuffer guide = new StringBuffer();
			if (lastSeg != null && lastSeg.getSignage() != null
					&& lastSeg.getSignage().trim().length() > 0) {
				String signage = lastSeg.getSignage();
				String actionStr = "向";
				String actionEndStr = "方向";
				if (lastSeg.isExitSign()) {
					actionStr = "在";
					actionEndStr = "驶离";
				} else {
					if (signage.indexOf("方向匝道") > -1) {
						actionStr = "从";
						actionEndStr = "";
					}
				}
				if (thisLen == 1) {
					if (showDistance) {

						guide.append("沿").append(strGsRoad[thisLen - 1])
								.append("约走")
								.append(strDistance).append("左右")
								.append(",")
								.append(actionStr).append(signage);
					} else {

						guide.append("沿").append(strGsRoad[thisLen - 1])
								.append("行驶")
								.append(",")
								.append(actionStr).append(signage);
					}
				} else {
					if (showDistance) {
						guide.append("沿").append(
								str.substring(0,
										str.lastIndexOf(strGsRoad[thisLen - 1])))
								.append("约走")
								.append(strDistance).append("左右到").append(
										strGsRoad[thisLen - 1]).append(",")
								.append(actionStr).append(signage);
					} else {
						guide.append("沿").append(
								str.substring(0,
										str.lastIndexOf(strGsRoad[thisLen - 1])))
								.append("行驶到")
								.append(strGsRoad[thisLen - 1]).append(",")
								.append(actionStr).append(signage);
					}
				}
				guide.append(actionEndStr).append("。");
			} else {
				if (thisLen == 1) {
					if (showOne) {
						if (showDistance) {

							guide.append("沿").append(strGsRoad[thisLen - 1])
									.append("约走")
									.append(strDistance).append("左右。");
						} else {

							guide.append("沿").append(strGsRoad[thisLen - 1])
									.append("行驶。");
						}
					}
				} else {
					if (showDistance) {

						guide.append("沿").append(str).append("行驶约走")
								.append(strDistance).append("左右。");
					} else {

						guide.append("沿").append(str).append("行驶。");
					}

				}
			}

			if (guide.toString().length() > 0) {
				rrmoMerge = new ResultForRouteMergeObj();
				rrmoMerge.setStrGuide(guide.toString());
				int index = str.lastIndexOf(strGsRoad[thisLen - 1]);
				if (index > 0) {
					String tempStr = str.substring(0, index - 1);
					if (tempStr.endsWith("]")) {
						rrmoMerge.setStreetName(str.substring(0, index - 1));
					} else {
						rrmoMerge.setStreetName(str.substring(0, index - 1)
								+ "]");
					}
				} else {
					rrmoMerge.setStreetName(str.substring(0, index));
				}
				String strGsRoadItem = strGsRoad[thisLen - 1];
				if (strGsRoadItem.startsWith("[")) {
					rrmoMerge.setNextStreetName(strGsRoadItem);
				} else {
					rrmoMerge.setNextStreetName("[" + strGsRoadItem);
				}
				rrmoMerge.setDistance(distance);
				if (lastSeg != null && lastSeg.getSignage() != null
						&& lastSeg.getSignage().trim().length() > 0) {

					rrmoMerge.setSignage(lastSeg.getSignage());
				}
				rrmoMerge.setTollStatus(tollStatus);
				if (lastSeg != null && lastSeg.getFirstShapePoint() != null) {
					rrmoMerge.setTurnlonlat(lastSeg.getFirstShapePoint());
				}
				rrmoMerge.setStreetPoint(pointList);
				rrmoMerge.setSegNumber(num - 1);
			}

			mergeBuffer.delete(0, mergeBuffer.toString().length());
		}

		return rrmoMerge;

	}

	/**
	 * Builds one step from a group and empties its name and toll buffers, returning null when the
	 * name buffer is empty or no wording applies. The caller resets the group's distance and point
	 * list itself; the point list passed in is handed to setStreetPoint. firstFlag switches the
	 * wording to a departure from the first road.
	 */
	private ResultForRouteMergeObj getMergeObj(StringBuffer mergeBuffer,
			double distance, SerializeForRouteSegment lastSeg,
			boolean showDistance, List<Point> pointList, int num,
			boolean showOne, StringBuffer strTollStatus, boolean firstFlag) {
		ResultForRouteMergeObj rrmoMerge = null;
		int tollStatus = getTollStatus(strTollStatus);
		// Cleared right after reading so the next group of this kind starts with no statuses.
		// This holds even if no step is built, also for an empty name buffer.
		strTollStatus.delete(0, strTollStatus.toString().length());
		// With an empty name buffer nothing is built and null is returned.
		if (mergeBuffer.toString().length() > 0) {
			String str = ResultForRouteMergeUtil.delDuplicate(mergeBuffer
					.toString());
			String[] strGsRoad = str.split(",");
			int thisLen = strGsRoad.length;
			double thisDistance = 0d;
			// With one road the whole group distance is used; with several, the last segment's
			// distance is subtracted, giving the distance driven before reaching the last road.
			// Example: a 3000 group whose last segment is 800 gives 2200.
			if (thisLen == 1) {
				thisDistance = distance;
			} else {
				thisDistance = distance - lastSeg.getDistance();
			}
			StringBuffer bufDistance = new StringBuffer();
			// Values above 1000 are truncated to whole 公里, others to whole 米: 2200 gives 2公里,
			// exactly 1000 gives 1000米 because 1000/1000 is not above 1, and 850.7 gives 850米.
			if (thisDistance / 1000d > 1) {

				bufDistance.append((int) (thisDistance / 1000d)).append("公里");
			} else {

				bufDistance.append((int) (thisDistance)).append("米");
			}
			String strDistance = bufDistance.toString();
			StringBuffer guide = new StringBuffer();
			if (firstFlag) {
				if (lastSeg != null && lastSeg.getSignage() != null
						&& lastSeg.getSignage().trim().length() > 0) {
					// The words around the signage depend on it: an exit sign uses 在 and 驶离,
					// signage containing 方向匝道 uses 从 with nothing after it, and any other signage
					// uses 向 and 方向.
					String signage = lastSeg.getSignage();
					String actionStr = "向";
					String actionEndStr = "方向";
					if (lastSeg.isExitSign()) {
						actionStr = "在";
						actionEndStr = "驶离";
					} else {
						if (signage.indexOf("方向匝道") > -1) {
							actionStr = "从";
							actionEndStr = "";
						}
					}
					if (thisLen == 1) {
						if (showDistance) {

							guide.append("从").append(strGsRoad[thisLen - 1])
									.append("出发,")
									.append("约走")
									.append(strDistance).append("左右")
									.append(",").append(actionStr).append(signage);
						} else {

							guide.append("从").append(strGsRoad[thisLen - 1])
									.append("出发")
									.append(",")
									.append(actionStr).append(signage);
						}
					} else {
						if (showDistance) {
							guide.append("从").append(strGsRoad[0])
									.append("出发");
							// Middle roads appear only with three or more names. For A,B,C the
							// substring runs from index 2, just past A and its comma, to index 3,
							// just before C's comma, giving B.
							if (strGsRoad.length > 2) {
								guide.append(
										",沿"
												+ str.substring(
														strGsRoad[0].length() + 1,
														str.lastIndexOf(strGsRoad[thisLen - 1])
																- 1) + "行驶");
							}
							guide.append(",约走")
									.append(strDistance).append("左右到").append(
											strGsRoad[thisLen - 1]).append(",")
									.append(actionStr).append(signage);
						} else {
							guide.append("从").append(strGsRoad[0])
									.append("出发");
							if (strGsRoad.length > 2) {
								guide.append(
										",沿"
												+ str.substring(
														strGsRoad[0].length() + 1,
														str.lastIndexOf(strGsRoad[thisLen - 1])
																- 1) + "行驶");
							}
							guide.append(",到").append(strGsRoad[thisLen - 1])
									.append(",")
									.append(actionStr).append(signage);
						}
					}
					guide.append(actionEndStr).append("。");
				} else {
					if (thisLen == 1) {
						if (showOne) {
							if (showDistance) {

								guide.append("从")
										.append(strGsRoad[thisLen - 1])
										.append("出发,").append("约走")
										.append(strDistance).append("左右。");
							} else {

								guide.append("从")
										.append(strGsRoad[thisLen - 1])
										.append("出发。");
							}
						}
					} else {
						if (showDistance) {

							// Without signage the text names the first road, then everything from
							// the last occurrence of the second name onward, which includes the
							// final road.
							guide.append("从").append(strGsRoad[0])
									.append("出发,");
							guide.append(
									"沿"
											+ str.substring(str
													.lastIndexOf(strGsRoad[1]))
											+ "行驶。");
							guide.append("约走").append(strDistance).append(
									"左右。");
						} else {

							guide.append("从").append(strGsRoad[0])
									.append("出发,");
							guide.append(
									"沿"
											+ str.substring(str
													.lastIndexOf(strGsRoad[1]))
											+ "行驶。");
						}

					}
				}
			} else {
				// Later groups use the same signage wording but begin with 沿 and list every road
				// before the last one.
				if (lastSeg != null && lastSeg.getSignage() != null
						&& lastSeg.getSignage().trim().length() > 0) {
					String signage = lastSeg.getSignage();
					String actionStr = "向";
					String actionEndStr = "方向";
					if (lastSeg.isExitSign()) {
						actionStr = "在";
						actionEndStr = "驶离";
					} else {
						if (signage.indexOf("方向匝道") > -1) {
							actionStr = "从";
							actionEndStr = "";
						}
					}
					if (thisLen == 1) {
						if (showDistance) {

							guide.append("沿").append(strGsRoad[thisLen - 1])
									.append("约走")
									.append(strDistance).append("左右")
									.append(",")
									.append(actionStr).append(signage);
						} else {

							guide.append("沿").append(strGsRoad[thisLen - 1])
									.append("行驶")
									.append(",")
									.append(actionStr).append(signage);
						}
					} else {
						if (showDistance) {
							guide.append("沿").append(
									str.substring(0,
											str.lastIndexOf(strGsRoad[thisLen - 1])))
									.append("约走")
									.append(strDistance).append("左右到").append(
											strGsRoad[thisLen - 1]).append(",")
									.append(actionStr).append(signage);
						} else {
							guide.append("沿").append(
									str.substring(0,
											str.lastIndexOf(strGsRoad[thisLen - 1])))
									.append("行驶到")
									.append(strGsRoad[thisLen - 1]).append(",")
									.append(actionStr).append(signage);
						}
					}
					guide.append(actionEndStr).append("。");
				} else {
					if (thisLen == 1) {
						if (showOne) {
							if (showDistance) {

								guide.append("沿")
										.append(strGsRoad[thisLen - 1])
										.append("约走")
										.append(strDistance).append("左右。");
							} else {

								guide.append("沿")
										.append(strGsRoad[thisLen - 1])
										.append("行驶。");
							}
						}
					} else {
						if (showDistance) {

							guide.append("沿").append(str).append("行驶约走")
									.append(strDistance).append("左右。");
						} else {

							guide.append("沿").append(str).append("行驶。");
						}

					}
				}
			}

			if (guide.toString().length() > 0) {
				rrmoMerge = new ResultForRouteMergeObj();
				rrmoMerge.setStrGuide(guide.toString());
				// The street name is the text before the last road minus its separator comma,
				// closed with ] unless it already ends with one; the next street name is the last
				// road opened with [. For names A then B, index is 2, giving A] and [B. With one
				// road, index is 0 and the street name is empty.
				int index = str.lastIndexOf(strGsRoad[thisLen - 1]);
				if (index > 0) {
					String tempStr = str.substring(0, index - 1);
					if (tempStr.endsWith("]")) {
						rrmoMerge.setStreetName(str.substring(0, index - 1));
					} else {
						rrmoMerge.setStreetName(str.substring(0, index - 1)
								+ "]");
					}
				} else {
					rrmoMerge.setStreetName(str.substring(0, index));
				}
				String strGsRoadItem = strGsRoad[thisLen - 1];
				if (strGsRoadItem.startsWith("[")) {
					rrmoMerge.setNextStreetName(strGsRoadItem);
				} else {
					rrmoMerge.setNextStreetName("[" + strGsRoadItem);
				}
				// The step keeps the full group distance, not the shortened one used in the text.
				rrmoMerge.setDistance(distance);
				if (lastSeg != null && lastSeg.getSignage() != null
						&& lastSeg.getSignage().trim().length() > 0) {

					rrmoMerge.setSignage(lastSeg.getSignage());
				}
				rrmoMerge.setTollStatus(tollStatus);
				if (lastSeg != null && lastSeg.getFirstShapePoint() != null) {
					rrmoMerge.setTurnlonlat(lastSeg.getFirstShapePoint());
				}
				rrmoMerge.setStreetPoint(pointList);
				// Numbered with the segment before num, the index at which the group was flushed.
				rrmoMerge.setSegNumber(num - 1);
			}

			mergeBuffer.delete(0, mergeBuffer.toString().length());
		}
		firstFlag = false;
		return rrmoMerge;

	}

	/**
	 * 是否有收费
	 */
	private int getTollStatus(StringBuffer strTollStatus) {
		// Combines comma-separated codes: equal codes give that code, a mix containing 0 gives 2,
		// any other mix gives the largest; a null or empty buffer gives 0. Example: 0,1,0 gives 2
		// and 1,3 gives 3. split drops the trailing comma, and a non-numeric entry throws
		// NumberFormatException.
		int tollStatus = 0;
		if (strTollStatus != null && strTollStatus.toString().length() > 0) {
			String[] cts = strTollStatus.toString().split(",");
			int len = cts.length;
			int min = 0;
			int max = 0;
			for (int i = 0; i < len; i++) {
				if (i == 0) {
					min = Integer.parseInt(cts[i]);
					max = Integer.parseInt(cts[i]);
				} else {
					min = Math.min(min, Integer.parseInt(cts[i]));
					max = Math.max(max, Integer.parseInt(cts[i]));
				}
			}
			if (min == max) {
				tollStatus = max;
			} else if (min == 0) {
				tollStatus = 2;
			} else {
				tollStatus = max;
			}
		}
		return tollStatus;
	}

	/**
	 * Accepts either a flat list of Points or a list of Point lists. When the first element is a
	 * Point the same list object is returned; otherwise each element is cast to a list of Points
	 * and appended to a new list. Null or empty input gives a new empty list, and a non-list
	 * element throws ClassCastException.
	 */
	public static List<Point> getPoint(List shapePointsList) {
		List<Point> pointList = new ArrayList<Point>();
		if (shapePointsList != null) {
			int len = shapePointsList.size();
			for (int i = 0; i < len; i++) {
				if (i == 0) {
					if (shapePointsList.get(i) instanceof Point) {
						return shapePointsList;
					}
				}
				List<Point> pList = (List<Point>) shapePointsList.get(i);
				int vLen = pList.size();
				for (int j = 0; j < vLen; j++) {
					pointList.add(pList.get(j));
				}
			}
		}
		return pointList;
	}

	/**
	 * Builds the start step from one segment, numbered 0, carrying its own name, toll status,
	 * points and distance. The text names the start road and, when it differs, the next street; a
	 * blank name falls back to the next street or a fixed sentence.
	 */
	public ResultForRouteMergeObj getFirstMerge(SerializeForRouteSegment seg) {
		StringBuffer guide = new StringBuffer();
		if (seg.getName() != null && seg.getName().trim().length() > 0) {
			if (seg.getNextStreetName() != null
					&& seg.getNextStreetName().trim().length() > 0) {
				// equals compares the raw names, so names that differ only in surrounding spaces
				// count as different.
				if (seg.getName().equals(seg.getNextStreetName())) {
					guide.append("从").append(seg.getName()).append("出发。");
				} else {
					guide.append("从").append(seg.getName()).append("出发，")
							.append("行驶到").append(seg.getNextStreetName())
							.append("。");
				}
			} else {
				guide.append("从").append(seg.getName()).append("出发。");
			}
		} else {
			if (seg.getNextStreetName() != null
					&& seg.getNextStreetName().trim().length() > 0) {
				guide.append("先行驶到").append(seg.getNextStreetName())
						.append("。");
			} else {
				guide.append("从起始点出发。");
			}
		}
		ResultForRouteMergeObj rrmo = new ResultForRouteMergeObj();
		rrmo.setStrGuide(guide.toString());
		rrmo.setStreetName(seg.getName());
		rrmo.setNextStreetName(seg.getNextStreetName());
		rrmo.setTollStatus(seg.getTollStatus());
		rrmo.setSignage(seg.getSignage());
		rrmo.setTurnlonlat(seg.getFirstShapePoint());
		rrmo.setStreetPoint(getPoint(seg.getShapePoints()));
		rrmo.setDistance(seg.getDistance());
		rrmo.setSegNumber(0);
		return rrmo;
	}

}
