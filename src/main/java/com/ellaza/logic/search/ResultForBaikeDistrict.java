/*
 * Encyclopedia details for a business district: an image, a description and a link, plus the city
 * and district they belong to.
 */
package com.ellaza.logic.search;

import java.io.Serializable;

/**
 * 描述：百科中的商圈信息。
 */
public class ResultForBaikeDistrict implements Serializable {

	private static final long serialVersionUID = 2893317455626164090L;

	/** 图片 */
	private String image;
	/** 描述 */
	private String desc;
	/** 百科网址 */
	private String baikeurl;
	/** 城市 */
	private String city;
	/** 商圈 */
	private String district;

	/**
	 * Leaves every field null until the setters run.
	 */
	public ResultForBaikeDistrict() {
	}

	/**
	 * Sets only image, desc and baikeurl; city and district stay null and must be set separately
	 * if they are needed.
	 */
	public ResultForBaikeDistrict(String image, String desc, String baikeurl) {
		this.image = image;
		this.desc = desc;
		this.baikeurl = baikeurl;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getBaikeurl() {
		return baikeurl;
	}

	public void setBaikeurl(String baikeurl) {
		this.baikeurl = baikeurl;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}
}
