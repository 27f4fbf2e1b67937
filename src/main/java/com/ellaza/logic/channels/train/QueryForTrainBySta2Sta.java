/*
 * Carries the origin, destination, sorting, filtering and paging options of a search between two
 * stations and turns them into a query string. toString emits the names, then orderBy and filter,
 * which are always present, with sort and filterType only when set, and finally the page and row
 * counts. toStringNoPage emits the same fields without the paging pair. validate only checks that
 * both station names are present.
 */
package com.ellaza.logic.channels.train;

/**
* @Title: QueryForTrainBySta2Sta.java
* @Package com.ellaza.logic.channels.train
* @Description: 按两个站点查询列车信息搜索适配
*/
public class QueryForTrainBySta2Sta {

	/**
	 * These statics are public and non-final, so assigning PAGENUMBER or ROWNUMBER changes the
	 * defaults picked up by instances created afterwards.
	 */
	public static int CN_SIMPLIFIED = 1;// 简体中文 1
	public static int CN_TRADITION = 2; // 繁体中文 2
	/** 默认返回页码 */
	public static int PAGENUMBER = 1;
	/** 默认每页返回条数 */
	public static int ROWNUMBER = 10;
	/** 按车次排序 */
	public static String SORT_TRAINNAME = "TN";
	/** 按运行时间排序 */
	public static String SORT_RUNTIME = "RT";
	/**按里程排序*/
	public static String SORT_TRAIN_MILEAGE = "TM";
	/**按出发时间排序*/
	public static String SORT_TRAIN_STARTTIME = "TST";
	/**按途经站数排序*/
	public static String SORT_TRAIN_STATIIONNUM = "TSN";
	
	/** 语言类型 GB2312 简体中文 1 BIG5F 繁体中文 2 */
	private String cn;
	private String en;
	private String origName;
	private String destName;
	/**
	 * The booleans default to false and are always written, so even an untouched query carries
	 * orderBy=false and filter=false.
	 */
	private boolean orderBy = false;
	private String sort;
	/** 动车 1 高铁 2 线路类型 */
	private String filterType;
	private boolean filter = false;
	private int pageNumber = QueryForTrainBySta2Sta.PAGENUMBER;
	private int resultNumber = QueryForTrainBySta2Sta.ROWNUMBER;

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Only null is checked, so an empty name is written as orig= with no value. With orig A,
		// dest B and all defaults the result is
		// orig=A&dest=B&orderBy=false&filter=false&pn=1&rn=10.
		if (null != origName) {
			sb.append("orig=").append(origName);
		}
		// If origName is null, the string begins with &dest.
		if (null != destName) {
			sb.append("&dest=").append(destName);
		}
		sb.append("&orderBy=").append(orderBy);
		if (null != sort) {
			sb.append("&sort=").append(sort);
		}
		sb.append("&filter=").append(filter);
		if (null != filterType) {
			sb.append("&filterType=").append(filterType);
		}
		sb.append("&pn=").append(pageNumber);
		sb.append("&rn=").append(resultNumber);
		return sb.toString();
	}

	/**
	 * 
	 * @return String in the mean time, don't set the pageNumber and the
	 *         resultNumber
	 */
	public String toStringNoPage() {
		StringBuffer sb = new StringBuffer();
		if (null != origName) {
			sb.append("orig=").append(origName);
		}
		if (null != destName) {
			sb.append("&dest=").append(destName);
		}
		sb.append("&orderBy=").append(orderBy);
		if (null != sort) {
			sb.append("&sort=").append(sort);
		}
		sb.append("&filter=").append(filter);
		if (null != filterType) {
			sb.append("&filterType=").append(filterType);
		}
		return sb.toString();
	}

	/**
	 * @return boolean
	 * @Description:验证对象属性数据正确性
	 */
	public boolean validate() {
		// Empty strings pass; only null names fail.
		if (null == origName || destName == null) {
			return false;
		}
		return true;
	}

	public String getFilterType() {
		return filterType;
	}

	/**
	 * 
	 * @param 筛选类别
	 *            (允许属性为 动车:1 高铁:2)
	 */
	public void setFilterType(String filterType) {
		this.filterType = filterType;
	}

	public boolean isFilter() {
		return filter;
	}

	/**
	 * 
	 * @param 是否开启筛选功能
	 * 
	 */
	public void setFilter(boolean filter) {
		this.filter = filter;
	}

	public String getOrigName() {
		return origName;
	}

	/**
	 * 
	 * @param 启始站名
	 */
	public void setOrigName(String origName) {
		this.origName = origName;
	}

	public String getDestName() {
		return destName;
	}

	/**
	 * 
	 * @param 终点站名
	 */
	public void setDestName(String destName) {
		this.destName = destName;
	}

	public boolean isOrderBy() {
		return orderBy;
	}

	/**
	 * 
	 * @param 是否需要排序
	 * 
	 */
	public void setOrderBy(boolean orderBy) {
		this.orderBy = orderBy;
	}

	public String getSort() {
		return sort;
	}

	/**
	 * 
	 * @param 排序指标
	 *            (允许属性为 车次名 'TN',运行时间 'RT',里程 'TM',出发时间
	 *            'TST',途经站数 'TSN')
	 */
	public void setSort(String sort) {
		// The value is stored unchecked; the SORT_ constants hold the codes that this setter's
		// documentation lists.
		this.sort = sort;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	/**
	 * 
	 * @param pageNumber
	 *            (当前页码)
	 */
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getResultNumber() {
		return resultNumber;
	}

	/**
	 * 
	 * @param resultNumber
	 *            (返回结果数)
	 */
	public void setResultNumber(int resultNumber) {
		this.resultNumber = resultNumber;
	}

	public String getCn() {
		return cn;
	}

	/**
	 * 
	 * @param cn
	 *            (语言类型 )
	 */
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
