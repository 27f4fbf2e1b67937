/*
 * Holds paging information for a result list: the total count, the current page, the total number
 * of pages and the number of items on this page. The four values are set independently. Nothing
 * here derives allPageNum from count or checks that currentPage is within range.
 */
package com.ellaza.logic.channels.train.util;

import java.io.Serializable;

/**
 * 分页信息：总条数、当前页码、总页数、本页条数
 */
public class ResultForPageTable implements Serializable {
	/** 序列化编号. */
	private static final long serialVersionUID = 3405873592238310470L;
	/** 总条数 */
	private int count;
	/** 当前页码 */
	private int currentPage;
	/** 总页数 */
	private int allPageNum;
	/** 本页条数 */
	private int resultNum;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Only ever set through the setter. For example, 25 items at 10 per page make 3 pages, but the
	 * caller has to work that out.
	 */
	public int getAllPageNum() {
		return allPageNum;
	}

	public void setAllPageNum(int allPageNum) {
		this.allPageNum = allPageNum;
	}

	public int getResultNum() {
		return resultNum;
	}

	public void setResultNum(int resultNum) {
		this.resultNum = resultNum;
	}
}
