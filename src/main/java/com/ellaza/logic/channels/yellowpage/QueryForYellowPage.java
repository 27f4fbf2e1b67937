/*
 * Holds a yellow-page search and turns it into query-string parameters: callers set the fields,
 * check validate, then use toString as the text appended to the request address.
 */
package com.ellaza.logic.channels.yellowpage;

/**
 * 黄页搜索对象：不带分类时查询城市的黄页分类，带分类时查询该分类下的黄页条目。
 */
public class QueryForYellowPage {

	/** 城市名 **必填** */
	private String city;

	/** 分类(py_type)或子分类 */
	private String type;

	/** 搜索关键字 */
	private String keyword;

	/** 查询结果页码 */
	private String pn;

	/** 每页条数 */
	private String rn;

	/**
	 * A non-null city is the only rule.
	 */
	public boolean validate() {
		// Only null is rejected here, so an empty city still passes, and type, keyword, pn and rn
		// may all stay null.
		if (null == city) {
			return false;
		}
		return true;
	}

	/**
	 * 请求地址后拼的参数, e.g. "c=北京&t=canyin&k=烤鸭&pn=1&rn=10"; null fields are left out.
	 */
	@Override
	public String toString() {
		StringBuffer url = new StringBuffer();
		// The city pair is always written first and unconditionally, so a null city comes out as
		// "c=null". toString does not call validate. Values are appended as given, with no
		// escaping, so a value containing & or = changes the shape of the query.
		url.append("c=").append(city);
		if (null != type) {
			url.append("&t=").append(type);
		}
		if (null != keyword) {
			url.append("&k=").append(keyword);
		}
		if (null != pn) {
			url.append("&pn=").append(pn);
		}
		if (null != rn) {
			url.append("&rn=").append(rn);
		}
		return url.toString();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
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
}
