/*
 * Backs the result lists with an ArrayList and a single forward cursor: getNext returns the item
 * at the cursor and advances it, and returns null once every item has been read.
 */
package com.ellaza.logic.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 迭代器
 */
public class VisitIterator<E> implements IIterator<E>, Serializable {
	private static final long serialVersionUID = 2959526631568332158L;
	private List<E> list = new ArrayList<E>();
	/**
	 * Never reset, so a list can be walked only once; items added later are still reached because
	 * hasNext compares against the current size.
	 */
	private int index = 0;

	@Override
	public E getNext() {
		if (!hasNext()) {
			return null;
		}
		E obj = list.get(index);
		if (index <= list.size() - 1) {
			index++;
		}
		return obj;

	}

	@Override
	public E getObject(int pos) throws IndexOutOfBoundsException {

		return list.get(pos);
	}

	@Override
	public boolean hasNext() {
		return index < list.size();
	}

	@Override
	public int size() {
		return list.size();

	}

	@Override
	public void addObjList(List<E> objList) {

		list.addAll(objList);
	}

	@Override
	public void addObject(E obj) {
		list.add(obj);
	}

}
