/*
 * Holds one public-transit transfer plan as a serializable value bean: the city and map view,
 * distance, station and transfer totals, and the plan's segments. Segments sit in defaultSegsMap
 * keyed by string, while CombinationMap keys a string to a further segment map, so each
 * alternative combination carries its own set of ResultForSingleTransitSeg. Every getter and
 * setter hands over the stored reference itself, so a caller that changes a returned list or map
 * changes this bean. The collections start empty, so their getters return null only after a setter
 * was given null.
 */
package com.ellaza.logic.transit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单个公交换乘bean
 */
public class ResultForSingleTransit implements Serializable{

	/**
	 * Fixed so serialized copies still load after compatible field changes; changing it makes
	 * earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = -1677885597904699984L;

	private String guid;							//唯一标识
	private String cityName;						//查询城市名
	private String cityPinyinName;					//查询城市拼音
	private String routeCenter;						//推荐中心点
	private String routeZoom;						//推荐缩放级别
	private double walkDistance;					//步行距离
	private double busDis;							//公交总长度
	private double subwayDis;						//地铁总长度
	private int bus_station_num;					//公交站数
	private int subway_station_num;					//地铁站数
	private int bus_transfer_num;					//公交转车数
	private int subway_transfer_num;				//地铁转车数
	private int totalTime;							//总耗时
	/**
	 * The outer key picks a combination and the inner key a segment within it; both levels are
	 * HashMaps, so iteration order is not insertion order.
	 */
	private Map<String,Map<String,ResultForSingleTransitSeg>>   CombinationMap = new HashMap<String,Map<String,ResultForSingleTransitSeg>>();
													//公交换乘组合路线map
	private Map<String,ResultForSingleTransitSeg>   defaultSegsMap = new HashMap<String,ResultForSingleTransitSeg>();
													//路线片段map
	private List<String>						stationList = new ArrayList<String>();
													//站点名list
	private List<String>						transitTypeList = new ArrayList<String>();
													//公交类型list
	private boolean isSubwayCity = false;			//是否是地铁城市
	/**
	 * Replaced wholesale by setSubwayCityList; nothing here keeps it in step with isSubwayCity,
	 * which must be set on its own.
	 */
	private List<String> subwayCityList = new ArrayList<String>();//地铁城市列表
	
	public  List<String> getSubwayCityList() {
		return subwayCityList;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes show through
	 * getSubwayCityList.
	 */
	public  void setSubwayCityList(List<String> subwayCityList) {
		this.subwayCityList = subwayCityList;
	}

	
	public boolean isSubwayCity()
	{
		return isSubwayCity;
	}

	public void setSubwayCity(boolean isSubwayCity)
	{
		this.isSubwayCity = isSubwayCity;
	}

	@Override
	public String toString()
	{
		// Only guid is printed, so string concatenation and logging of this bean show its guid, or
		// "null" when none was set.
		return guid;
	}
	
	public  void setGuid(String guid)
	{
		this.guid = guid;
	}
	
	public  void setRouteCenter(String routeCenter)
	{
		this.routeCenter = routeCenter;
	}

    public  void setRouteZoom(String routeZoom)
    {
    	this.routeZoom = routeZoom;
    }
    
    public  String getRouteCenter()
    {
    	return routeCenter;
    }
    
    public  String getRouteZoom()
    {
    	return routeZoom;
    }
	
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	
	public String getCityPinyinName() {
		return cityPinyinName;
	}

	public void setCityPinyinName(String cityPinyinName) {
		this.cityPinyinName = cityPinyinName;
	}

	public double getWalkDistance() {
		return walkDistance;
	}

	public void setWalkDistance(double walkDistance) {
		this.walkDistance = walkDistance;
	}

	public double getBusDis() {
		return busDis;
	}

	public void setBusDis(double busDis) {
		this.busDis = busDis;
	}

	public double getSubwayDis() {
		return subwayDis;
	}

	public void setSubwayDis(double subwayDis) {
		this.subwayDis = subwayDis;
	}

	public int getBus_station_num() {
		return bus_station_num;
	}

	public void setBus_station_num(int busStationNum) {
		bus_station_num = busStationNum;
	}

	public int getSubway_station_num() {
		return subway_station_num;
	}

	public void setSubway_station_num(int subwayStationNum) {
		subway_station_num = subwayStationNum;
	}

	public int getBus_transfer_num() {
		return bus_transfer_num;
	}

	public void setBus_transfer_num(int busTransferNum) {
		bus_transfer_num = busTransferNum;
	}

	public int getSubway_transfer_num() {
		return subway_transfer_num;
	}

	public void setSubway_transfer_num(int subwayTransferNum) {
		subway_transfer_num = subwayTransferNum;
	}

	public Map<String, Map<String, ResultForSingleTransitSeg>> getCombinationMap() {
		return CombinationMap;
	}

	/**
	 * Replaces the whole map; segments added to the previous map are no longer reachable through
	 * this bean.
	 */
	public void setCombinationMap(
			Map<String, Map<String, ResultForSingleTransitSeg>> combinationMap) {
		CombinationMap = combinationMap;
	}

	public Map<String, ResultForSingleTransitSeg> getDefaultSegsMap() {
		return defaultSegsMap;
	}

	public void setDefaultSegsMap(
			Map<String, ResultForSingleTransitSeg> defaultSegsMap) {
		this.defaultSegsMap = defaultSegsMap;
	}

	public List<String> getStationList() {
		return stationList;
	}

	public void setStationList(List<String> stationList) {
		this.stationList = stationList;
	}

	public List<String> getTransitTypeList() {
		return transitTypeList;
	}

	public void setTransitTypeList(List<String> transitTypeList) {
		this.transitTypeList = transitTypeList;
	}

	public int getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}
	
	
}
