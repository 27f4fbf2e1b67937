/*
 * Holds the parameters of a bus-route keyword search with paging and renders them as a query
 * string. The constructor starts paging at page 1 with 20 rows, and type defaults to name.
 * validate requires a non-blank city and keyword before toString is used as the request text.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.QueryBaseObj;

/**
 * 
 * 公交线路查询对象
 * 
 */
public class QueryForRouteKeyword extends QueryBaseObj {
	/** 公交线路所在城市 */
	private String city;
	/** 公交线路检索词 */
	private String keyword;
	/** 查询类型 */
	private String type = "name";
	/** 返回值格式 */
	private int infoFormat = 0;
	/** 是否返回所有信息 */
	private boolean isShowAll = false;
	/** 是否合并公交线路（公交换乘时使用） */
	private boolean isMerge = false;
	/** 是否去反方向公交线路 */
	private boolean isShowOpposite = false;
	/** 页码 */
	private int pageNumber;
	/** 结果集大小 */
	private int pageSize;

	public QueryForRouteKeyword() {
		this.isShowAll = false;
		this.pageNumber = 1;
		this.pageSize = 20;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		// The keyword is stored trimmed, so a null argument throws NullPointerException here
		// rather than reaching validate.
		this.keyword = keyword.trim();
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

	public int getInfoFormat() {
		return infoFormat;
	}

	public void setInfoFormat(int infoFormat) {
		this.infoFormat = infoFormat;
	}

	public boolean isShowAll() {
		return isShowAll;
	}

	public void setShowAll(boolean isShowAll) {
		this.isShowAll = isShowAll;
	}

	public boolean isMerge() {
		return isMerge;
	}

	public void setMerge(boolean isMerge) {
		this.isMerge = isMerge;
	}

	public boolean isShowOpposite() {
		return isShowOpposite;
	}

	public void setShowOpposite(boolean isShowOpposite) {
		this.isShowOpposite = isShowOpposite;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * The setter has already trimmed the keyword, so this check catches an empty or all-space
	 * argument as well as a keyword that was never set.
	 */
	public boolean validate() {
		if (null == city || city.trim().length() == 0) {
			return false;
		} else if (null == keyword || keyword.trim().length() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Example with the defaults, city A and keyword 5:
	 * city=A&keyword=5&type=name&all=false&merge=false&pn=1&rn=20; infoFormat and the opposite
	 * flag are not written.
	 */
	public String toString() {
		StringBuffer query = new StringBuffer();
		query.append("city=").append(city);
		query.append("&keyword=").append(keyword);
		query.append("&type=").append(type);
		query.append("&all=").append(isShowAll);
		query.append("&merge=").append(isMerge);
		query.append("&pn=").append(pageNumber);
		query.append("&rn=").append(pageSize);
		// A city left unset shows as city= because every "null" text is removed.
		return query.toString().replaceAll("null", "");
	}

}
