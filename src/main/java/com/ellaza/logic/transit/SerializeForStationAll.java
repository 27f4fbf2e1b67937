/*
 * Bundles a combined station reply: the map center coordinates, a list of SerializeForStation
 * entries and a zoom level, all in one Serializable object.
 */
package com.ellaza.logic.transit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Title:综合接口返回的序列化对象
 * </p>
 * <p>
 * Description: 包含站名相关公交信息
 * </p>
 */
public class SerializeForStationAll implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled one Double at a time by addLocationQuery, so the caller decides the order of the
	 * coordinates.
	 */
	private List<Double> locationQuery = new ArrayList<Double>(); // 地图中点

	/**
	 * Unlike locationQuery this field has no default value and stays null until
	 * setListSerializeForStation is called.
	 */
	private List<SerializeForStation> stationList; // if query stationName,number
													// is 1;if query
													// lng,lat,number is many;

	private int mapZoom;

	public List<Double> getLocationQuery() {
		return locationQuery;
	}

	public void addLocationQuery(Double lonlat) {
		this.locationQuery.add(lonlat);
	}

	public List<SerializeForStation> getListSerializeForStation() {
		return this.stationList;
	}

	public void setListSerializeForStation(List<SerializeForStation> stationList) {
		this.stationList = stationList;
	}

	public int getMapZoom() {
		return mapZoom;
	}

	public void setMapZoom(int mapZoom) {
		this.mapZoom = mapZoom;
	}
}
