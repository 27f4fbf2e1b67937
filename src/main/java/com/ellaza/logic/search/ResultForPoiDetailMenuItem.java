/*
 * Represents one submenu of a POI detail view. It carries a name, type and url, and passes every
 * IIterator call on its detail entries straight to an internal VisitIterator. Entries are added
 * with addObject or addObjList, then read in sequence with hasNext and getNext or by position with
 * getObject. Any cursor state lives in that VisitIterator.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：POI详细信息的子菜单，提供数据项的遍历接口。
 *
 * @see ResultForPoiDetailMenu
 * @see ResultForPoiDetailItem
 */
public class ResultForPoiDetailMenuItem implements Serializable,
		IIterator<ResultForPoiDetailItem> {

	private static final long serialVersionUID = -5484125986117306717L;

	/** 子菜单名称 */
	private String name;
	/** 类型 */
	private String type;
	/** 网址 */
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * POI结果访问遍历器
	 */
	private VisitIterator<ResultForPoiDetailItem> vister = new VisitIterator<ResultForPoiDetailItem>();

	@Override
	public void addObjList(List<ResultForPoiDetailItem> objList) {
		vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForPoiDetailItem obj) {
		vister.addObject(obj);
	}

	@Override
	public ResultForPoiDetailItem getNext() {
		return vister.getNext();
	}

	/**
	 * An index error raised by the VisitIterator passes through unchanged.
	 */
	@Override
	public ResultForPoiDetailItem getObject(int pos) throws IndexOutOfBoundsException {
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
