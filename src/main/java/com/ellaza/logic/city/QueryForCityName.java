/*
 * Holds the parameters of a city lookup by name and renders them into a query string. Unlike the
 * list query, the detail and summary choices are booleans. Both are always written, as d and s,
 * each with the value 1 or 0. Call validate() before toString(), because a missing name or type is
 * simply left out of the string.
 */
package com.ellaza.logic.city;

/**
 * 按照城市名称来进行城市信息查询添加的查询条件类
 * 
 */
public class QueryForCityName
{
	/**
	 * 简体中文
	 */
    public static final int CN_SIMPLIFIED=1;
    /**
     * 繁体中文
     */
    public static final int CN_TRADITION=2;

    public static final String TYPE_CITY_ZONE="zone";
    public static final String TYPE_CITY_PROVINCE="province";
    public static final String TYPE_CITY_CITY="city";
    public static final String TYPE_CITY_AREA="area";
    
    private String name;//名称
    private String type;//类型
    /**
     * Written by toString as d=1 when true and d=0 when false.
     */
    private boolean isShowDetail;//是否显示二级城市
    private String cn;//中文，简体=1，繁体=2
    private String en;//英文，不转换=0，转换=1
    /**
     * Starts false, so a new query asks for no summary unless setShowSummary(true) is called.
     */
    private boolean isShowSummary = false;//是否显示简介
    /**
     * 
     * @return 判断QueryForCityName是否合法
     */
    public boolean validate(){
    	if(null == name){
    		return false;
    	}
    	if(null == type){
    		return false;
    	}
    	return true;
    }
   /**
    * 把QueryForCityName类转换成String
    */
    public String toString(){
    	// Values are not escaped. For example, name "x", type "city", en "1" and both flags false
    	// give "n=x&t=city&en=1&d=0&s=0".
    	StringBuffer url = new StringBuffer();
    	if(null != name){
    		url.append("n=").append(name);
    	}
    	if(null != type){
    		url.append("&t=").append(type);	
    	}
    	if(null != cn){
    		url.append("&cn=").append(cn);
    	}
    	if(null != en){
    		url.append("&en=").append(en);
    	}
    	// The d and s pairs are appended on every call, so an object with nothing set still yields
    	// "&d=0&s=0".
    	if(isShowDetail){
    		url.append("&d=1");
    	}else{
    		url.append("&d=0");
    	}
    	if(isShowSummary){
    	    url.append("&s=1");
        }else{
            url.append("&s=0");
        }
    	return url.toString();
    }
    /**
     * 
     * @return 返回查询城市名
     */
	public String getName()
	{
		return name;
	}
	/**
	 * 
	 * @param name 设置城市名称
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	/**
	 * 
	 * @return 返回城市的类型
	 */
	public String getType()
	{
		return type;
	}
	/**
	 * 
	 * @param type 设置城市的类型
	 */
	public void setType(String type)
	{
		this.type = type;
	}
	/**
	 * 
	 * @return 城市是否显示二级城市
	 */
	public boolean isShowDetail()
	{
		return isShowDetail;
	}
	/**
	 * 
	 * @param isShowDetail 城市是否显示二级城市
	 */
	public void setShowDetail(boolean isShowDetail)
	{
		this.isShowDetail = isShowDetail;
	}
	/**
	 * 
	 * @return 得到城市的中文
	 */
	public String getCn()
	{
		return cn;
	}
	/**
	 * 
	 * @param cn 设置城市的中文
	 */
	public void setCn(String cn)
	{
		this.cn = cn;
	}
	/**
	 * 
	 * @return 得到城市的英文
	 */
	public String getEn()
	{
		return en;
	}
	/**
	 * 
	 * @param en 设置城市的英文
	 */
	public void setEn(String en)
	{
		this.en = en;
	}
	/**
     * @return the isShowSummary
     */
    public boolean isShowSummary()
    {
        return isShowSummary;
    }
    /**
     * @param isShowSummary the isShowSummary to set
     */
    public void setShowSummary(boolean isShowSummary)
    {
        this.isShowSummary = isShowSummary;
    }
}
