/*
 * A serializable value holder for one bus line passing a station: line name, first and last stop,
 * end coordinates, opposite-direction name, common and pinyin names, and line type. It has no
 * logic; each getter returns exactly what its setter stored, and the numeric fields stay 0 until
 * set.
 */
package com.ellaza.logic.transit;

import java.io.Serializable;

/**
 * 
 * 公交线路详细信息查询结果
 * 
 */
public class ResultForRouteDetail implements Serializable {
	/**
	 * Keeping this value fixed lets previously serialized instances still deserialize after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = 2755684977021591041L;
	/** 路线名称 */
	private String lineName;
	/** 首站信息 */
	private String startName;
	/** 末站信息 */
	private String endName;
	/** 终点纬度 */
	private double dLat;
	/** 终点经度 */
	private double dLon;
	/** 反向线路名称 */
	private String oppositeName;
	/** 公交线路通用名 */
	private String commonName;
	/** 公交线路拼音 */
	private String pinyinName;
	/** 公交线路类型 */
	private String busLineType;
	
	public String getBusLineType() {
		return busLineType;
	}

	public void setBusLineType(String busLineType) {
		this.busLineType = busLineType;
	}
	
	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getStartName() {
		return startName;
	}

	public void setStartName(String startName) {
		this.startName = startName;
	}

	public String getEndName() {
		return endName;
	}

	public void setEndName(String endName) {
		this.endName = endName;
	}

	/**
	 * Under JavaBeans naming these accessors expose the end latitude and longitude as properties
	 * DLat and DLon, because a name whose first two letters are capitals is kept as is.
	 */
	public double getDLat() {
		return dLat;
	}

	public void setDLat(double lat) {
		dLat = lat;
	}

	public double getDLon() {
		return dLon;
	}

	public void setDLon(double lon) {
		dLon = lon;
	}

	public String getOppositeName() {
		return oppositeName;
	}

	public void setOppositeName(String oppositeName) {
		this.oppositeName = oppositeName;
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

}
