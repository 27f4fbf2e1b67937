/*
 * Holds a station-name keyword search with an optional encoding and paging, and renders it as a
 * query string with or without the paging pair.
 */
package com.ellaza.logic.channels.train;

/**
* @Title: QueryForTrainStationByLetter.java
* @Package com.ellaza.logic.channels.train
* @Description: 字母查询车站名适配
*/
public class QueryForTrainStationByLetter {

	public static int PAGENUMBER = 1;
	
	/**
	 * Thirty rows per page by default, so a query for keyword bj with no encoding renders as
	 * keyword=bj&pn=1&rn=30.
	 */
	public static int ROWNUMBER = 30;
	
	/**
	 * 模糊查询关键字.
	 */
	private String keyword;
	
	/**
	 * 可选参数，数据编码.
	 */
	private String encode;
	
	private int pageNumber = QueryForTrainStationByLetter.PAGENUMBER;

	/** 返回结果条数 */
	private int resultNumber = QueryForTrainStationByLetter.ROWNUMBER;
	
	public boolean validate(){
		// A keyword made only of spaces fails, in line with the trim done in setKeyword.
		if(null == keyword || keyword.trim().length() == 0){
			return false;
		}
		return true;
	}
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		// The keyword is appended without a null check, so validate should pass before the string
		// is used.
		sb.append("keyword=").append(keyword);
		if(null != encode){
			sb.append("&encode="+encode);
		}
		sb.append("&pn="+pageNumber);
		sb.append("&rn="+resultNumber);
		return sb.toString();
	}

	public String toStringNoPage(){
		StringBuilder sb = new StringBuilder();
		sb.append("keyword=").append(keyword);
		if(null != encode){
			sb.append("&encode="+encode);
		}
		return sb.toString();
	}
	
	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		// The keyword is stored trimmed, so " bj " is kept as "bj".
		this.keyword = keyword.trim();
	}

	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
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
	
	
}
