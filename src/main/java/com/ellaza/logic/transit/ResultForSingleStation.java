/*
 * Represents one station and the bus lines that serve it, with the station and city names as plain
 * fields and the lines held in a VisitIterator. addObject, addObjList and the IIterator methods
 * all delegate to that one wrapped instance. The lines added are therefore what hasNext, getNext,
 * getObject and size see.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 公交站点各线路结果
 * 
 */
public class ResultForSingleStation implements Serializable,
		IIterator<ResultForRouteDetail> {
	private static final long serialVersionUID = 4769774372980487509L;
	/** 站点名称 */
	private String stationName;
	/**
	 * The city name and its pinyin form are set independently; nothing here derives one from the
	 * other.
	 */
	private String cityName;
	private String cityPinyinName;

	/** 公交站点线路列表 */
	private VisitIterator<ResultForRouteDetail> routeDetailList = new VisitIterator<ResultForRouteDetail>();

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

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public void addObjList(List<ResultForRouteDetail> objList) {
		routeDetailList.addObjList(objList);
	}

	public void addObject(ResultForRouteDetail obj) {
		routeDetailList.addObject(obj);
	}

	public ResultForRouteDetail getNext() {
		return routeDetailList.getNext();
	}

	public ResultForRouteDetail getObject(int pos)
			throws java.lang.IndexOutOfBoundsException {
		return routeDetailList.getObject(pos);
	}

	public boolean hasNext() {
		return routeDetailList.hasNext();
	}

	public int size() {
		return routeDetailList.size();
	}
}
