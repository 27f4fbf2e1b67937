package com.ellaza.logic.channels.train;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;

/**
* @Title: QueryForStationInf.java
* @Package com.ellaza.logic.channels.train
* @Description: 按地图中心点查询最近火车站适配
*/
public class QueryForStationInf {

	/** 中心点（加密经纬度） */
	private String centerLonLat;

	@Override
	public String toString() {
		// The center is sent decoded, as in QueryForTicketAgency: "lon=116.427&lat=39.903".
		StringBuilder sb = new StringBuilder();
		if (null != centerLonLat && !"".equals(centerLonLat)) {
			PolylinePoint point = LonLat.decode(centerLonLat);
			sb.append("lon=").append(point.getLon()).append("&lat=")
			.append(point.getLat());
		}
		return sb.toString();
	}

	/**
	  * @return boolean
	  * @Description:验证对象属性数据正确性
	 */
	public boolean validate() {
		if (null == centerLonLat || "".equals(centerLonLat)) {
			return false;
		}
		return true;
	}

	public String getCenterLonLat() {
		return centerLonLat;
	}

	/**
	 * @param centerLonLat 中心点
	 */
	public void setCenterLonLat(String centerLonLat) {
		this.centerLonLat = centerLonLat;
	}
}
