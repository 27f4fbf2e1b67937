/*
 * Named, serializable sequence of SerializeForPoiDetailMenuItem objects. Every add, lookup, size
 * and iteration call is passed straight to the single VisitIterator held in the vister field. That
 * object therefore holds both the items and the iteration position, and all callers share them.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class SerializeForPoiDetailMenu implements Serializable,IIterator<SerializeForPoiDetailMenuItem>{
	private static final long serialVersionUID = 792980420517429128L;
	private String name;
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public SerializeForPoiDetailMenu() {
		
	}

	public void addObjList(List<SerializeForPoiDetailMenuItem> poiList) {
		vister.addObjList(poiList);
	}

	public void addObject(SerializeForPoiDetailMenuItem poi) {
		vister.addObject(poi);
	}
	/**
	 * Declared below the add methods, but like any field initializer it runs before the
	 * constructor body, so the add calls never see it null.
	 */
	private VisitIterator<SerializeForPoiDetailMenuItem> vister = new VisitIterator<SerializeForPoiDetailMenuItem>();

	@Override
	public SerializeForPoiDetailMenuItem getNext() {
		return vister.getNext();
	}

	@Override
	public SerializeForPoiDetailMenuItem getObject(int pos)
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
