package com.ellaza.logic.channels;

/**
 * description:查询酒店对象
 */
public class QueryForHotel {

	/** 城市名 查询城市下酒店 **必填** */
	private String city;

	/** 查询结果页码 */
	private String pn;

	/** 每页条数 */
	private String rn;

	/** 是否为详情查询（1） */
	private String detail;

	/**
	 * A non-null city is the only rule, as in QueryForCatering.
	 */
	public boolean validate() {
		if (null == city) {
			return false;
		}
		return true;
	}

	/**
	 * 请求地址后拼的参数, e.g. "c=北京&pn=1&rn=10&de=1"; null fields are left out.
	 */
	@Override
	public String toString() {
		StringBuffer url = new StringBuffer();
		url.append("c=").append(city);
		if (null != pn) {
			url.append("&pn=").append(pn);
		}
		if (null != rn) {
			url.append("&rn=").append(rn);
		}
		if (null != detail) {
			url.append("&de=").append(detail);
		}
		return url.toString();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPn() {
		return pn;
	}

	public void setPn(String pn) {
		this.pn = pn;
	}

	public String getRn() {
		return rn;
	}

	public void setRn(String rn) {
		this.rn = rn;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
