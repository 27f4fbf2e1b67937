/*
 * Groups several ResultForTransitNodes, each one line's stop list, into one iterable result. Each
 * method forwards to the VisitIterator field, which holds this list's own iteration position,
 * while each entry keeps a separate iterator for its nodes.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 公交站点列表
 */
public class ResultForTransitNodesList implements 
		IIterator<ResultForTransitNodes>,Serializable {
	private static final long serialVersionUID = -6916934510850256520L;
	//存放所有公交站点bean的容器
	private VisitIterator<ResultForTransitNodes> vister = new VisitIterator<ResultForTransitNodes>();
	
	@Override
	public void addObjList(List<ResultForTransitNodes> objList) {
		vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForTransitNodes obj) {
		vister.addObject(obj);
	}

	@Override
	public ResultForTransitNodes getNext() {
		return vister.getNext();
	}

	@Override
	public ResultForTransitNodes getObject(int pos)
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
