/*
 * Groups ResultForPoiDetailMenuItem entries under a single name. Storage, the cursor, positional
 * access and the count all come from one VisitIterator, which every IIterator method forwards to.
 * ResultForPoiDetails holds a list of these menus, which gives POI details two levels.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 描述：POI详细信息
 * @see ResultForPoiDetails
 * @see ResultForPoiDetailMenuItem
 */
public class ResultForPoiDetailMenu implements Serializable,
		IIterator<ResultForPoiDetailMenuItem> {

	private static final long serialVersionUID = 4693016314721203139L;
	
	/**
	 * 功能标记名称
	 */
	private String name;
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * POI结果访问遍历器
	 */
	private VisitIterator<ResultForPoiDetailMenuItem> vister = new VisitIterator<ResultForPoiDetailMenuItem>();
	
	/**
	 * 功能描述：添加一组 
	 */
	@Override
	public void addObjList(List<ResultForPoiDetailMenuItem> poiList) {
		// Items added here and through addObject go into the same store, in the order they are
		// added.
		vister.addObjList(poiList);
	}
	/**
	 * 功能描述：添加一个对象 
	 */
	@Override
	public void addObject(ResultForPoiDetailMenuItem poi) {
		this.vister.addObject(poi);
	}
	/**
	 * 功能描述：遍历获取下一个 
	 */
	@Override
	public ResultForPoiDetailMenuItem getNext() {
		// The cursor is shared with hasNext; both act on the position held in vister.
		return this.vister.getNext();
	}
	/**
	 * 功能描述：获取对象 
	 */
	@Override
	public ResultForPoiDetailMenuItem getObject(int pos)
			throws IndexOutOfBoundsException {
		return this.vister.getObject(pos);
	}
	/**
	 * 功能描述：判断是否还有对象 可以遍历 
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
