/*
 * Holds the parameters of a city lookup by short name and renders them as a query string of
 * name=value pairs joined by ampersands. The n pair always comes first, and cn and en follow only
 * when set. Callers fill it through the setters, check validate(), then call toString().
 * isShowDetail is stored but never written to the string.
 */
package com.ellaza.logic.city;

/**
 * 按照城市简称来进行城市信息查询添加的查询条件类
 *
 */
public class QueryForCityCsName
{ 
    /**
     * Integer codes for the two Chinese script variants. toString does not read them; it writes cn
     * exactly as it was set.
     */
    protected static int CN_SIMPLIFIED=1;
    protected static int CN_TRADITION=2;
  
    private String csName;
    private boolean isShowDetail;
    private String cn;
    private String en;
    
    /**
     * @return 返回城市简称信息
     */
    public String getCsName()
    {
        return csName;
    }
    /**
     * 设置城市简称信息
     * @param csName 城市简称信息
     */
    public void setCsName(String csName)
    {
        this.csName = csName;
    }
    /**
     * @return 返回是否显示二级城市信息
     */
    public boolean isShowDetail()
    {
        return isShowDetail;
    }
    /**
     * @param isShowDetail 设置是否显示二级城市信息
     */      
    public void setShowDetail(boolean isShowDetail)
    {
        this.isShowDetail = isShowDetail;
    }
    /**
     * @return 返回中文信息
     */
    public String getCn()
    {
        return cn;
    }
    /**
     *设置中文信息
     * @param cn 中文信息
     */
    public void setCn(String cn)
    {
        this.cn = cn;
    }
    /**
     * @return 返回英文信息
     */
    public String getEn()
    {
        return en;
    }
    /**
     * @param en 设置英文信息
     */
    public void setEn(String en)
    {
        this.en = en;
    }
    
    /**
     * 
     * @return 判断QueryForCityCsName是否合法
     */
    public boolean validate(){
        // Only csName is required here. cn, en and the detail flag are never checked.
        if(null == csName){
            return false;
        }
        return true;
    }
     /**
      * 把QueryForCityCsName类转换成string
      */
    public String toString(){
        // Values are appended as given, with no escaping. For example, csName "bj", cn "1" and en
        // unset give "n=bj&cn=1". If validate() is skipped, a null csName is written as "n=null".
        StringBuffer url = new StringBuffer();
        url.append("n=").append(csName);
        if(null != cn){
            url.append("&cn=").append(cn);
        }
        if(null != en){
            url.append("&en=").append(en);
        }       
        return url.toString();
    }
}
