/*
 * Holds one transit plan: distances and station and transfer counts split by bus and subway, total
 * time, a rank key, ordered maps of combined and default segments, station and transit-type lists,
 * and the city's subway data. It is Serializable and exposes its fields through getters and
 * setters. The guid has no getter and is read only through toString.
 */
package com.ellaza.logic.transit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title:序列化对象
 * </p>
 * <p>
 * Description: 存放单个路线结果相关信息，并有相应setter,getter方法
 * </p>
 */
public class SerializeForTransit implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances that were serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = -5091299703905144517L;

	/**
	 * Readable only through toString, so string concatenation or any key built from this object
	 * uses the guid; a null guid prints as "null".
	 */
	private String guid; // 路线检索的guid

	private String cityName;

	private String cityPinyinName;

	private String routeCenter; // 地图中心点

	/**
	 * Stored as text, unlike the int mapZoom of SerializeForRoute.
	 */
	private String routeZoom; // 地图层级

	private double walkDistance; // 步行距离

	private double busDis; // 公交距离

	private double subwayDis; // 地铁距离

	private int bus_station_num; // 路线站点数

	private int subway_station_num;

	private int bus_transfer_num; // 换乘次数

	private int subway_transfer_num;

	/**
	 * A whole-number total time, kept separately from exactTotalTime, which is a double.
	 */
	private int totalTime; // getset

	private double exactTotalTime; // 总时间，单位min

	// 路线的排列顺序：minStation,transfer,minTime
	private int key; // 方案排列顺序，从0开始, getset

	// 组合路段详情:备选路线:最后需整理成一个list到tpl,这不是页面显示的那个组合路段
	// <"组合路段(index:0)",{"0($/$需步行的数字/$)":{(""$区间最短的busStation点)全路段的:{"routeName":"88","segPinyinNameA":"12","cBusStation":"12","eBusStation":"12","oppositeName":"oppositeName","lng":"11","lat":"12"}，...}，"1($)":{...},...}>,"组合路段(index:1)",...
	private Map<String, Map<String, Map<String, String>>> CombinationMap = new LinkedHashMap<String, Map<String, Map<String, String>>>(); // getset

	// 公共的,积极的(省时间或省换乘)路段详情:<"segPinyinA12min",{"routeName":"88","oppositeName":"oppositeName","segPinyinNameA":"12","picFile":"12","eInfo":"12","cBusStation":"12","eBusStation":"12","cInfo":"11","busStationNum":"12","showFontColor":"red"}>,<"segPinyinA15min",...>,...
	private Map<String, Map<String, String>> defaultSegsMap = new LinkedHashMap<String, Map<String, String>>(); // getset

	// 上车与下车集合 && 步行集合
	// <"从   于洪小区东门    到    沈城瑞泽泊园    ","线路走向名称(可多个, 空格间隔,通过','分隔:j02路($线路ID$/$url方向):上车站点->下车站点,...)">,<"...">,...
	private List<String> stationList = new ArrayList<String>(); // getset

	// 各公交类型出现的顺序
	// 例如,only_walk,has_bus,has_subway,has_bus,...
	private List<String> transitTypeList = new ArrayList<String>(); // getset

	/**
	 * Defaults to false until setSubwayCity is called; nothing in this class derives it from
	 * subwayCityList.
	 */
	private boolean isSubwayCity = false; // 是否是地铁城市

	private List<String> subwayCityList = new ArrayList<String>(); // 地铁城市list

	public List<String> getSubwayCityList() {
		return subwayCityList;
	}

	/**
	 * Replaces the list outright; passing null makes getSubwayCityList return null.
	 */
	public void setSubwayCityList(List<String> subwayCityList) {
		this.subwayCityList = subwayCityList;
	}

	public boolean isSubwayCity() {
		return isSubwayCity;
	}

	public void setSubwayCity(boolean isSubwayCity) {
		this.isSubwayCity = isSubwayCity;
	}

	/**
	 * Returns the guid alone, so two plans with the same guid print identically whatever their
	 * other fields hold.
	 */
	@Override
	public String toString() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getRouteCenter() {
		return routeCenter;
	}

	public String getRouteZoom() {
		return routeZoom;
	}

	public void setRouteCenter(String routeCenter) {
		this.routeCenter = routeCenter;
	}

	public void setRouteZoom(String routeZoom) {
		this.routeZoom = routeZoom;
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

	public void setBus_station_num(int bus_station_num) {
		this.bus_station_num = bus_station_num;
	}

	public int getSubway_station_num() {
		return subway_station_num;
	}

	public void setSubway_station_num(int subway_station_num) {
		this.subway_station_num = subway_station_num;
	}

	public int getBus_transfer_num() {
		return bus_transfer_num;
	}

	public void setBus_transfer_num(int bus_transfer_num) {
		this.bus_transfer_num = bus_transfer_num;
	}

	public int getSubway_transfer_num() {
		return subway_transfer_num;
	}

	public void setSubway_transfer_num(int subway_transfer_num) {
		this.subway_transfer_num = subway_transfer_num;
	}

	/**
	 * Returns the live map, so callers can add segments in place, and the default LinkedHashMap
	 * keeps them in insertion order.
	 */
	public Map<String, Map<String, Map<String, String>>> getCombinationMap() {
		return CombinationMap;
	}

	/**
	 * Replaces the whole map; a plain HashMap passed here would not keep the insertion order that
	 * the default instance keeps.
	 */
	public void setCombinationMap(
			Map<String, Map<String, Map<String, String>>> combinationMap) {
		CombinationMap = combinationMap;
	}

	public Map<String, Map<String, String>> getDefaultSegsMap() {
		return defaultSegsMap;
	}

	/**
	 * Replaces the whole map; the default LinkedHashMap is what keeps segments in the order they
	 * were added.
	 */
	public void setDefaultSegsMap(Map<String, Map<String, String>> defaultSegsMap) {
		this.defaultSegsMap = defaultSegsMap;
	}

	public List<String> getStationList() {
		return stationList;
	}

	/**
	 * Replaces the list outright; passing null makes getStationList return null.
	 */
	public void setStationList(List<String> stationList) {
		this.stationList = stationList;
	}

	public List<String> getTransitTypeList() {
		return transitTypeList;
	}

	/**
	 * Replaces the list of transit types, whose element order records the order in which each type
	 * appears along the plan.
	 */
	public void setTransitTypeList(List<String> transitTypeList) {
		this.transitTypeList = transitTypeList;
	}

	public int getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}

	public int getKey() {
		return key;
	}

	/**
	 * Sets the plan's position in the ordering, which starts at 0.
	 */
	public void setKey(int key) {
		this.key = key;
	}

	public double getExactTotalTime() {
		return exactTotalTime;
	}

	public void setExactTotalTime(double exactTotalTime) {
		this.exactTotalTime = exactTotalTime;
	}

}
