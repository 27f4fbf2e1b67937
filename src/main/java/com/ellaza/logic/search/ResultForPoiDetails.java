/*
 * Top level of the POI detail result: a list of ResultForPoiDetailMenu objects with no other
 * state. Each IIterator method forwards to one VisitIterator, so getNext and hasNext walk a cursor
 * shared across calls.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 描述：POI详细信息
 * @see ResultForPoiDetailMenu
 */
public class ResultForPoiDetails implements Serializable,
		IIterator<ResultForPoiDetailMenu> {

	private static final long serialVersionUID = -7515412602333418194L;
	
	/**
	 * POI结果访问遍历器
	 */
	private VisitIterator<ResultForPoiDetailMenu> vister = new VisitIterator<ResultForPoiDetailMenu>();
	
	/**
	 * 功能描述：添加一组
	 */
	@Override
	public void addObjList(List<ResultForPoiDetailMenu> poiList) {
		vister.addObjList(poiList);
	}
	
	/**
	 * 功能描述：添加一个对象
	 */
	@Override
	public void addObject(ResultForPoiDetailMenu poi) {
		this.vister.addObject(poi);
	}
	
	/**
	 * 功能描述：遍历获取下一个
	 */
	@Override
	public ResultForPoiDetailMenu getNext() {
		// Moves the shared cursor in vister; getObject reads by position instead.
		return this.vister.getNext();
	}
	
	/**
	 * 功能描述：获取对象 
	 */
	@Override
	public ResultForPoiDetailMenu getObject(int pos)
			throws IndexOutOfBoundsException {
		return this.vister.getObject(pos);
	}
	
	/**
	 * 功能描述：判断是否还有对象可以遍历 
	 */
	@Override
	public boolean hasNext() {
		return vister.hasNext();
	}
	
	/**
	 * 功能描述：返回对象的条数 
	 */
	@Override
	public int size() {
		return this.vister.size();
	}

}
