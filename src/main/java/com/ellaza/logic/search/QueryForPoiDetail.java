package com.ellaza.logic.search;

import com.ellaza.logic.common.QueryBaseObj;

/**
 * @ClassName: QueryForPoiDetail
 * @Description: Poi详细信息查询
 * 
 */
public class QueryForPoiDetail extends QueryBaseObj {
    /** 编码 */
    private String encode;
    /** pid */
    private String pid;
    /** 城市 */
    private String city;
    /** style */
    private String style;
    /** p poi类型 */
    private String poiType;
    /** showMenu */
    private String showMenu;

    /** 校验查询条件，pid为空时抛出异常 */
    public boolean validate() {
        // Never returns false. A null pid throws NullPointerException, so callers get an exception
        // rather than a false result.
        boolean isOk = true;
        if (null == pid) {
            isOk = false;
            throw new NullPointerException("PoiDetail搜索对象无效.");
        }
        return isOk;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Because validate throws, calling toString on an object without pid throws
        // NullPointerException. This includes logging the object or concatenating it into a
        // string.
        StringBuffer url = new StringBuffer();
        // pid is the only required value and always comes first, under n. The others use the short
        // keys e, c, st, p and sh, are omitted while null, and are appended without URL encoding.
        if (validate()) {
            url.append("n=").append(pid);
            if (null != encode) {
                url.append("&e=").append(encode);
            }
            if (null != city) {
                url.append("&c=").append(city);
            }
            if (null != style) {
                url.append("&st=").append(style);
            }
            if (null != poiType) {
                url.append("&p=").append(poiType);
            }
            if (null != showMenu) {
                url.append("&sh=").append(showMenu);
            }
        }
        return url.toString();
    }

    /**
     * get编码
     * 
     * @return 编码
     */
    public String getEncode() {
        return encode;
    }

    /**
     * set编码
     * 
     * @param encode
     *            编码
     */
    public void setEncode(String encode) {
        this.encode = encode;
    }

    /**
     * getpid
     * 
     * @return pid
     */
    public String getPid() {
        return pid;
    }

    /**
     * setpid
     * 
     * @param pid
     *            pid
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * get城市
     * 
     * @return 城市
     */
    public String getCity() {
        return city;
    }

    /**
     * set城市
     * 
     * @param city
     *            城市
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * getstyle
     * 
     * @return style
     */
    public String getStyle() {
        return style;
    }

    /**
     * setstyle
     * 
     * @param style
     *            style
     */
    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * getp poi类型
     * 
     * @return p poi类型
     */
    public String getPoiType() {
        return poiType;
    }

    /**
     * setp poi类型
     * 
     * @param poiType
     *            p poi类型
     */
    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    /**
     * getshowMenu
     * 
     * @return showMenu
     */
    public String getShowMenu() {
        return showMenu;
    }

    /**
     * setshowMenu
     * 
     * @param showMenu
     *            showMenu
     */
    public void setShowMenu(String showMenu) {
        this.showMenu = showMenu;
    }

}
