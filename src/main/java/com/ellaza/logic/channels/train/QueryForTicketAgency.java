/*
 * Holds the parameters of a ticket-agency search and renders them as a query string, with validate
 * requiring a center point. toString decodes the encoded center into lon and lat, then appends
 * name, city and paging only when they are set. toStringNoPage leaves the paging pair out.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;

/**
* @Title: QueryForTicketAgency.java
* @Package com.ellaza.logic.channels.train
* @Description: 车票代售点适配
*/
public class QueryForTicketAgency {
	protected static int CN_SIMPLIFIED = 1;// 简体中文 1
	protected static int CN_TRADITION = 2; // 繁体中文 2
	/** 默认返回页码 */
	public static int PAGENUMBER = 1;
	/** 默认每页返回条数 */
	public static int ROWNUMBER = 10;

	/**
	 * 语言类型
	 */
	private String cn;// GB2312 简体中文 1 BIG5F 繁体中文 2

	/**
	 * Neither string form writes cn or en, so the language fields do not change the query string.
	 */
	private String en;// 默认为UTF8 GB2312 等

	/** 城市id */
	private String city;

	/** 名字 */
	private String name;
	
	/** 中心点 */
	private String centerLonLat;

	/** 页码 */
	private int pageNumber = QueryForTicketAgency.PAGENUMBER;

	/** 返回结果条数 */
	private int resultNumber = QueryForTicketAgency.ROWNUMBER;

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

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCenterLonLat() {
		return centerLonLat;
	}
	/**
	 * 
	 * @param centerLonLat 中心点
	 * 
	 */
	public void setCenterLonLat(String centerLonLat) {
		this.centerLonLat = centerLonLat;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getResultNumber() {
		return resultNumber;
	}

	public void setResultNumber(int resultNumber) {
		this.resultNumber = resultNumber;
	}

	/**
	  * @return boolean
	  * @Description:验证对象属性数据正确性
	 */
	public boolean validate() {
		// Only the center is required; name and city may be null or empty.
		if (null == centerLonLat || "".equals(centerLonLat)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// With every field set and default paging the result is
		// lon=X&lat=Y&name=N&city=C&pn=1&rn=10; without a center the string starts at the first
		// field that is set, such as &city.
		if (null != centerLonLat && !"".equals(centerLonLat)) {
			PolylinePoint point = LonLat.decode(centerLonLat);
			sb.append("lon=").append(point.getLon()).append("&lat=")
			.append(point.getLat());
		}
		if (null != name && !"".equals(name)) {
			sb.append("&name=").append(name);
		}
		if (null != city && !"".equals(city)) {
			sb.append("&city=").append(city);
		}
		// Zero or negative paging values are left out rather than written.
		if (pageNumber > 0) {
			sb.append("&pn=").append(pageNumber);
		}
		if (resultNumber > 0) {
			sb.append("&rn=").append(resultNumber);
		}
		
		return sb.toString();
	}
	
	/**
	  * @return String in the mean time, don't set the pageNumber and the resultNumber
	 */
	public String toStringNoPage(){
		StringBuilder sb = new StringBuilder();
		// Unlike toString, this form begins with &lon, so whenever any field is set the output
		// starts with an ampersand.
		if (null != centerLonLat && !"".equals(centerLonLat)) {
			PolylinePoint point = LonLat.decode(centerLonLat);
			sb.append("&lon=").append(point.getLon()).append("&lat=")
			.append(point.getLat());
		}
		if (null != name && !"".equals(name)) {
			sb.append("&name=").append(name);
		}
		if (null != city && !"".equals(city)) {
			sb.append("&city=").append(city);
		}
		return sb.toString();
	}
	
}
