/*
 * Holds ResultForZoneItem entries and forwards every IIterator call to one VisitIterator, so
 * storage and iteration position are kept there.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class ResultForZoneItemList implements Serializable, IIterator<ResultForZoneItem>{

	private static final long serialVersionUID = 8178716049589698700L;

	/**
	 * 遍历所用的
	 */
	private VisitIterator<ResultForZoneItem> vister = new VisitIterator<ResultForZoneItem>();

	
	/**
	 * These methods add no checks; behaviour on null or bad positions is whatever VisitIterator
	 * does.
	 */
	@Override
	public void addObjList(List<ResultForZoneItem> objList) {
		this.vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForZoneItem obj) {
		this.vister.addObject(obj);
	}

	/**
	 * getNext and hasNext share one cursor for all users of this object.
	 */
	@Override
	public ResultForZoneItem getNext() {
		return this.vister.getNext();
	}

	@Override
	public ResultForZoneItem getObject(int pos)
			throws IndexOutOfBoundsException {
		return this.vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {
		return this.vister.hasNext();
	}

	@Override
	public int size() {
		return this.vister.size();
	}
	
	
	
}
