/*
 * Holds the parameters of a city list query and turns them into a query string. The parameters are
 * a name, a region level type, optional cn and en, and a detail depth. validate() requires name
 * and type. toString() writes only the non-null fields, always in the order n, t, cn, en, d.
 */
package com.ellaza.logic.city;

/**
 * 查询城市列表的查询条件类
 *
 */
public class QueryForCityList
{
    public static final int CN_SIMPLIFIED=1;
    public static final int CN_TRADITION=2;

    public static final String TYPE_CITY_ZONE="zone";
    public static final String TYPE_CITY_PROVINCE="province";
    public static final String TYPE_CITY_CITY="city";
    /**
     * The district level is sent as the string area, not district.
     */
    public static final String TYPE_CITY_DISTRICT="area";
    
    public static final String DETAIL_TYPE0 = "0"; //只返回该类型的信息
    public static final String DETAIL_TYPE1 = "1"; //返回该类型和下一级类型的信息
    public static final String DETAIL_TYPE2 = "2"; //返回该类型以及下两级的信息
    
    private String name;
    private String type;
    /**
     * Defaults to 0, so a fresh object asks for the named level alone, and its string ends with
     * d=0 unless setDetail changes it.
     */
    private String detail = DETAIL_TYPE0;
    private String cn;
    private String en;
    
    /**
     * Only its own accessors use it; toString and validate never read it.
     */
    @Deprecated
    private String detailLevel;
    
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
     * 转换成String
     */
    public String toString(){
        // For example, name "x", type "city", cn "1" and detail left at its default give
        // "n=x&t=city&cn=1&d=0". A null name would make the result start with an ampersand, which
        // validate() rules out.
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
        if(null != detail){
            url.append("&d=" + detail);
        }
        return url.toString();
    }
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }
    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }
    public String getDetail()
    {
        return detail;
    }
    /**
     * Passing null drops the d pair from toString output entirely.
     */
    public void setDetail(String detail)
    {
        this.detail = detail;
    }
    
    @Deprecated
    public String getDetailLevel()
    {
        return detailLevel;
    }
    
    @Deprecated
    public void setDetailLevel(String detailLevel)
    {
        this.detailLevel = detailLevel;
    }
    public String getCn()
    {
        return cn;
    }
    public void setCn(String cn)
    {
        this.cn = cn;
    }
    public String getEn()
    {
        return en;
    }
    public void setEn(String en)
    {
        this.en = en;
    }
}
