/*
 * Holds the parameters for a single bus-route detail lookup and turns them into a query string.
 * Callers fill it through setters, call validate to require a non-blank city and route name, then
 * use toString as the request text. Only the city, the route name, the opposite flag and, when
 * set, outGb reach that text.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.QueryBaseObj;

/**
 * 
 * 公交线路查询对象
 * 
 */
public class QueryForRouteDetail extends QueryBaseObj {
	/** 公交线路所在城市 */
	private String city;
	/** 公交线路检索词 */
	private String routeName;
	/** 是否去反方向公交线路 */
	private boolean isShowOpposite = false;
	/** 返回值格式 */
	private int infoFormat = 0;
	/** 地图大小 */
	private int width = 400;
	/** 地图大小 */
	private int height = 600;
	/** 扩展字段 */
	private String outGb;

	public String getOutGb() {
		return outGb;
	}

	public void setOutGb(String outGb) {
		this.outGb = outGb;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public boolean isShowOpposite() {
		return isShowOpposite;
	}

	public void setShowOpposite(boolean isShowOpposite) {
		this.isShowOpposite = isShowOpposite;
	}

	public int getInfoFormat() {
		return infoFormat;
	}

	public void setInfoFormat(int infoFormat) {
		this.infoFormat = infoFormat;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public boolean validate() {
		if (null == city || city.trim().length() == 0) {
			return false;
		} else if (null == routeName || routeName.trim().length() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Example: city A, routeName 12, opposite false and outGb unset give
	 * city=A&keyword=12&opposite=false; infoFormat, width and height are not written.
	 */
	public String toString() {
		StringBuffer query = new StringBuffer();
		query.append("city=").append(city);
		query.append("&keyword=").append(routeName);
		query.append("&opposite=").append(isShowOpposite);
		if (outGb != null) {
			query.append("&outGb=").append(outGb);
		}
		// Removing every "null" text turns an unset city or route name into an empty value.
		return query.toString().replaceAll("null", "");
	}

}
