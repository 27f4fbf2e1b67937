package com.ellaza.logic.transit;

import com.ellaza.logic.common.QueryBaseObj;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 
 * 公交线路查询对象
 * 
 */
public class QueryForRouteStation extends QueryBaseObj {
	/** 公交线路所在城市 */
	private String city;
	/** 公交线路检索词 */
	private String station;
	/** 是否合并公交线路（公交换乘时使用） */
	private boolean isMerge = false;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public boolean isMerge() {
		return isMerge;
	}

	public void setMerge(boolean isMerge) {
		this.isMerge = isMerge;
	}

	/**
	 * Valid only when city and station are both non-null and not blank.
	 */
	public boolean validate() {
		if (null == city || city.trim().length() == 0) {
			return false;
		} else if (null == station || station.trim().length() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * The station name is sent URL-encoded (UTF-8) under the keyword parameter, along with the
	 * merge flag. Unset values appear empty once "null" is removed.
	 */
	public String toString() {
		StringBuffer query = new StringBuffer();
		query.append("city=").append(city);
		try {
			query.append("&keyword=").append(null == station ? null : URLEncoder.encode(station, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		query.append("&merge=").append(isMerge);

		return query.toString().replaceAll("null", "");
	}

}
