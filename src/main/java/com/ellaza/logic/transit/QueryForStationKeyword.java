package com.ellaza.logic.transit;

import com.ellaza.logic.common.QueryBaseObj;

/**
 * 
 * 公交站点关键字查询对象
 * 
 */
public class QueryForStationKeyword extends QueryBaseObj {
	/** 公交站点所在城市 */
	private String city;
	/** 公交站点检索词（站名或拼音） */
	private String keyword;
	/** 地图大小 */
	private int width = 600;
	/** 地图大小 */
	private int height = 400;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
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

	/**
	 * Valid only when city and keyword are both non-null and not blank.
	 */
	public boolean validate() {
		if (null == city || city.trim().length() == 0) {
			return false;
		} else if (null == keyword || keyword.trim().length() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * width and height only size the map view and are not sent.
	 */
	public String toString() {
		StringBuffer query = new StringBuffer();
		query.append("city=").append(city);
		query.append("&keyword=").append(keyword);
		return query.toString().replaceAll("null", "");
	}

}
