/*
 * Holds the parameters for a road-condition query around a point and renders them as a query
 * string. Nothing at all is emitted unless the start coordinate is present.
 */
package com.ellaza.logic.traffic;

/**
 * 根据点查询路况信息的请求参数
 */
public class QueryForRoadInfo {

	// 必选参数
	/**
	 * 起始坐标（编码坐标，经度在前）
	 */
	private String flatlon;
	// 非必选参数
	/**
	 * 终止坐标
	 */
	private String elatlon;
	/**
	 * 地图中心点
	 */
	private String mCenter;

	/**
	 * 起始坐标为空时不合法
	 */
	public boolean validate() {
		if (null == flatlon || flatlon.trim().length() == 0) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder uriSB = new StringBuilder();
		// A null or blank flatlon yields an empty string. Otherwise, flatlon A with no elatlon and
		// mCenter C gives flatlon=A&mapcenter=C. The value is appended untrimmed, even though the
		// check trims it.
		if (validate()) {
			uriSB.append("flatlon=").append(flatlon);
			if (null != elatlon) {
				uriSB.append("&elatlon=").append(elatlon);
			}
			if (null != mCenter) {
				uriSB.append("&mapcenter=").append(mCenter);
			}
		}
		return uriSB.toString();
	}

	/**
	 * @return 起始坐标
	 */
	public String getFlatlon() {
		return flatlon;
	}

	/**
	 * @param flatlon
	 *            起始坐标
	 */
	public void setFlatlon(String flatlon) {
		this.flatlon = flatlon;
	}

	/**
	 * @return 终止坐标
	 */
	public String getElatlon() {
		return elatlon;
	}

	/**
	 * @param elatlon
	 *            终止坐标
	 */
	public void setElatlon(String elatlon) {
		this.elatlon = elatlon;
	}

	/**
	 * @return 地图中心点
	 */
	public String getMCenter() {
		return mCenter;
	}

	/**
	 * @param mCenter
	 *            地图中心点
	 */
	public void setMCenter(String mCenter) {
		this.mCenter = mCenter;
	}
}
