/*
 * Holds one city from a city list as plain fields: codes and several name forms, the centre point,
 * province, zone, zoom level and a bus-support flag. Every value is stored as given, with no
 * parsing or checks.
 */
package com.ellaza.logic.city;

import java.io.Serializable;

/**
 * 城市列表中的单个城市信息
 */
public class ResultForCityItem implements Serializable {
	private static final long serialVersionUID = 162632005207687293L;

	private String id;
	private String code;//城市代码
	private String name;//城市名称
	private String lonlat;//城市中心点
	private String csName;//城市简称
	private String enName;//英文名
	private String lName;//中文全称
	private String sName;//中文简称
	private String pinyinName;//拼音
	private String province;//所属省份
	private String zone;//所属大区
	private String zoom;//缩放级别
	/**
	 * Defaults to false, so a city whose flag was never set reads as having no bus support.
	 */
	private boolean bus;//是否支持公交

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The centre point is kept as one string; this class does not split it into longitude and
	 * latitude.
	 */
	public String getLonlat() {
		return lonlat;
	}

	public void setLonlat(String lonlat) {
		this.lonlat = lonlat;
	}

	public String getCsName() {
		return csName;
	}

	public void setCsName(String csName) {
		this.csName = csName;
	}

	public String getEnName() {
		return enName;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	/**
	 * Because the getter is named getLName, bean introspection reports the property as "LName"
	 * rather than "lName", which matters to any tool that maps properties by name. getSName
	 * behaves the same way.
	 */
	public String getLName() {
		return lName;
	}

	public void setLName(String lName) {
		this.lName = lName;
	}

	public String getSName() {
		return sName;
	}

	public void setSName(String sName) {
		this.sName = sName;
	}

	public String getPinyinName() {
		return pinyinName;
	}

	public void setPinyinName(String pinyinName) {
		this.pinyinName = pinyinName;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getZoom() {
		return zoom;
	}

	public void setZoom(String zoom) {
		this.zoom = zoom;
	}

	public boolean isBus() {
		return bus;
	}

	public void setBus(boolean bus) {
		this.bus = bus;
	}
}
