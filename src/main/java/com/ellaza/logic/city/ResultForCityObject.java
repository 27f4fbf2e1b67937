package com.ellaza.logic.city;

import java.io.Serializable;

/**
 * QueryCity 返回的结果
 *
 */
public class ResultForCityObject implements Serializable
{ 
    /**
     * This is a flat record with no child list. It does not extend ResultForBaseObj even though
     * most fields match, so a change to the base fields must be repeated here by hand. Changing
     * this UID stops earlier serialized copies from being read back.
     */
    private static final long serialVersionUID = 285738518471797453L;
		
    private String name;
	/**
	 * code is kept as a String, so leading characters such as zeros are preserved as given.
	 */
	private String code;//code
	/**
	 * zoom is stored as text and is not checked against any range here.
	 */
	private String zoom;//缩放级别
	private String centerlonlat;//城市中心点
	private String minlonlat;//最小城市边界
	private String maxlonlat;//最大城市边界
	private String citybustype;//是否支持地市级城市公交导航
	private String province;
	private String zone;	
	private String lName;//中文全称
	private String sName;//中文简称
	private String csName;//城市简称
	private String enName;//城市英文
	private String pinyinName;//城市拼音
	/**
	 * isSmallCity and showDetail default to false until they are set.
	 */
	private boolean isSmallCity;//是否地市级城市
	/**
	 * The getter for this is isShowDetail(), which sits after the type accessors.
	 */
	private boolean showDetail;//是否显示子城市
	private String type;//当前城市的类型
	/**
	 * summary and otherName match the same fields in ResultForBaseObj; they stay null unless set.
	 */
	private String summary;
	private String otherName;
	/**
	 * @return name
	 */
    public String getName()
    {
        return name;
    }
    /**
     * @param name
     */
    public void setName(String name)
    {
        this.name = name;
    }
	
	/**
	 * @return 返回城市代码
	 */
	public String getCode() {
		return code;
	}	
	/**
	 * 
	 * @param code 设置城市的代码
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return  得到缩放级别
	 */
	public String getZoom() {
		return zoom;
	}

	/**
	 * 
	 * @param zoom 设置城市的缩放级别
	 */
	public void setZoom(String zoom) {
		this.zoom = zoom;
	}
	/**
	 * 
	 * @return 得到城市的中心点
	 */
	public String getCenterlonlat() {
		return centerlonlat;
	}
	/**
	 * 
	 * @param centerlonlat 设置城市的中心点
	 */
	public void setCenterlonlat(String centerlonlat) {
		this.centerlonlat = centerlonlat;
	}
	/**
	 * 
	 * @return 城市的最小边界
	 */
	public String getMinlonlat() {
		return minlonlat;
	}
	/**
	 * 
	 * @param minlonlat 设置城市的最小边界
	 */
	public void setMinlonlat(String minlonlat) {
		this.minlonlat = minlonlat;
	}
	/**
	 * 
	 * @return 城市最大边界
	 */
	public String getMaxlonlat() {
		return maxlonlat;
	}
	/**
	 * 
	 * @param maxlonlat 设置城市最大边界
	 */
	public void setMaxlonlat(String maxlonlat) {
		this.maxlonlat = maxlonlat;
	}
	/**
	 * 
	 * @return 返回城市的公交类型
	 */
	public String getCitybustype() {
		return citybustype;
	}
	/**
	 * 
	 * @param citybustype 设置城市的公交类型
	 */
	public void setCitybustype(String citybustype) {
		this.citybustype = citybustype;
	}
	/**
	 * 
	 * @return 返回省份
	 */
	public String getProvince() {
		return province;
	}
	/**
	 * 
	 * @param province 设置省份
	 */
	public void setProvince(String province) {
		this.province = province;
	}
	/**
	 * 
	 * @return 返回城市大区域信息
	 */
	public String getZone() {
		return zone;
	}
	/**
	 * 
	 * @param zone 设置城市大区域信息
	 */
	public void setZone(String zone) {
		this.zone = zone;
	}
	/**
	 * 
	 * @return 返回城市的中文全称
	 */
	public String getLName() {
		return lName;
	}
	/**
	 * 
	 * @param lname 设置城市的中文全称
	 */
	public void setLName(String lname) {
		this.lName = lname;
	}
	/**
	 * 
	 * @return 得到城市的中文简称
	 */
	public String getSName() {
		return sName;
	}
	/**
	 * 
	 * @param sname 设置城市的中文简称
	 */
	public void setSName(String sname) {
		this.sName = sname;
	}
	/**
	 * 
	 * @return 返回城市简称
	 */
	public String getCsName() {
		return csName;
	}
	/**
	 * 
	 * @param csname 设置城市简称
	 */
	public void setCsName(String csname) {
		this.csName = csname;
	}
	/**
	 * 
	 * @return 返回城市的英文名
	 */
	public String getEnName() {
		return enName;
	}
	/**
	 * 
	 * @param enname 设置城市的英文名
	 */
	public void setEnName(String enname) {
		this.enName = enname;
	}
	/**
	 * @return the pinyinName
	 */
	public String getPinyinName()
	{
		return pinyinName;
	}
	/**
	 * @param pinyinName the pinyinName to set
	 */
	public void setPinyinName(String pinyinName)
	{
		this.pinyinName = pinyinName;
	}
	public String getSummary()
    {
        return summary;
    }
    public void setSummary(String summary)
    {
        this.summary = summary;
    }
    public String getOtherName()
    {
        return otherName;
    }
    public void setOtherName(String otherName)
    {
        this.otherName = otherName;
    }
	/**
	 * 
	 * @return 返回是否为地市级城市
	 */	
    public boolean isSmallCity() {
		return isSmallCity;
	}
	/**
	 * 
	 * @param isSmallCity 设置是否为地市级城市
	 */
	public void setSmallCity(boolean isSmallCity) {
		this.isSmallCity = isSmallCity;
	}
	/**
	 * 
	 * @param showDetail 设置是否显示子城市
	 */
	public void setShowDetail(boolean showDetail) {
		this.showDetail = showDetail;
	}
	    /**
     * @return 当前城市的类型
     */
	
	public String getType()
    {
        return type;
    }
	
    /**
     * Any string is accepted here. The query classes use "zone", "province", "city" and "area" for
     * the type.
     */
    public void setType(String type)
    {
        this.type = type;
    }
    /**
	 * 
	 * @return 返回是否显示子城市
	 */
	public boolean isShowDetail() {
		return showDetail;
	}
	
}
