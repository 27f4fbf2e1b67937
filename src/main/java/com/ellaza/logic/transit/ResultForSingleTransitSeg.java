/*
 * Carries one leg of a transit plan: its start and end coordinates, the line ridden and its names,
 * the stations passed, a route string, the subway entry and exit with their coordinates, and
 * distances and time for walking, driving and transfers. It is a plain serializable bean whose
 * getters and setters read and write fields directly, with no checks. String fields start as the
 * empty string and numeric fields as zero, so a fresh segment returns "" rather than null, and a
 * zero distance or coordinate cannot be told apart from one never set.
 */
package com.ellaza.logic.transit;

import java.io.Serializable;

/**
 * 单条公交换乘路线片段
 */
public class ResultForSingleTransitSeg implements Serializable{

	/**
	 * Fixed so that serialized segments, which ResultForSingleTransit holds in its maps, stay
	 * readable after compatible field changes.
	 */
	private static final long serialVersionUID = -5635654461127551685L;

	private double startLon;					//起点lon
	private double startLat;					//起点lat
	private double endLon;						//终点lon
	private double endLat;						//终点lat
	/**
	 * Kilometres, unlike the metre-based walking fields below, so a 1.5 km ride plus a 300 m walk
	 * totals 1800 m only after multiplying this value by 1000.
	 */
	private double drivingDistance;				//此 seg 开车距离（公里）
	private double walkDistance;				//步行到下站的距离（米）
	private double endWalkDistance;             //步行到终点距离（米）
	private double subwayTransitDistance;		//地铁站转公交站的距离（米）
	/**
	 * Stored as a double with no unit enforced here, while ResultForSingleTransit keeps its total
	 * time as an int, so summing segments into that total needs an explicit conversion.
	 */
	private double segTime;                     //此段总时间
	private String transitType="";				//公交线路类别
	private String subwayEntry="";				//地铁入口名称
	private String subwayExit="";               //地铁出口名称
	private double subwayEntryLon;				//地铁入口LON
	private double subwayEntryLat;				//地铁入口LAT
	private double subwayExitLon;				//地铁出口LON
	private double subwayExitLat;				//地铁出口LAT
	private String lineName = "";				//此 seg 区间名    
	private String shortName = "";				//此 seg 短名称                         
	private String pinyinName = "";				//此 seg 拼音                           
	/**
	 * Kept as one string, not a list, so any splitting into station names is up to the reader.
	 */
	private String stations = "";				//路段上的站点                          
	private String routePoints = "";			//路线串                               
	private String loopChange = "";             //换乘
	/**
	 * Set independently of stations, so the two can disagree if only one of them is updated.
	 */
	private int stationsNum;                    //乘坐区间的站数
	public double getStartLon() {
		return startLon;
	}
	public void setStartLon(double startLon) {
		this.startLon = startLon;
	}
	public double getStartLat() {
		return startLat;
	}
	public void setStartLat(double startLat) {
		this.startLat = startLat;
	}
	public double getEndLon() {
		return endLon;
	}
	public void setEndLon(double endLon) {
		this.endLon = endLon;
	}
	public double getEndLat() {
		return endLat;
	}
	public void setEndLat(double endLat) {
		this.endLat = endLat;
	}
	public String getLineName() {
		return lineName;
	}
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}
	public double getDrivingDistance() {
		return drivingDistance;
	}
	public void setDrivingDistance(double drivingDistance) {
		this.drivingDistance = drivingDistance;
	}
	public double getWalkDistance() {
		return walkDistance;
	}
	public void setWalkDistance(double walkDistance) {
		this.walkDistance = walkDistance;
	}
	public double getEndWalkDistance() {
		return endWalkDistance;
	}
	public void setEndWalkDistance(double endWalkDistance) {
		this.endWalkDistance = endWalkDistance;
	}
	public double getSubwayTransitDistance() {
		return subwayTransitDistance;
	}
	public void setSubwayTransitDistance(double subwayTransitDistance) {
		this.subwayTransitDistance = subwayTransitDistance;
	}
	public String getSubwayEntry() {
		return subwayEntry;
	}
	public void setSubwayEntry(String subwayEntry) {
		this.subwayEntry = subwayEntry;
	}
	
	public String getSubwayExit()
	{
		return subwayExit;
	}

	public void setSubwayExit(String subwayExit)
	{
		this.subwayExit = subwayExit;
	}

	public String getTransitType() {
		return transitType;
	}
	public void setTransitType(String transitType) {
		this.transitType = transitType;
	}
	public double getSubwayEntryLon() {
		return subwayEntryLon;
	}
	public void setSubwayEntryLon(double subwayEntryLon) {
		this.subwayEntryLon = subwayEntryLon;
	}
	public double getSubwayEntryLat() {
		return subwayEntryLat;
	}
	public void setSubwayEntryLat(double subwayEntryLat) {
		this.subwayEntryLat = subwayEntryLat;
	}
	public double getSubwayExitLon() {
		return subwayExitLon;
	}
	public void setSubwayExitLon(double subwayExitLon) {
		this.subwayExitLon = subwayExitLon;
	}
	public double getSubwayExitLat() {
		return subwayExitLat;
	}
	public void setSubwayExitLat(double subwayExitLat) {
		this.subwayExitLat = subwayExitLat;
	}
	public String getStations() {
		return stations;
	}
	public void setStations(String stations) {
		this.stations = stations;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public String getPinyinName() {
		return pinyinName;
	}
	public void setPinyinName(String pinyinName) {
		this.pinyinName = pinyinName;
	}
	public String getRoutePoints() {
		return routePoints;
	}
	public void setRoutePoints(String routePoints) {
		this.routePoints = routePoints;
	}
	public double getSegTime() {
		return segTime;
	}
	public void setSegTime(double segTime) {
		this.segTime = segTime;
	}
	public String getLoopChange() {
		return loopChange;
	}
	public void setLoopChange(String loopChange) {
		this.loopChange = loopChange;
	}
	public int getStationsNum() {
		return stationsNum;
	}
	public void setStationsNum(int stationsNum) {
		this.stationsNum = stationsNum;
	}
	
	
}
