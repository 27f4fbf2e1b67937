/*
 * Collects the cities returned by a lookup on pinyin initials. It exposes them through IIterator
 * by forwarding every call, unchanged, to one VisitIterator.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 根据拼音头进行查询得到城市信息所返回的结果
 * 
 *
 */
public class ResultForPinyinCitys implements Serializable
		, IIterator<ResultForCityObject>
{	
	private static final long serialVersionUID = -446179535871294336L;

	/**
	 * Every method below reads or changes only this object. It is created with the instance, so
	 * addObject works on a new result.
	 */
	private VisitIterator<ResultForCityObject> list = new VisitIterator<ResultForCityObject>();

	public void addObjList(List<ResultForCityObject> objList)
	{
		list.addObjList(objList);		
	}

	public void addObject(ResultForCityObject obj)
	{
		list.addObject(obj);
	}

	public ResultForCityObject getNext()
	{
		return list.getNext();
	}

	public ResultForCityObject getObject(int pos) throws IndexOutOfBoundsException
	{
		return list.getObject(pos);
	}

	public boolean hasNext()
	{
		return list.hasNext();
	}

	public int size()
	{
		return list.size();
	}
}
