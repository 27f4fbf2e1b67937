package com.ellaza.logic.city;

import java.io.Serializable;

/**
 * 查询城市信息所得到的结果的基类
 *
 */
public class ResultForBaseObj implements Serializable
{
    /**
     * This is the shared base of ResultForZone, ResultForProvince and ResultForCity. Changing this
     * UID, or the type of a field, stops earlier serialized copies from being read back.
     */
    private static final long serialVersionUID = -2739105865373586659L;
    
    private String name;
    /**
     * The coordinates are kept as the strings they were set with. Nothing here parses them or
     * checks their format.
     */
    private String centerlonlat;
    private String minlonlat;
    private String maxlonlat;
    
    /**
     * The accessors use the upper-case forms getLName/getSName/setLName/setSName. Callers that
     * look them up by name must use that spelling.
     */
    private String lName;
    private String sName;
    private String csName;
    private String enName;
    private String pinyinName;
    /**
     * detail and summary are free text. ResultForCityObject instead keeps the detail choice as the
     * boolean showDetail.
     */
    private String detail;
    private String summary;
    /**
     * zoom is stored as a String and is not parsed here.
     */
    private String zoom;
    /**
     * Every field stays null until it is set; the setters accept any value, including null.
     */
    private String otherName;
    public String getOtherName()
    {
        return otherName;
    }
    public void setOtherName(String otherName)
    {
        this.otherName = otherName;
    }
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }
    
    /**
     * @return 返回地图缩放级别
     */
    public String getZoom()
    {
        return zoom;
    }
    /**
     * @param zoom 设置缩放级别
     */
    public void setZoom(String zoom)
    {
        this.zoom = zoom;
    }
    /**
     * @return the centerlonlat
     */
    public String getCenterlonlat()
    {
        return centerlonlat;
    }
    /**
     * @param centerlonlat the centerlonlat to set
     */
    public void setCenterlonlat(String centerlonlat)
    {
        this.centerlonlat = centerlonlat;
    }
    /**
     * @return the minlonlat
     */
    public String getMinlonlat()
    {
        return minlonlat;
    }
    /**
     * @param minlonlat the minlonlat to set
     */
    public void setMinlonlat(String minlonlat)
    {
        this.minlonlat = minlonlat;
    }
    /**
     * @return the maxlonlat
     */
    public String getMaxlonlat()
    {
        return maxlonlat;
    }
    /**
     * @param maxlonlat the maxlonlat to set
     */
    public void setMaxlonlat(String maxlonlat)
    {
        this.maxlonlat = maxlonlat;
    }
    /**
     * @return the lname
     */
    public String getLName()
    {
        return lName;
    }
    /**
     * @param lname the lname to set
     */
    public void setLName(String lname)
    {
        this.lName = lname;
    }
    /**
     * @return the sname
     */
    public String getSName()
    {
        return sName;
    }
    /**
     * @param sname the sname to set
     */
    public void setSName(String sname)
    {
        this.sName = sname;
    }
    /**
     * @return the csname
     */
    public String getCsName()
    {
        return csName;
    }
    /**
     * @param csname the csname to set
     */
    public void setCsName(String csname)
    {
        this.csName = csname;
    }
    /**
     * @return the enname
     */
    public String getEnName()
    {
        return enName;
    }
    /**
     * @param enname the enname to set
     */
    public void setEnName(String enname)
    {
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
    /**
     * @return the summary
     */
    public String getSummary()
    {
        return summary;
    }
    /**
     * @param summary the summary to set
     */
    public void setSummary(String summary)
    {
        this.summary = summary;
    }
    /**
     * @param detail the detail to set
     */
    public void setDetail(String detail)
    {
        this.detail = detail;
    }
    /**
     * @return the detail
     */
    public String getDetail()
    {
        return detail;
    }
    
}
