/*
 * Defines a forward-only cursor over a growable list: items can be appended, read by position, or
 * stepped through in order.
 */
package com.ellaza.logic.common;

import java.util.List;

public interface IIterator<T> {

	public abstract int size();

	public abstract T getNext();

	public abstract boolean hasNext();

	public abstract T getObject(int pos) throws IndexOutOfBoundsException;

	public abstract void addObjList(List<T> objList);

	public abstract void addObject(T obj);

}
