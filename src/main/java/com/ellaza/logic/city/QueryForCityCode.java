/*
 * Holds the parameters of a lookup by code. It renders them as a query string that serves both as
 * the request suffix and as the cache key.
 */
package com.ellaza.logic.city;

/**
 * 根据行政区域代码（城市编码）获取对应的行政区域信息
 * 
 */
public class QueryForCityCode {

	protected static int CN_SIMPLIFIED = 1;
	protected static int CN_TRADITION = 2;
	
	private String code;
	private boolean isShowDetail;
	
	private String cn;
	private String en;

	/**
	 * Only a null code fails; an empty string passes.
	 */
	public boolean validate() {
		if (null == code)
			return false;
		return true;
	}

	/**
	 * Parts are appended in a fixed order, and d is always present. Code "1101" with detail on and
	 * no cn or en gives "c=1101&d=1". Without a code the string starts with "&", so cn "x" with
	 * detail off gives "&cn=x&d=0".
	 */
	public String toString() {
		StringBuffer url = new StringBuffer();
		if (null != code) {
			url.append("c=").append(code);
		}
		if (null != cn) {
			url.append("&cn=").append(cn);
		}
		if (null != en) {
			url.append("&en=").append(en);
		}
		if (isShowDetail) {
			url.append("&d=1");
		} else {
			url.append("&d=0");
		}
		return url.toString();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isShowDetail() {
		return isShowDetail;
	}

	public void setShowDetail(boolean isShowDetail) {
		this.isShowDetail = isShowDetail;
	}

	public String getCn() {
		return cn;
	}

	public void setCn(String cn) {
		this.cn = cn;
	}

	public String getEn() {
		return en;
	}

	public void setEn(String en) {
		this.en = en;
	}

}
