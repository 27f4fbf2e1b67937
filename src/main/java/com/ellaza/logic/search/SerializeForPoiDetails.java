/*
 * Serializable list of SerializeForPoiDetailMenu groups, one level above the menu class. It is
 * filled with addObject or addObjList, then read by position or by calling getNext while hasNext
 * is true. Every call forwards to one VisitIterator field, which holds the groups and the shared
 * position.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class SerializeForPoiDetails implements Serializable,IIterator<SerializeForPoiDetailMenu> {
 

	private static final long serialVersionUID = -1723655166379202249L;
	private VisitIterator<SerializeForPoiDetailMenu> vister = new VisitIterator<SerializeForPoiDetailMenu>();
	public SerializeForPoiDetails() {
	}
	
	public void addObjList(List<SerializeForPoiDetailMenu> poiList){
		vister.addObjList(poiList);
	}
	
	public void addObject(SerializeForPoiDetailMenu poi){
		vister.addObject(poi);
	}
 

	@Override
	public SerializeForPoiDetailMenu getNext() {
    return vister.getNext();
	}

	@Override
	public SerializeForPoiDetailMenu getObject(int pos)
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
