/*
 * Describes a batch of transfer-segment lookups in one city, each entry a three-element array of
 * station name, start and end. Entries are appended with addQueryList. validate must pass before
 * toString, because toString reads indexes 0 to 2 of every entry without its own checks.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.QueryBaseObj;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 公交换乘段查询对象
 * 
 */
public class QueryForRouteSeg extends QueryBaseObj {
	/** 公交线路所在城市 */
	private String city;
	/**
	 * 公交线路检索词 检索词、起点、终点
	 * queryList.size()对应检索的次数
	 * queryList中的数值对应检索的站点名称、起点、终点
	 * String[0] = "站名"
	 * String[1] = "起点"
	 * String[2] = "终点"
	 */
	private List<String[]> queryList = new ArrayList<String[]>();

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public List<String[]> getQueryList() {
		return queryList;
	}

	public void addQueryList(String[] strs) {
		queryList.add(strs);
	}

	public boolean validate() {
		if (null == city || "".equals(city.trim())) {
			return false;
		}

		if (null == queryList || queryList.size() == 0) {
			return false;
		}

		int size = queryList.size();
		for (int i = 0; i < size; i++) {
			String[] strs = queryList.get(i);
			// Any null entry, or one whose length is not exactly 3, fails the whole query.
			if (null == strs || strs.length != 3) {
				return false;
			}
		}
		return true;
	}

	public String toString() {
		StringBuffer query = new StringBuffer();
		query.append("c=").append(city);
		query.append("&q=");

		int size = queryList.size();
		// Example: city A with entries {S,P,Q} and {T,U,V} gives c=A&q=S@P,Q;T@U,V; with a
		// trailing semicolon.
		for (int i = 0; i < size; i++) {
			String[] strs = queryList.get(i);
			query.append(strs[0]).append("@");
			query.append(strs[1]).append(",");
			query.append(strs[2]).append(";");
		}
		return query.toString().replaceAll("null", "");
	}

}
