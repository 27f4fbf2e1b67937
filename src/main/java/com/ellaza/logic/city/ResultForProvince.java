/*
 * Represents one province result. It inherits the common name, bounds and zoom fields, adds the
 * zone it lies in, and holds its cities. The cities are kept in a VisitIterator, and all IIterator
 * methods forward to it. Zones hold provinces in the same way.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 查询所得到的省的结果
 * 
 */
public class ResultForProvince extends ResultForBaseObj implements Serializable
		, IIterator<ResultForCity>
{
	private static final long serialVersionUID = -1838332651158857189L;

	/**
	 * The province's child cities. Each IIterator method below delegates here with no checks of
	 * its own.
	 */
	private VisitIterator<ResultForCity> vister = new VisitIterator<ResultForCity>();
	/**
	 * The zone of this province, kept apart from the inherited fields.
	 */
	private String zone;
	
	
	/**
	 * @return 得到省份所处区域信息
	 */
	public String getZone() {
		return zone;
	}

	/**
	 * 
	 * @param zone 设置省份所处区域信息
	 */
	public void setZone(String zone) {
		this.zone = zone;
	}


	public void addObjList(List<ResultForCity> objList)
	{
		vister.addObjList(objList);		
	}	

	public void addObject(ResultForCity obj)
	{
		vister.addObject(obj);
	}

	public ResultForCity getNext()
	{
		return vister.getNext();
	}

	public ResultForCity getObject(int pos) throws IndexOutOfBoundsException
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
