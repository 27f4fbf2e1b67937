package com.ellaza.logic.city;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 查询所返回得到的城市信息结果
 * 
 */
public class ResultForCity extends ResultForBaseObj implements Serializable
		, IIterator<ResultForDistrict>
{
	/**
	 * Changing this UID stops earlier serialized copies from being read back.
	 */
	private static final long serialVersionUID = -2205477752076349650L;

	private String province;
	private String zone;
	private String code;
	/**
	 * This stays false until set. Note that citybustype is a String, not a boolean.
	 */
	private boolean isSmallCity;//是否地市级市
	private String citybustype;//是否支持地市级市公交导航
	/**
	 * This holds the child districts, and every IIterator method delegates to it. The field is not
	 * transient, so it is written out whenever this object is serialized.
	 */
	private VisitIterator<ResultForDistrict> vister = new VisitIterator<ResultForDistrict>();

	/**
	 * @return the isSmallCity
	 */
	public boolean isSmallCity()
	{
		return isSmallCity;
	}

	/**
	 * @param isSmallCity the isSmallCity to set
	 */
	public void setSmallCity(boolean isSmallCity)
	{
		this.isSmallCity = isSmallCity;
	}

	/**
	 * @return the citybustype
	 */
	public String getCitybustype()
	{
		return citybustype;
	}

	/**
	 * @param citybustype the citybustype to set
	 */
	public void setCitybustype(String citybustype)
	{
		this.citybustype = citybustype;
	}

	/**
	 * @return 得到省份
	 */
	public String getProvince()
	{
		return province;
	}

	/**
	 * 
	 * @param province 设置省份
	 */
	public void setProvince(String province)
	{
		this.province = province;
	}

	/**
	 * 
	 * @return 得到城市的大区信息
	 */
	public String getZone()
	{
		return zone;
	}

	/**
	 * 
	 * @param zone  设置城市的大区域信息
	 */
	public void setZone(String zone)
	{
		this.zone = zone;
	}

	/**
	 * @return the code
	 */
	public String getCode()
	{
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code)
	{
		this.code = code;
	}
	
	public void addObjList(List<ResultForDistrict> objList)
	{
		vister.addObjList(objList);		
	}	

	public void addObject(ResultForDistrict obj)
	{
		vister.addObject(obj);
	}

	/**
	 * Iteration state is kept in vister, so getNext() and hasNext() share one position across all
	 * users of this object.
	 */
	public ResultForDistrict getNext()
	{
		return vister.getNext();
	}

	/**
	 * A pos outside the stored districts throws IndexOutOfBoundsException.
	 */
	public ResultForDistrict getObject(int pos) throws IndexOutOfBoundsException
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
