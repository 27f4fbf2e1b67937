/*
 * Holds the transfer plans returned for one query as ResultForSingleTransit items.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 公交换乘列表bean
 */
public class ResultForTransitCollection implements
		IIterator<ResultForSingleTransit>, Serializable {

	private static final long serialVersionUID = -4466725049398917655L;

	/**
	 * The only storage; every add, size, lookup and iteration call forwards here, and with no
	 * setter it stays the same object for the collection's whole life.
	 */
	private VisitIterator<ResultForSingleTransit> vister = new VisitIterator<ResultForSingleTransit>();

	public void addObject(ResultForSingleTransit route) {
		vister.addObject(route);
	}

	public void addObjList(List<ResultForSingleTransit> objList) {
		vister.addObjList(objList);
	}

	public boolean hasNext() {
		return vister.hasNext();
	}

	public ResultForSingleTransit getNext() {
		return vister.getNext();
	}

	public int size() {
		return vister.size();
	}

	public ResultForSingleTransit getObject(int pos)
			throws IndexOutOfBoundsException {
		return vister.getObject(pos);
	}

}
