/*
 * Holds the paging and language settings of the nationwide passenger hotline query; only the page
 * and row counts reach its query string.
 */
package com.ellaza.logic.channels.train;

/**
* @Title: QueryForTrainHotLine.java
* @Package com.ellaza.logic.channels.train
* @Description: 全国客运热线查询适配
*/
public class QueryForTrainHotLine {
	protected static int CN_SIMPLIFIED = 1;// 简体中文 1
	protected static int CN_TRADITION = 2; // 繁体中文 2
	
	/**语言类型
	 * 
	 */
	private String cn;// GB2312 简体中文 1 BIG5F 繁体中文 2
	private String en;// 默认为UTF8 GB2312 等
	
	public static int PAGENUMBER = 1;
	/**
	 * Defaults to 90 rows per page, so a default query renders as pn=1&rn=90.
	 */
	public static int ROWNUMBER = 90;
	
	/** 页码 */
	private int pageNumber = QueryForTrainHotLine.PAGENUMBER;
	/** 返回结果条数 */
	private int resultNumber = QueryForTrainHotLine.ROWNUMBER;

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
	 * No field is required, so every instance passes.
	 */
	public boolean validate() {
		return true;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("pn="+pageNumber);
		sb.append("&rn="+resultNumber);
		return sb.toString();
	}
}
