/*
 * Holds one restaurant record as plain strings: name, address, phone, average price, location
 * (province, city, city code, district and its code, business zone), cuisine and taste ids,
 * introduction and summary, coordinate, recommendation, nid, payment methods, photo list, POI id
 * and post code. Even numeric values such as price are stored as String, so parsing and formatting
 * are left to the caller. Nothing is validated, and any getter returns null for a field that was
 * never set.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;

/**
 * 一个餐饮记录
 */
public class ResultForCatering implements Serializable {

	/**
	 * Fixed serial version id; if it changes, records serialized with the old value can no longer
	 * be read into this class.
	 */
	private static final long serialVersionUID = 4426935172509374633L;

	/**
	 * 店名
	 */
	private String title;

	/**
	 * 地址
	 */
	private String address;

	/**
	 * 电话号码
	 */
	private String phone;

	/**
	 * 人均价格
	 */
	private String price;

	/**
	 * 省份
	 */
	private String province;

	/**
	 * 城市名
	 */
	private String city;

	/**
	 * 城市编码
	 */
	private String cityCode;

	/**
	 * 所属区域
	 */
	private String areatype;

	/**
	 * 所属区域编码
	 */
	private String areatype_code;

	/**
	 * 所属的商圈
	 */
	private String business;

	/**
	 * 菜系ID
	 */
	private String food_id;

	/**
	 * 介绍
	 */
	private String introduce;

	/**
	 * 简介
	 */
	private String brief;

	/**
	 * 口味ID
	 */
	private String ked_id;

	/**
	 * 经纬度
	 */
	private String lonlat;

	/**
	 * 推荐
	 */
	private String mind;

	/**
	 * 对应mapbar中的nid
	 */
	private String nid;

	/**
	 * 支付方式
	 */
	private String pay;

	/**
	 * 环境图片数组列表
	 */
	private String photoStr;

	/**
	 * POI ID
	 */
	private String pid;

	/**
	 * 邮编
	 */
	private String postCode;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * The price is text, so it has to be parsed before prices can be compared or added; for
	 * example "9" sorts after "80" as text.
	 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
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

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getAreatype() {
		return areatype;
	}

	public void setAreatype(String areatype) {
		this.areatype = areatype;
	}

	/**
	 * The district code is kept apart from the district name in areatype; nothing here checks that
	 * the two agree.
	 */
	public String getAreatype_code() {
		return areatype_code;
	}

	public void setAreatype_code(String areatype_code) {
		this.areatype_code = areatype_code;
	}

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public String getFood_id() {
		return food_id;
	}

	public void setFood_id(String food_id) {
		this.food_id = food_id;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getKed_id() {
		return ked_id;
	}

	public void setKed_id(String ked_id) {
		this.ked_id = ked_id;
	}

	/**
	 * The coordinate is returned exactly as it was set, with no decoding or splitting into
	 * longitude and latitude.
	 */
	public String getLonlat() {
		return lonlat;
	}

	public void setLonlat(String lonlat) {
		this.lonlat = lonlat;
	}

	public String getMind() {
		return mind;
	}

	public void setMind(String mind) {
		this.mind = mind;
	}

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getPay() {
		return pay;
	}

	public void setPay(String pay) {
		this.pay = pay;
	}

	/**
	 * The whole photo list is one string; nothing here splits it into separate images.
	 */
	public String getPhotoStr() {
		return photoStr;
	}

	public void setPhotoStr(String photoStr) {
		this.photoStr = photoStr;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
}
