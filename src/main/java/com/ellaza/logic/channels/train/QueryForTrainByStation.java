/*
 * Carries the station name, sorting, filtering and paging options of a single-station train search
 * and renders them as a query string. toString writes sn, orderBy, sort, pn and rn, then filter
 * and filterType. toStringNoPage drops only pn and rn. validate only requires a non-null station
 * name.
 */
package com.ellaza.logic.channels.train;

/**
* @Title: QueryForTrainByStation.java
* @Package com.ellaza.logic.channels.train
* @Description: 按车站查询列车信息搜索适配
*/
public class QueryForTrainByStation {

	/**
	 * These statics are public and non-final, so changing PAGENUMBER or ROWNUMBER alters the
	 * defaults of instances created later.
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
	private String stationName;
	private boolean orderBy = false;
	private String sort;
	private int pageNumber = QueryForTrainByStation.PAGENUMBER;
	private int resultNumber = QueryForTrainByStation.ROWNUMBER;
	/** 动车 1 高铁 2 线路类型 */
	private String filterType;
	private boolean filter = false;


	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Unlike the two-station query, paging comes before filter here; for station S with all
		// defaults the result is sn=S&orderBy=false&pn=1&rn=10&filter=false.
		if (null != stationName) {
			sb.append("sn=").append(stationName);
		}
		// orderBy and filter are always written, even when false, while sort and filterType appear
		// only when they are non-null.
		sb.append("&orderBy=").append(orderBy);
		if (null != sort) {
			sb.append("&sort=").append(sort);
		}
		sb.append("&pn=").append(pageNumber);
		sb.append("&rn=").append(resultNumber);
		sb.append("&filter=").append(filter);
		if (null != filterType) {
			sb.append("&filterType=").append(filterType);
		}
		return sb.toString();
	}


	/**
	 * @return String in the mean time, don't set the pageNumber and the
	 *         resultNumber
	 */
	public String toStringNoPage() {
		// Same fields as toString minus pn and rn, so for station S with all defaults this yields
		// sn=S&orderBy=false&filter=false.
		StringBuffer sb = new StringBuffer();
		if (null != stationName) {
			sb.append("sn=").append(stationName);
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

	public boolean validate() {
		// An empty station name passes; only null fails.
		if (null == stationName) {
			return false;
		}
		return true;
	}

	public String getStationName() {
		return stationName;
	}

	/**
	 * @param stationName
	 *            (站点名)
	 */
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public boolean isOrderBy() {
		return orderBy;
	}

	/**
	 * 
	 * @param orderBy
	 *            是否需要排序
	 */
	public void setOrderBy(boolean orderBy) {
		this.orderBy = orderBy;
	}

	public String getSort() {
		return sort;
	}

	/**
	 * 
	 * @param sort
	 *            排序指标 (车次名 'TN'),(运行时间 'RT'),(里程 'TM'),(出发时间 'TST'),(途经站数
	 *            'TSN')
	 */
	public void setSort(String sort) {
		// The code is stored as given; the SORT_ constants hold the codes documented here.
		this.sort = sort;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	/**
	 * 
	 * @param pageNumber
	 *            当前页码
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
	 *            返回结果数量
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
	 *            语言类型
	 */
	public void setCn(String cn) {
		this.cn = cn;
	}

	public String getEn() {
		return en;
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
}
