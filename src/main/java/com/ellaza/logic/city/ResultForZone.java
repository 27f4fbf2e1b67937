/*
 * Represents one zone result: the common inherited fields plus the zone's provinces. The provinces
 * are kept in a VisitIterator that every IIterator method forwards to. It sits between
 * ResultForZoneList and ResultForProvince in the nesting.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 得到的大区的结构
 *
 */
public class ResultForZone extends ResultForBaseObj implements Serializable
		, IIterator<ResultForProvince>
{
	private static final long serialVersionUID = 8742419167269837723L;

	/**
	 * The provinces of this zone, created with the instance.
	 */
	private VisitIterator<ResultForProvince> vister = new VisitIterator<ResultForProvince>();

	public void addObjList(List<ResultForProvince> objList)
	{
		vister.addObjList(objList);		
	}

	public void addObject(ResultForProvince obj)
	{
		vister.addObject(obj);
	}

	public ResultForProvince getNext()
	{
		return vister.getNext();
	}

	public ResultForProvince getObject(int pos) throws IndexOutOfBoundsException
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
