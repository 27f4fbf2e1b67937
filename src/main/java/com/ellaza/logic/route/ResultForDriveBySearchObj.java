/*
 * Holds one segment of a driving-route result: distances, duration, cost, thinned coordinates,
 * encoded points and levels, and turn and summary guides with their point indexes. The constructor
 * creates empty lists and empty strings, so those getters start non-null, while vacuatePoints and
 * polyline stay null until set. Six of the setters append to the list made in the constructor
 * instead of replacing it, so calling one twice accumulates entries. getLevel and getCenter
 * compute the map view from this segment's thinned points once and then cache it.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.code.Polyline;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.MapUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述返回对象
 * 
 */
public class ResultForDriveBySearchObj implements Serializable {
	private static final long serialVersionUID = 5696515941294528675L;
	private List<SerializeForRouteSegment> instructions;
	/**
	 * 路径的距离串
	 */
	private List<Double> distances;
	/**
	 * 路径总长度
	 */
	private double totalDistance;
	/**
	 * 路径总耗时
	 */
	private int totalDuration;
	/**
	 * 此段路线的收费费用
	 */
	private double cost;
	/**
	 * 抽稀后的路线坐标点
	 */
	private List<PolylinePoint> vacuatePoints;
	/**
	 * 路线坐标点的转向指令
	 */
	private List<String> guides;
	/**
	 * 路线转向指令对应点索引
	 */
	private List<Integer> turnIndexes;

	/**
	 * 一段路径中多个串联点在当前路径中的坐标索引
	 */
	private List<Integer> midIndexes;

	/**
	 * 点串转化为画图需要的polyline对象
	 */
	private Polyline polyline;
	/**
	 * 路线坐标点字符串(加密后)
	 */
	private String points;
	/**
	 * 路线等级
	 */
	private String levels;
	/**
	 * 路线的简化转向指令
	 */
	private List<String> summaryGuides;
	/**
	 * 路线简化的转向指令对应点索引
	 */
	private List<String> summaryIndexes;

	private String summaryDistances;

	/**
	 * 根据路线可串联的指定点索引节点
	 */
	private List<Integer> pointNode;

	/**
	 * 根据指定点索引填写点对应的路线索引
	 */
	private List<Integer> nodeIndex;

	/**
	 * 地图显示需要的内容（包括级别和中心点）
	 */
	private HashMap<String, Object> centerAndZoomMap = null;

	/**
	 * 得到地图级别
	 * 
	 * @param mapWidth
	 * @param mapHeight
	 * @return
	 */
	public int getLevel(int mapWidth, int mapHeight) {
		// The view is computed from vacuatePoints on first use and cached, so later calls ignore
		// new dimensions. vacuatePoints is passed as currently set, and the constructor leaves it
		// null.
		if (centerAndZoomMap == null) {
			centerAndZoomMap = MapUtil.getCenterAndZoom(vacuatePoints, mapWidth, mapHeight);
		}
		return (Integer) centerAndZoomMap.get("level");
	}

	/**
	 * 得到地图中心点
	 * 
	 * @param mapWidth
	 * @param mapHeight
	 * @return 编码后的地图中心点经纬度
	 */
	public String getCenter(int mapWidth, int mapHeight) {
		if (centerAndZoomMap == null) {
			centerAndZoomMap = MapUtil.getCenterAndZoom(vacuatePoints, mapWidth, mapHeight);
		}

		// Splits the cached "center" pair on ',' and re-encodes it through LonLat. When there is
		// no center, an empty string is returned.
		String centerStr = (String) centerAndZoomMap.get("center");
		String encode = "";
		if (null != centerStr) {
			String[] cs = centerStr.split(",");
			encode = LonLat.encode(cs[0], cs[1]);
		}
		return encode;
	}

	/**
	 * Starts as an empty list. Its setter replaces the reference rather than copying entries.
	 */
	private List<ResultForDriveBySearchRotueSegment> resultForDriveBySearchRotueSegmentList = new ArrayList<ResultForDriveBySearchRotueSegment>();

	public List<ResultForDriveBySearchRotueSegment> getResultForDriveBySearchRotueSegmentList() {
		return resultForDriveBySearchRotueSegmentList;
	}

	public void setResultForDriveBySearchRotueSegmentList(List<ResultForDriveBySearchRotueSegment> resultForDriveBySearchRotueSegmentList) {
		this.resultForDriveBySearchRotueSegmentList = resultForDriveBySearchRotueSegmentList;
	}

	/**
	 * The append-style setters below add into these lists, so the lists must exist before any of
	 * those setters runs.
	 */
	public ResultForDriveBySearchObj() {
		super();
		instructions = new ArrayList<SerializeForRouteSegment>();
		distances = new ArrayList<Double>();
		guides = new ArrayList<String>();
		turnIndexes = new ArrayList<Integer>();
		summaryGuides = new ArrayList<String>();
		summaryIndexes = new ArrayList<String>();
		pointNode = new ArrayList<Integer>();
		nodeIndex = new ArrayList<Integer>();
		midIndexes = new ArrayList<Integer>();
		points = "";
		levels = "";
		summaryDistances = "";
	}

	public List<Double> getDistances() {
		return distances;
	}

	public void setDistances(List<Double> distances) {
		// Appends rather than replaces: calling setDistances([1.0]) twice leaves [1.0, 1.0]. A
		// null argument throws NullPointerException from addAll.
		this.distances.addAll(distances);
	}

	public List<SerializeForRouteSegment> getInstructions() {
		return instructions;
	}

	public void setInstructions(List<SerializeForRouteSegment> instructions) {
		this.instructions = instructions;
	}

	public double getTotalDistance() {
		return totalDistance;
	}

	public void setTotalDistance(double totalDistance) {
		this.totalDistance = totalDistance;
	}

	public int getTotalDuration() {
		return totalDuration;
	}

	public void setTotalDuration(int totalDuration) {
		this.totalDuration = totalDuration;
	}

	public double getCost() {
		return cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public List<PolylinePoint> getVacuatePoints() {
		return vacuatePoints;
	}

	public void setVacuatePoints(List<PolylinePoint> vacuatePoints) {
		// Stores the caller's list itself. getLevel and getCenter read it only on their first
		// call, so later changes do not reach a view that is already cached.
		this.vacuatePoints = vacuatePoints;
	}

	public List<String> getGuides() {
		return guides;
	}

	public void setGuides(List<String> guides) {
		// Appends to the existing list in the same way as setDistances.
		this.guides.addAll(guides);
	}

	public List<Integer> getTurnIndexes() {
		return turnIndexes;
	}

	public void setTurnIndexes(List<Integer> turnIndexes) {
		this.turnIndexes.addAll(turnIndexes);
	}

	public Polyline getPolyline() {
		return polyline;
	}

	public void setPolyline(Polyline polyline) {
		this.polyline = polyline;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public String getLevels() {
		return levels;
	}

	public void setLevels(String levels) {
		this.levels = levels;
	}

	public List<String> getSummaryGuides() {
		return summaryGuides;
	}

	public void setSummaryGuides(List<String> summaryGuides) {
		// Replaces the list reference, unlike the append-style setters, so the list passed in is
		// shared with the caller.
		this.summaryGuides = summaryGuides;
	}

	public List<String> getSummaryIndexes() {
		return summaryIndexes;
	}

	public void setSummaryIndexes(List<String> summaryIndexes) {
		this.summaryIndexes = summaryIndexes;
	}

	public String getSummaryDistances() {
		return summaryDistances;
	}

	public void setSummaryDistances(String summaryDistances) {
		this.summaryDistances = summaryDistances;
	}

	public List<Integer> getPointNode() {
		return pointNode;
	}

	public void setPointNode(List<Integer> pointNode) {
		this.pointNode.addAll(pointNode);
	}

	public List<Integer> getNodeIndex() {
		return nodeIndex;
	}

	public void setNodeIndex(List<Integer> nodeIndex) {

		this.nodeIndex.addAll(nodeIndex);
	}

	public List<Integer> getMidIndexes() {
		return midIndexes;
	}

	public void setMidIndexes(List<Integer> midIndexes) {
		// Appends like the other list setters, and no duplicates are removed.
		this.midIndexes.addAll(midIndexes);
	}
}
