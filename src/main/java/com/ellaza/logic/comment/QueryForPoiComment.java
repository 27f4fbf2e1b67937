/*
 * Carries the POI id, page number, page size and sort order for a comment search.
 * UserCommentInfoSearch checks it with validate and then appends toString to the request URL as
 * its query part.
 */
package com.ellaza.logic.comment;

/**
 * 获取评论的查询条件
 */
public class QueryForPoiComment {
	public static int ORDER_TYPE_TIME = 1;
	public static int ORDER_TYPE_SUPPORT = 2;
	private String nid;
	private int pageNum = 1;
	private int rowNum = 10;
	private int orderType = ORDER_TYPE_TIME;

	@Override
	public String toString() {
		// With the defaults and nid abc this gives "nid=abc&pn=1&rn=10&t=1"; a null nid drops its
		// pair, so the text starts with "&pn=".
		StringBuffer sb = new StringBuffer();
		if (null != nid) {
			sb.append("nid=").append(nid);
		}
		sb.append("&pn=").append(pageNum);
		sb.append("&rn=").append(rowNum);
		sb.append("&t=").append(orderType);
		return sb.toString();
	}
	
	/**
	 * 自验证
	 * @return boolean
	 */
	public boolean validate() {
		// Only nid is checked; the page, size and order are passed on as they are set.
		boolean isOk = true;
		if (null == nid) {
			isOk = false;
		}
		return isOk;
	}
	/**
	 * 获取当前页号
	 * @return
	 */
	public int getPageNum() {
		return pageNum;
	}
    /**
     * 设置当前页号
     * @param pageNum
     */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	/**
	 * 获取页面大小<br>
	 * @return
	 */
	public int getRowNum() {
		return rowNum;
	}
	/**
	 * 设置页面大小,默认10<br>
	 * @param rowNum
	 */
	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}
	/**
	 * 获取NID
	 * @return
	 */
	public String getNid() {
		return nid;
	}
	/**
	 * 设置NID
	 * @param nid
	 */
	public void setNid(String nid) {
		this.nid = nid;
	}
	
    public int getOrderType() {
		return orderType;
	}

    /**
     * 设置排序类型
     * @param orderType 排序类型，(1:按时间排序;2:按支持数排序。默认:按时间排序）
     */
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
}
