/*
 * Holds the city, keyword and result encoding of one ad lookup, checks that city and keyword are
 * not blank, and renders all three as a URL query string.
 */
package com.ellaza.logic.adinfo;

import java.net.URLEncoder;

/** 
 * @ClassName: QueryForAdInfo
 * @Description: 获取广告查询参数
 */
public class QueryForAdInfo {
	
	/** 查询对应结果的编码标准 */
	private String encode = "GBK";
	
	/** 城市名 */
	private String city;
	
	/** 关键字 */
	private String keyword;

	
	/*************************** get set *****************************/
	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	
	/*************************** 逻辑方法 *****************************/
	
	/**
	 * @Description: 把对象转换成字符串
	 */
	public String toString(){
		// City and keyword are URL-encoded with the platform default charset and the encoding
		// value is appended as is. A null field drops its pair but keeps both ampersands, e.g. a
		// null city gives "&keyword=x&encode=GBK".
		StringBuffer sb = new StringBuffer();
		if(null != city) {
			sb.append("city=" + URLEncoder.encode(city));
		}
		sb.append("&");
		if(null != keyword) {
			sb.append("keyword=" + URLEncoder.encode(keyword));
		}
		sb.append("&");
		if(null != encode) {
			sb.append("encode=" + encode);
		}
		return sb.toString();
	}
	
	/**
	 * @Description: 验证城市名和关键字不能为空
	 */
	public boolean validate(){
		if(null == city || city.trim().length() == 0) {
			return false;
		}
		if(null == keyword || keyword.trim().length() == 0) {
			return false;
		}
		return true;
	}
}
