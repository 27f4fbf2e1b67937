/*
 * District result that adds zone, province and city strings to what ResultForBaseObj holds. The
 * three are set and read independently, and nothing keeps them consistent.
 */
package com.ellaza.logic.city;

import java.io.Serializable;

/**
 * 查询所得到的区县信息结果
 */
public class ResultForDistrict extends ResultForBaseObj implements Serializable {
	private static final long serialVersionUID = -1561001746830444947L;

	private String zone;//所属大区
	private String province;//所属省份
	private String city;//所属城市

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
