/*
 * Holds one railway ticket agency with its address details, its position, and its distance and
 * direction from a reference point. Unlike the station types, lon, lat and distance are doubles,
 * which lets ComResultTicketAgency order a list nearest first by comparing getDistance values.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;

/**
 * 火车票代售点
 */
public class ResultForTicketAgency implements Serializable {
	/** 序列化编号. */
	private static final long serialVersionUID = 8834472160965263309L;
	/** 编号 */
	private String nid;
	/** 名称 */
	private String name;
	/** 省份 */
	private String province;
	/** 城市 */
	private String city;
	/** 区县 */
	private String district;
	/** 电话 */
	private String phone;
	/** 备注 */
	private String mark;
	/** 经度 */
	private double lon;
	/** 纬度 */
	private double lat;
	/** 距参照点距离（米） */
	private double distance;
	/** 相对参照点方位 */
	private String describe;

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	/**
	 * A primitive double defaults to 0.0 instead of null, so a coordinate that was never set looks
	 * the same as zero.
	 */
	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	/**
	 * Distance in meters from the reference point. An agency whose distance was never set has 0.0
	 * and sorts ahead of all the others under ComResultTicketAgency.
	 */
	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	/**
	 * The direction relative to the reference point is kept as text alongside the numeric
	 * distance.
	 */
	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}
}
