/*
 * Wraps a VisitIterator of single-route results so callers can add results and then walk or index
 * them through the IIterator methods. Every method hands its work to that one wrapped instance, so
 * adding, iterating and size all reflect the same contents.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 公交线路查询结果集
 * 
 */
public class ResultForRouteCollection implements
		IIterator<ResultForSingleRoute>, Serializable {
	private static final long serialVersionUID = -456727742749159562L;

	private VisitIterator<ResultForSingleRoute> vister = new VisitIterator<ResultForSingleRoute>();

	public void addObject(ResultForSingleRoute obj) {
		vister.addObject(obj);
	}

	public void addObjList(List<ResultForSingleRoute> objList) {
		vister.addObjList(objList);
	}

	public boolean hasNext() {
		return vister.hasNext();
	}

	public ResultForSingleRoute getNext() {
		return vister.getNext();
	}

	public int size() {
		return vister.size();
	}

	public ResultForSingleRoute getObject(int pos)
			throws java.lang.IndexOutOfBoundsException {
		return vister.getObject(pos);
	}
}
