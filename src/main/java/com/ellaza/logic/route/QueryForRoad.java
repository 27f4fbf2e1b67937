/*
 * Holds the single coordinate for a road lookup and writes it, together with the zoom level, as a
 * query string. toString runs validate first and produces an empty string when the coordinate is
 * null or blank; otherwise it decodes the coordinate through LonLat.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.common.QueryBaseObj;
import com.ellaza.logic.lonlat.LonLat;

/**
 * 查询道路的请求参数
 */
public class QueryForRoad extends QueryBaseObj {

	// 必选参数
	/**
	 * 查询道路的参照点经纬度
	 */
	private String lonLat = "";
	// 非必选参数
	/**
	 * 结果串的缩放级别 默认:8 （xml、java默认提供）
	 */
	private int zoom = 8;
	/**
	 * 输入经纬度坐标系统编号 默认:84 （xml、java默认提供）
	 */
	private String inGb = "84";

	public boolean validate() {
		if (null == lonLat || lonLat.trim().length() == 0) {// 验证经纬度
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder uriSB = new StringBuilder();
		if (validate()) {
			PolylinePoint point = LonLat.decode(lonLat);
			uriSB.append("lon=").append(point.getLon()).append("&lat=")
					.append(point.getLat()).append("&zoom=").append(zoom);
			// inGb is written only when it equals "02". With the default "84", or any other value,
			// the string ends at the zoom pair, e.g. "...&zoom=8".
			if ("02".equals(inGb)) {
				uriSB.append("&inGb=02");
			}
		}

		return uriSB.toString();
	}

	/**
	 * @return 经纬度(非加密点)
	 */
	public String getLonLat() {
		return lonLat;
	}

	/**
	 * @param lonLat
	 *            经纬度(非加密点)
	 */
	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}

	/**
	 * 结果串的缩放级别
	 * 
	 * @param zoom
	 *            级别
	 */
	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	/**
	 * @return 结果串的缩放级别
	 */
	public int getZoom() {
		return zoom;
	}

	/**
	 * @return 经纬度坐标系
	 */
	public String getInGb() {
		return inGb;
	}

	/**
	 * 
	 * @param inGb
	 *            经纬度坐标系
	 */
	public void setInGb(String inGb) {
		this.inGb = inGb;
	}
}
