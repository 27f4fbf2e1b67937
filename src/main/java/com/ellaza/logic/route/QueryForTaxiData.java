/*
 * Carries the city name for a taxi data request. validate rejects null and the empty string, and
 * toString writes "city=" followed by the value, which reads "city=null" when the field is unset.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.common.QueryBaseObj;

/**
 * 出租车数据请求参数类
 * 
 */
public class QueryForTaxiData extends QueryBaseObj {
	private String city;// 城市名称

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public boolean validate() {
		boolean isOk = false;
		if ("".equals(city) || null == city) {
			return isOk;
		}
		isOk = true;
		return isOk;
	}

	@Override
	public String toString() {
		StringBuilder url = new StringBuilder();
		url.append("city=" + city);
		return url.toString();
	}

}
