/*
 * Holds one road segment's data as a serializable bean, shared by the busy, main, by-name and
 * point road result types, which add no fields. Endpoints are stored twice: as latitude and
 * longitude doubles, and as coordinate text in fromlatlon and endlatlon. The setters keep the two
 * forms independent, so updating one does not update the other.
 */
package com.ellaza.logic.traffic;

import java.io.Serializable;

/**
 * 路况路段信息基类
 */
public class ResultForRoadBaseObj implements Serializable {

	/**
	 * Subclasses declare their own stamps, but this one is still checked for the base part of
	 * every subclass's serialized form. Changing it breaks loading of all of them.
	 */
	private static final long serialVersionUID = 3807151298630527418L;

	/**
	 * 编号
	 */
	private String id;
	/**
	 * 路名
	 */
	private String name;
	/**
	 * 起始路段
	 */
	private String fromroad;
	/**
	 * 终止路段
	 */
	private String endroad;
	/**
	 * 方向
	 */
	private String direction;
	/**
	 * 起点纬度
	 */
	private double fromlat;
	/**
	 * 起点经度
	 */
	private double fromlon;
	/**
	 * 终点纬度
	 */
	private double endlat;
	/**
	 * 终点经度
	 */
	private double endlon;
	/**
	 * 对策信息
	 */
	private String info1;
	/**
	 * 路况信息
	 */
	private String info2;
	/**
	 * 起点编码坐标
	 */
	private String fromlatlon;
	/**
	 * 终点编码坐标
	 */
	private String endlatlon;
	/**
	 * 地图中心点编码坐标
	 */
	private String mapCenter;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFromroad() {
		return fromroad;
	}

	public void setFromroad(String fromroad) {
		this.fromroad = fromroad;
	}

	public String getEndroad() {
		return endroad;
	}

	public void setEndroad(String endroad) {
		this.endroad = endroad;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	/**
	 * Doubles default to 0.0, so an unset endpoint reads as latitude 0 and longitude 0, not as
	 * missing.
	 */
	public double getFromlat() {
		return fromlat;
	}

	public void setFromlat(double fromlat) {
		this.fromlat = fromlat;
	}

	public double getFromlon() {
		return fromlon;
	}

	public void setFromlon(double fromlon) {
		this.fromlon = fromlon;
	}

	public double getEndlat() {
		return endlat;
	}

	public void setEndlat(double endlat) {
		this.endlat = endlat;
	}

	public double getEndlon() {
		return endlon;
	}

	public void setEndlon(double endlon) {
		this.endlon = endlon;
	}

	public String getInfo1() {
		return info1;
	}

	public void setInfo1(String info1) {
		this.info1 = info1;
	}

	public String getInfo2() {
		return info2;
	}

	public void setInfo2(String info2) {
		this.info2 = info2;
	}

	/**
	 * Returns the text form, which may disagree with getFromlat and getFromlon if only one form
	 * was set.
	 */
	public String getFromlatlon() {
		return fromlatlon;
	}

	public void setFromlatlon(String fromlatlon) {
		this.fromlatlon = fromlatlon;
	}

	public String getEndlatlon() {
		return endlatlon;
	}

	public void setEndlatlon(String endlatlon) {
		this.endlatlon = endlatlon;
	}

	public String getMapCenter() {
		return mapCenter;
	}

	public void setMapCenter(String mapCenter) {
		this.mapCenter = mapCenter;
	}
}
