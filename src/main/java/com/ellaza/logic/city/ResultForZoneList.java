/*
 * Holds every zone returned by a query, the outer level of the zone, province, city and district
 * nesting. All six IIterator methods only forward to one VisitIterator.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 得到所有大区域的结果
 *
 */
public class ResultForZoneList implements Serializable
		, IIterator<ResultForZone>
{
	private static final long serialVersionUID = -1953517398223640841L;

	/**
	 * The zones, created with the instance. size, getObject and the walk all read this one object.
	 */
	private VisitIterator<ResultForZone> vister = new VisitIterator<ResultForZone>();
	
	public void addObjList(List<ResultForZone> objList)
	{
		vister.addObjList(objList);		
	}
	
	public void addObject(ResultForZone obj)
	{
		vister.addObject(obj);
	}
	public ResultForZone getNext()
	{
		return vister.getNext();
	}
	
	public ResultForZone getObject(int pos) throws IndexOutOfBoundsException
	{
		return vister.getObject(pos);
	}
	
	public boolean hasNext()
	{
		return vister.hasNext();
	}
	
	public int size()
	{
		return vister.size();
	}

}
