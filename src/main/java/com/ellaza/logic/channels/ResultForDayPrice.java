/*
 * Holds the booking price of one room on one day: the id of the room, the date, the normal and
 * discounted price, the data source and the update time. All of these are strings, so dates and
 * prices arrive unparsed and compare only as text.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;

/**
 * 客房某一天的预订价格
 */
public class ResultForDayPrice implements Serializable {

	private static final long serialVersionUID = 2818846235063212797L;

	/**
	 * 客房对应的房间id
	 */
	private String houseId;

	/**
	 * 日期
	 */
	private String date;

	/**
	 * 价格
	 */
	private String price;

	/**
	 * 优惠价格
	 */
	private String discountPrice;

	/**
	 * 数据来源
	 */
	private String dataFrom;

	/**
	 * 更新时间
	 */
	private String updateTime;

	public String getHouseId() {
		return houseId;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * This is separate from price; nothing here requires it to be set or to be lower than the
	 * normal price.
	 */
	public String getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	public String getDataFrom() {
		return dataFrom;
	}

	public void setDataFrom(String dataFrom) {
		this.dataFrom = dataFrom;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
