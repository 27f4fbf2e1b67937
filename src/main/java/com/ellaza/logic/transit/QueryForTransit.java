/*
 * Holds the origin and destination coordinates, the city and the ranking options for a
 * transit-transfer search, and renders them as a request string. validate has a side effect: when
 * unChangeSubway is "true" it replaces sort with unsubway, so it must run before toString for that
 * ranking to be sent. Otherwise the setters and toString share plain fields, and the map size
 * defaults to 600 by 400.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.QueryBaseObj;

/**
 * 
 * 公交锁传查询对象
 * 
 */
public class QueryForTransit extends QueryBaseObj {
	/** 按步行距离最短 */
	public static final String SORT_SHORTWALK = "shortWalk";
	/** 按乘坐地铁 */
	public static final String SORT_SUBWAY = "subway";
	/** 按换乘次数最少 */
	public static final String SORT_NONSTOP = "nonstop";
	/** 按综合条件最短 */
	@Deprecated
	public static final String SORT_SHORTEST = "shortest";

	/** 默认地图大小 */
	public static final int DEFAULT_WIDTH = 600;
	/** 默认地图大小 */
	public static final int DEFAULT_HEIGHT = 400;
	/** 是否返回逻辑线路 */
	private static final String isLogic = "true";
	/** 是否合并公交线路（公交换乘时使用） */
	private String merge;
	/** 换乘方式排序 */
	private String sort;
	/** 换乘时的步行距离（sort为按步行距离最短时生效） */
	private double walkDistance;
	/** 起点经度 */
	private double origLon;
	/** 起点纬度 */
	private double origLat;
	/** 终点经度 */
	private double destLon;
	/** 终点纬度 */
	private double destLat;
	/** 地图大小 */
	private int width = DEFAULT_WIDTH;
	/** 地图大小 */
	private int height = DEFAULT_HEIGHT;
	/** 公交换乘城市 */
	private String city;
	// 公交不换乘强制换乘地铁
	private String unChangeSubway = null;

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

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public double getWalkDistance() {
		return walkDistance;
	}

	public void setWalkDistance(double walkDistance) {
		this.walkDistance = walkDistance;
	}

	public String getMerge() {
		return merge;
	}

	public void setMerge(String merge) {
		this.merge = merge;
	}

	public double getOrigLon() {
		return origLon;
	}

	public void setOrigLon(double origLon) {
		this.origLon = origLon;
	}

	public double getOrigLat() {
		return origLat;
	}

	public void setOrigLat(double origLat) {
		this.origLat = origLat;
	}

	public double getDestLat() {
		return destLat;
	}

	public void setDestLat(double destLat) {
		this.destLat = destLat;
	}

	public double getDestLon() {
		return destLon;
	}

	public void setDestLon(double destLon) {
		this.destLon = destLon;
	}

	public String getUnChangeSubway() {
		return unChangeSubway;
	}

	public void setUnChangeSubway(String unChangeSubway) {
		this.unChangeSubway = unChangeSubway;
	}

	public boolean validate() {
		// This overrides any sort the caller set, including shortWalk, which also stops
		// walkDistance from being written.
		if (this.unChangeSubway != null && this.unChangeSubway.equals("true")) {
			this.sort = "unsubway";
		}
		if (null == city || city.trim().length() == 0) {
			return false;
		}
		// A coordinate of exactly 0 counts as unset, so any point with a zero latitude or
		// longitude is rejected.
		if (origLat == 0 || origLon == 0) {
			return false;
		} else if (destLat == 0 || destLon == 0) {
			return false;
		}
		return true;
	}

	public String toString() {
		StringBuffer query = new StringBuffer();
		query.append("city=").append(city);
		query.append("&width=").append(width);
		query.append("&height=").append(height);
		query.append("&origLat=").append(origLat);
		query.append("&origLon=").append(origLon);
		query.append("&destLat=").append(destLat);
		query.append("&destLon=").append(destLon);
		query.append("&isLogic=").append(isLogic);
		// Written on every call; when unset the value reads null and is later removed, leaving
		// unChangeSubway= with an empty value.
		query.append("&unChangeSubway=").append(this.unChangeSubway);
		// Merge is sent only for the exact text "true"; any other value, including null, leaves
		// the parameter out.
		if ("true".equals(merge)) {
			query.append("&merge=").append(merge);
		}
		if (null != sort && sort.trim().length() > 0) {
			query.append("&sort=").append(sort);
			// Example: sort shortWalk with walkDistance 500.0 adds
			// &sort=shortWalk&walkDistance=500.0, while a distance of 0 or any other sort sends
			// only the sort.
			if (walkDistance > 0 && sort.equals(SORT_SHORTWALK)) {
				query.append("&walkDistance=").append(walkDistance);
			}
		}

		return query.toString().replaceAll("null", "");
	}

}
