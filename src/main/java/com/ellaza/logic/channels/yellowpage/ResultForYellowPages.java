/*
 * One page of yellow-page search results: the paging totals copied from the service response and
 * the ResultForYellowPageDetail entries built from it. YellowPageSearch.setSearchResult fills both
 * and then caches the object. Readers walk the entries through the IIterator methods, each of
 * which forwards to an owned VisitIterator.
 */
package com.ellaza.logic.channels.yellowpage;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 返回黄页搜索结果对象。
 */
public class ResultForYellowPages implements Serializable,IIterator<ResultForYellowPageDetail>{
	private static final long serialVersionUID = 1963248523008362889L;
	/**
	 * Copied unchanged from SerializeForYellowPage; stays 0 on the empty page returned when the
	 * service gives nothing.
	 */
	private int totalRows;
	private int totalPage;

	public int getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	/**
	 * Entry store behind every IIterator method of this class.
	 */
	private VisitIterator<ResultForYellowPageDetail> vister = new VisitIterator<ResultForYellowPageDetail>();
	@Override
	public void addObjList(List<ResultForYellowPageDetail> list) {
		vister.addObjList(list);
	}

	@Override
	public void addObject(ResultForYellowPageDetail obj) {
		vister.addObject(obj);
	}

	@Override
	public ResultForYellowPageDetail getNext() {
		return vister.getNext();
	}

	@Override
	public ResultForYellowPageDetail getObject(int pos)
			throws IndexOutOfBoundsException {
		return vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {
		return vister.hasNext();
	}

	@Override
	public int size() {
		return vister.size();
	}
}
