/*
 * Holds the category entries built by YellowPageInfoSearch.setSearchResult and gives ordered
 * access to them. Every IIterator method forwards to a VisitIterator the object owns. Once filled,
 * this is the object YellowPageInfoSearch stores in its cache.
 */
package com.ellaza.logic.channels.yellowpage;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 返回黄页分类搜索结果对象。
 */
public class ResultForYellowPageInfo implements Serializable,IIterator<ResultForYellowPageInfoDetail> {
	private static final long serialVersionUID = 3141296006842009976L;
	/**
	 * Sole store for the entries; each IIterator method below delegates to it.
	 */
	private VisitIterator<ResultForYellowPageInfoDetail> vister = new VisitIterator<ResultForYellowPageInfoDetail>();
	@Override
	public void addObjList(List<ResultForYellowPageInfoDetail> list) {
		vister.addObjList(list);
	}

	@Override
	public void addObject(ResultForYellowPageInfoDetail obj) {
		vister.addObject(obj);
	}

	@Override
	public ResultForYellowPageInfoDetail getNext() {
		return vister.getNext();
	}

	@Override
	public ResultForYellowPageInfoDetail getObject(int pos)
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
