/*
 * Serializable bean carrying four coordinate strings used as road-condition parameters: one in the
 * 02 system and three customer coordinate variants. Values pass through plain accessors unchanged,
 * with no parsing or format check, so any may be null or malformed.
 */
package com.ellaza.techapi.dto;

import java.io.Serializable;

public class LonLatChangeDto implements Serializable{

	/** 路况结果所需坐标参数,02坐标 */
	private String latLonFor02;
	
	/** 路况结果所需坐标参数,网络连接坐标点(02),个人数据坐标点(Customer*) */
	private String latLonForCustomer0;

	/** 路况结果所需坐标参数,个人数据坐标点(Customer*) */
	private String latLonForCustomer1;
	
	/** 路况结果所需坐标参数,个人数据坐标点(Customer*) */
	private String latLonForCustomer2;

	public String getLatLonFor02() {
		return latLonFor02;
	}

	public void setLatLonFor02(String latLonFor02) {
		this.latLonFor02 = latLonFor02;
	}

	/**
	 * Per its field comment, this may hold either a 02 network point or a customer point, and
	 * nothing here records which.
	 */
	public String getLatLonForCustomer0() {
		return latLonForCustomer0;
	}

	public void setLatLonForCustomer0(String latLonForCustomer0) {
		this.latLonForCustomer0 = latLonForCustomer0;
	}

	public String getLatLonForCustomer1() {
		return latLonForCustomer1;
	}

	public void setLatLonForCustomer1(String latLonForCustomer1) {
		this.latLonForCustomer1 = latLonForCustomer1;
	}

	public String getLatLonForCustomer2() {
		return latLonForCustomer2;
	}

	public void setLatLonForCustomer2(String latLonForCustomer2) {
		this.latLonForCustomer2 = latLonForCustomer2;
	}

	
	
}
