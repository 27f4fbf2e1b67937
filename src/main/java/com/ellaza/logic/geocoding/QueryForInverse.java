/*
 * Holds a coordinate, a zoom and three detail flags for reverse geocoding, and renders them as the
 * URL query string that Inverse appends to its service address. The stored lonLat is an encoded
 * string that toString decodes with LonLat.decode into plain lon and lat values. outGb is not part
 * of that string, so Inverse adds it to its cache key.
 */
package com.ellaza.logic.geocoding;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;

/**
 * 逆地理编码查询对象类
 */
public class QueryForInverse {

	private String lonLat;

	private int zoom;

	private boolean showPoi = false;

	private boolean showRoad = false;

	private boolean showArea = false;

	/**
	 * Starts empty rather than null, so Inverse's equals("02") check works when outGb is never
	 * set.
	 */
	private String outGb = "";

	/**
	 * @return 经纬度
	 */
	public String getLonLat() {
		return lonLat;
	}

	/**
	 * @param lonlat
	 *            经纬度
	 */
	public void setLonLat(String lonlat) {
		this.lonLat = lonlat;
	}

	/**
	 * @return 缩放级别
	 */
	public int getZoom() {
		return zoom;
	}

	/**
	 * @param zoom
	 *            缩放级别
	 */
	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	/**
	 * @return 是否显示poi
	 */
	public boolean isShowPoi() {
		return showPoi;
	}

	/**
	 * @param showPoi
	 *            是否显示poi
	 */
	public void setShowPoi(boolean showPoi) {
		this.showPoi = showPoi;
	}

	/**
	 * @return 是否显示道路
	 */
	public boolean isShowRoad() {
		return showRoad;
	}

	/**
	 * @param showRoad
	 *            是否显示道路
	 */
	public void setShowRoad(boolean showRoad) {
		this.showRoad = showRoad;
	}

	/**
	 * @return 是否显示区域
	 */
	public boolean isShowArea() {
		return showArea;
	}

	/**
	 * @param showArea
	 *            是否显示区域
	 */
	public void setShowArea(boolean showArea) {
		this.showArea = showArea;
	}

	/**
	 * 输入对象类型（不同的输入对象使用不同的经纬度系统。 是否输出02编号（地图输出根据输出对象类型不同，输出的数据类型的不同。<br>
	 * 输出对象参数为"02"则输出02编码
	 */
	public String getOutGb() {
		return outGb;
	}

	/**
	 * @param outGb
	 *            输出对象参数 ("02"返回02编码)
	 */
	public void setOutGb(String outGb) {
		this.outGb = outGb;
	}

	/**
	 * @return 查询对象的合法性，true表示合法，反之为非法。
	 */
	public boolean validate() {
		boolean isOk = true;

		// Throws rather than returning false, so toString and anything that calls it throw on a
		// null or empty lonLat.
		if (null == lonLat || "".equals(lonLat)) {
			isOk = false;
			throw new NullPointerException("逆地理搜索条件对象无效.");
		}
		return isOk;
	}

	/**
	 * @return java.lang.String 逆地理编码查询对象的业务参数。<br>
	 *         [格式字符串：lo=x&la=y&z=z&d=d&r=r&a=a]
	 */
	public String toString() {
		StringBuffer url = new StringBuffer();
		PolylinePoint point = LonLat.decode(this.lonLat);
		if (validate()) {
			url.append("lo=").append(point.getLon());
			url.append("&la=").append(point.getLat());
			// With zoom 12 and only showPoi set, the result is
			// "lo=<lon>&la=<lat>&z=12&d=1&r=0&a=0"; each flag is always written, as 1 or 0.
			url.append("&z=").append(zoom);
			if (showPoi) {
				url.append("&d=1");
			} else {
				url.append("&d=0");
			}
			if (showRoad) {
				url.append("&r=1");
			} else {
				url.append("&r=0");
			}
			if (showArea) {
				url.append("&a=1");
			} else {
				url.append("&a=0");
			}
		}
		return url.toString();
	}
}
