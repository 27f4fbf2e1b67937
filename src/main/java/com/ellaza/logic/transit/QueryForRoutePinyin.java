/*
 * Carries a city and a pinyin search term for a bus-route lookup; validate requires both to be
 * non-blank, and toString renders the city, the pinyin and the merge flag as the request text.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.QueryBaseObj;

/**
 * 
 * 公交线路拼音查询查询对象
 * 
 */
public class QueryForRoutePinyin extends QueryBaseObj {
	/** 公交线路所在城市 */
	private String city;
	/** 公交线路检索词 */
	private String pinyin;
	/** 是否合并公交线路（公交换乘时使用） */
	private boolean isMerge = false;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public boolean isMerge() {
		return isMerge;
	}

	public void setMerge(boolean isMerge) {
		this.isMerge = isMerge;
	}

	public boolean validate() {
		if (null == city || city.trim().length() == 0) {
			return false;
		} else if (null == pinyin || pinyin.trim().length() == 0) {
			return false;
		}
		return true;
	}

	public String toString() {
		StringBuffer query = new StringBuffer();
		query.append("city=").append(city);
		query.append("&pinyin=").append(pinyin);
		query.append("&merge=").append(isMerge);
		// Example: city A, pinyin xy and merge false give city=A&pinyin=xy&merge=false; an unset
		// field becomes an empty value.
		return query.toString().replaceAll("null", "");
	}

}
