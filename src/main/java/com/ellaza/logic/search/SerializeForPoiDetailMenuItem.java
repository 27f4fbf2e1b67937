/*
 * Mirrors ResultForPoiDetailMenuItem for SerializeForPoiDetailItem entries: a name, type and url,
 * plus a VisitIterator that every IIterator method delegates to. Fill it with addObject or
 * addObjList, then read entries in order with hasNext and getNext or by index with getObject. The
 * reading state is whatever vister keeps.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * POI详细信息的子菜单（服务端返回），数据项由 vister 保存和遍历。
 */
public class SerializeForPoiDetailMenuItem implements Serializable,
		IIterator<SerializeForPoiDetailItem> {

	private static final long serialVersionUID = 6611305069585812650L;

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
	private VisitIterator<SerializeForPoiDetailItem> vister = new VisitIterator<SerializeForPoiDetailItem>();

	/**
	 * Hands the list to vister as is; how null or repeated entries are treated is decided there.
	 */
	@Override
	public void addObjList(List<SerializeForPoiDetailItem> objList) {
		vister.addObjList(objList);
	}

	@Override
	public void addObject(SerializeForPoiDetailItem obj) {
		vister.addObject(obj);
	}

	@Override
	public SerializeForPoiDetailItem getNext() {
		return vister.getNext();
	}

	@Override
	public SerializeForPoiDetailItem getObject(int pos) throws IndexOutOfBoundsException {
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
