/*
 * Holds the city name, search type and optional encoding for an area search and renders them as a
 * query string with toString.
 */
package com.ellaza.logic.channels;

/**
 * 按区域进行查询
 *
 */
public class QueryForZone {
	/**
	 * 商圈检索
	 */
	public static final String TYPE_BUZ = "1";
	
	/**
	 * 行政区检索
	 */
	public static final String TYPE_ZONE = "2";
	
	/**
	 * 查询的类型
	 */
	private String type;
	
	/**
	 * 城市名
	 */
	private String cityName;
	
	/**
	 * 编码
	 */
	private String encode;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}

	/**
	 * Both cityName and type must be non-null; encode is optional.
	 */
	public boolean validate() {
		if (null == cityName) {
			return false;
		}
		if (null == type) {
			return false;
		}
		return true;
	}
	
	
	@Override
	public String toString() {
		StringBuffer url = new StringBuffer();
		// Both keys are written without a null check, so a null gives "null" in the text; cityName
		// "A" with TYPE_BUZ and no encode gives "c=A&t=1". Encoding goes under key e here, not en.
		url.append("c=" + cityName);
		url.append("&t=" + type);
		if (null != encode) {
			url.append("&e=").append(encode);
		}
		return url.toString();
	}
	
}
