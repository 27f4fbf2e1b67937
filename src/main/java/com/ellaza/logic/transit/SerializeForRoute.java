/*
 * Carries one bus line from the remote service to the route queries. It holds names and info for
 * both directions, the first, last and current stations, the city, line type, distance, map center
 * and zoom, a list of station maps and a polyline. It is Serializable, so it can travel in the
 * HTTP reply, and the route queries read it through getters and copy fields into their own result
 * objects. The collection members are created with the object and only grow through the add
 * methods.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.code.Polyline;
import com.ellaza.logic.code.PolylinePoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title:序列化对象
 * </p>
 * <p>
 * Description: 单个线路的序列化对象
 * </p>
 *
 */
public class SerializeForRoute implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -5142397491425401395L;
	
	/**
	 * 线路名称
	 */
	private String routeName;
	
	/**
	 * 线路描述信息,包含起始站以及末班车
	 */
	private String info;
	
	/**
	 * Both route queries copy this value unchanged into their results; no unit is fixed here.
	 */
	private double distance; 

	/*
	 * 起始站点
	 */
	private String firstStation;

	/*
	 * 末班车站点
	 */
	private String lastStation;
	
	/**
	 * RouteQueryByStation copies this into its result, while the pinyin lookup does not read it.
	 */
	private String currentStation;

	/**
	 * 反向线路名称
	 */
	private String oppositeName;
	
	/**
	 * 反向线路描述信息,包含起始站以及末班车
	 */
	private String oppositeInfo;

	/*
	 * 反向起始站点
	 */
	private String oppositeFirstStation;

	/*
	 * 反向末班车站点
	 */
	private String oppositeLastStation;
	
	
	/**
	 * 线路名字简称 例如:1路,95路
	 */
	private String commonName;
	
	/**
	 * 线路名字拼音简称
	 */
	private String pinyinName;
	
	private String cityName;
	
	private String cityPinyinName;
	
	/**
	 * 公交线路类型
	 */
	private String busLineType;

	/**
	 * 中心点
	 */
	private String mapCenter;
	
	/**
	 * 层级
	 */
	private int mapZoom;
	
	/**
	 * 途径站点
	 */
	private List<Map<String, Object>> stations = new ArrayList<Map<String, Object>>();
	
	/**
	 * Starts empty and is extended by addPoint2Polyline and addPolyline; RouteQueryByPinyin passes
	 * it to PolylineEncoder.dpCompute.
	 */
	private Polyline polyline = new Polyline();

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

	/**
	 * Expected as two comma-separated parts, which RouteQueryByPinyin splits and passes in order
	 * to LonLat.encode.
	 */
	public String getMapCenter() {
		return mapCenter;
	}

	public void setMapCenter(String mapCenter) {
		this.mapCenter = mapCenter;
	}

	public int getMapZoom() {
		return mapZoom;
	}

	public void setMapZoom(int mapZoom) {
		this.mapZoom = mapZoom;
	}

	/**
	 * Returns the live list, so a caller's changes show up in this object; RouteQueryByStation
	 * uses only its size.
	 */
	public List<Map<String, Object>> getStations() {
		return stations;
	}


	/**
	 * Appends a single station map to the end, keeping the order in which stations are added.
	 */
	public void addStation(Map<String, Object> stationMap) {
		stations.add(stationMap);
	}
	
	/**
	 * Appends rather than replaces, so calling it twice with the same list duplicates every entry.
	 */
	public void addStationList(List<Map<String, Object>> stations) {
		this.stations.addAll(stations);
	}

	public Polyline getPolyline() {
		return polyline;
	}
	
	/**
	 * Appends one point to the end of the polyline.
	 */
	public void addPoint2Polyline(PolylinePoint point){
		polyline.addPoint(point);
	}
	
	/**
	 * Adds the other polyline's points after the existing ones instead of replacing them; the
	 * argument object itself is not stored.
	 */
	public void addPolyline(Polyline polyline){
		this.polyline.addPolylinePoints(polyline.getPolylinePoints());
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getOppositeName() {
		return oppositeName;
	}

	public void setOppositeName(String oppositeName) {
		this.oppositeName = oppositeName;
	}

	public String getOppositeInfo() {
		return oppositeInfo;
	}

	public void setOppositeInfo(String oppositeInfo) {
		this.oppositeInfo = oppositeInfo;
	}

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public String getPinyinName() {
		return pinyinName;
	}

	public void setPinyinName(String pinyinName) {
		this.pinyinName = pinyinName;
	}



	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public String getOppositeFirstStation() {
		return oppositeFirstStation;
	}

	public void setOppositeFirstStation(String oppositeFirstStation) {
		this.oppositeFirstStation = oppositeFirstStation;
	}

	public String getOppositeLastStation() {
		return oppositeLastStation;
	}

	public void setOppositeLastStation(String oppositeLastStation) {
		this.oppositeLastStation = oppositeLastStation;
	}

	public String getFirstStation() {
		return firstStation;
	}

	public void setFirstStation(String firstStation) {
		this.firstStation = firstStation;
	}

	public String getLastStation() {
		return lastStation;
	}

	public void setLastStation(String lastStation) {
		this.lastStation = lastStation;
	}

	public String getCurrentStation() {
		return currentStation;
	}

	public void setCurrentStation(String currentStation) {
		this.currentStation = currentStation;
	}

	public String getBusLineType() {
		return busLineType;
	}

	public void setBusLineType(String busLineType) {
		this.busLineType = busLineType;
	}
}
