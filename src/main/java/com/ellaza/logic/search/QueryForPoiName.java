package com.ellaza.logic.search;

import com.ellaza.logic.common.QueryBaseObj;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @ClassName: QueryForPoiName
 * @Description: PoiName的查询
 * 
 */
public class QueryForPoiName extends QueryBaseObj {
    /** 公交查询 (公交站点) */
    public static final String SEARCHTYPE_BUS = "bus";
    /** 路况 查询 (公交站点) */
    public static final String SEARCHTYPE_ROUTE = "route";
    /** oc == > origCity 出发地城市ID */
    private String origCity;
    /** dc == > destCity 目的地城市ID */
    private String destCity;
    /** oi == > origId 出发地POI ID */
    private String origId;
    /** di == > destId 目的地POI ID */
    private String destId;
    /** on == > origName 出发地POI名 */
    private String origName;
    /** dn == > destName 目的地POI名 */
    private String destName;
    /** ol == > orign_lonlat 出发点经纬度 */
    private String origLonLat;
    /** dl == > orign_lonlat 目标点经纬度 */
    private String destLonLat;
    /**
     * st == > searchtype 公交起点和终点查询：bus；
     * 路况点查询：route
     */
    private String searchtype;

    /**qt == > 0代表起点和终点，1代表起点，2代表终点，都不查询时不输出*/
    private boolean queryStart = true;
    /**
     * Defaults to false, so only the start point is queried unless this is set.
     */
    private boolean queryEnd = false;
    
    /**pns == >  返回的页码 */
    private int pageNumStart = 1;
    /** rns == >  每页请求的记录条数 */
    private int rowNumStart = 10;
    /**
     * Paging for the end-point results, sent as pne and rne.
     */
    private int pageNumEnd = 1;
    private int rowNumEnd = 10;
    /** 返回值被处理成的编码类型 */
    private String outGb = "84";

    /**
     * get返回的页码
     * 
     * @return 返回的页码
     */
    public int getPageNumStart() {
        return pageNumStart;
    }

    /**
     * set返回的页码
     * 
     * @param pageNumStart
     *            返回的页码
     */
    public void setPageNumStart(int pageNumStart) {
        this.pageNumStart = pageNumStart;
    }

    /**
     * get每页请求的记录条数
     * 
     * @return 每页请求的记录条数
     */
    public int getRowNumStart() {
        return rowNumStart;
    }

    /**
     * set每页请求的记录条数
     * 
     * @param rowNumStart
     *            每页请求的记录条数
     */
    public void setRowNumStart(int rowNumStart) {
        this.rowNumStart = rowNumStart;
    }

    /**
     * get返回的页码
     * 
     * @return 返回的页码
     */
    public int getPageNumEnd() {
        return pageNumEnd;
    }

    /**
     * set返回的页码
     * 
     * @param pageNumEnd
     *            返回的页码
     */
    public void setPageNumEnd(int pageNumEnd) {
        this.pageNumEnd = pageNumEnd;
    }

    /**
     * get每页请求的记录条数
     * 
     * @return 每页请求的记录条数
     */
    public int getRowNumEnd() {
        return rowNumEnd;
    }

    /**
     * set每页请求的记录条数
     * 
     * @param rowNumEnd
     *            每页请求的记录条数
     */
    public void setRowNumEnd(int rowNumEnd) {
        this.rowNumEnd = rowNumEnd;
    }

    /** 校验查询条件，起终点的城市、ID、经纬度都不成对时抛出异常 */
    public boolean validate() {
        // Passes when at least one of the three pairs is complete: both cities, both POI ids, or
        // both coordinates. For example, origCity with destId alone fails, while origCity with
        // destCity passes. Failure throws NullPointerException instead of returning false.
        boolean isOk = true;
        if ((null == origCity || null == destCity)
                && (null == origId || null == destId)
                && (null == origLonLat || null == destLonLat)) {
            isOk = false;
            throw new NullPointerException("PoiNameQuery搜索对象无效.");
        }
        return isOk;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Does not call validate, so an incomplete query still produces a string. Every parameter
        // is written with a leading &, and the first one is stripped at the end, which keeps the
        // output well formed whichever optional fields are missing.
        StringBuffer url = new StringBuffer();
        if (null != origCity) {
            url.append("&").append("oc=").append(origCity);
        }
        if (null != destCity) {
            url.append("&").append("dc=").append(destCity);
        }
        if (null != origLonLat) {
            url.append("&").append("ol=").append(origLonLat);
        }
        if (null != destLonLat) {
            url.append("&").append("dl=").append(destLonLat);
        }
        if (null != origId) {
            url.append("&").append("oi=").append(origId);
        }
        if (null != destId) {
            url.append("&").append("di=").append(destId);
        }
        // The names are URL-encoded as UTF-8, the charset the service reads the request in.
        try {
            if (null != origName) {
                url.append("&").append("on=").append(URLEncoder.encode(origName, "UTF-8"));
            }
            if (null != destName) {
                url.append("&").append("dn=").append(URLEncoder.encode(destName, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        if (null != searchtype) {
            url.append("&").append("st=").append(searchtype);
        }
        // qt encodes the two flags. Both set gives 0, start only gives 1, end only gives 2, and
        // neither omits qt. The defaults give qt=1.
        if (queryStart&&queryEnd) {
            url.append("&").append("qt=").append("0");
        } else if(queryStart){
            url.append("&").append("qt=").append("1");
        }else if(queryEnd){
            url.append("&").append("qt=").append("2");
        }
        // Paging for start and end is always sent. With the defaults this gives
        // pns=1&rns=10&pne=1&rne=10.
        url.append("&").append("pns=").append(pageNumStart);
        url.append("&").append("rns=").append(rowNumStart);
        url.append("&").append("pne=").append(pageNumEnd);
        url.append("&").append("rne=").append(rowNumEnd);
        url.append("&").append("outGb=").append(outGb);
        // replaceFirst takes a regex, but & has no special meaning there, so only the leading
        // separator is removed. Since outGb is always written, the result is never empty.
        return url.toString().replaceFirst("&", "");
    }

    /**
     * get出发地城市ID
     * 
     * @return 出发地城市ID
     */
    public String getOrigCity() {
        return origCity;
    }

    /**
     * set出发地城市ID
     * 
     * @param origCity
     *            出发地城市ID
     */
    public void setOrigCity(String origCity) {
        this.origCity = origCity;
    }

    /**
     * get目的地城市ID
     * 
     * @return 目的地城市ID
     */
    public String getDestCity() {
        return destCity;
    }

    /**
     * set目的地城市ID
     * 
     * @param destCity
     *            目的地城市ID
     */
    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    /**
     * get出发地POI ID
     * 
     * @return 出发地POI ID
     */
    public String getOrigId() {
        return origId;
    }

    /**
     * set出发地POI ID
     * 
     * @param origId
     *            出发地POI ID
     */
    public void setOrigId(String origId) {
        this.origId = origId;
    }

    /**
     * get目的地POI ID
     * 
     * @return 目的地POI ID
     */
    public String getDestId() {
        return destId;
    }

    /**
     * set目的地POI ID
     * 
     * @param destId
     *            目的地POI ID
     */
    public void setDestId(String destId) {
        this.destId = destId;
    }

    /**
     * get出发地POI名
     * 
     * @return 出发地POI名
     */
    public String getOrigName() {
        return origName;
    }

    /**
     * set出发地POI名
     * 
     * @param origName
     *            出发地POI名
     */
    public void setOrigName(String origName) {
        // Trims the name, so a null argument throws NullPointerException.
        this.origName = origName.trim();
    }

    /**
     * get目的地POI名
     * 
     * @return 目的地POI名
     */
    public String getDestName() {
        return destName;
    }

    /**
     * set目的地POI名
     * 
     * @param destName
     *            目的地POI名
     */
    public void setDestName(String destName) {
        // Same trimming rule as setOrigName, so a null argument throws NullPointerException.
        this.destName = destName.trim();
    }

    /**
     * get出发点经纬度
     * 
     * @return 出发点经纬度
     */
    public String getOrigLonLat() {
        return origLonLat;
    }

    /**
     * set出发点经纬度
     * 
     * @param origLonLat
     *            出发点经纬度
     */
    public void setOrigLonLat(String origLonLat) {
        this.origLonLat = origLonLat;
    }

    /**
     * get目标点经纬度
     * 
     * @return 目标点经纬度
     */
    public String getDestLonLat() {
        return destLonLat;
    }

    /**
     * set目标点经纬度
     * 
     * @param destLonLat
     *            目标点经纬度
     */
    public void setDestLonLat(String destLonLat) {
        this.destLonLat = destLonLat;
    }

    /**
     * getsearchtype 公交起点和终点查询:bus；站点预估查询：route
     * 
     * @return searchtype
     */
    public String getSearchtype() {
        return searchtype;
    }

    /**
     * setsearchtype 公交起点和终点查询:bus；站点预估查询：route
     * 
     * @param searchtype
     *            searchtype 公交起点和终点查询:bus；站点预估查询：route
     */
    public void setSearchtype(String searchtype) {
        this.searchtype = searchtype;
    }

    /**
     * get 是否包含起点，默认包含
     * 
     * @return 是否包含起点
     */
    public boolean isQueryStart() {
        return queryStart;
    }

    /**
     * set 是否包含起点，默认是true
     * 
     * @param queryStart
     *            是否包含起点
     */
    public void setQueryStart(boolean queryStart) {
        this.queryStart = queryStart;
    }

    /**
     * get 是否包含终点，默认不包含
     * 
     * @return 是否包含终点
     */
    public boolean isQueryEnd() {
        return queryEnd;
    }

    /**
     * set 是否包含终点，默认是false
     * 
     * @param queryEnd
     *            是否包含终点
     */
    public void setQueryEnd(boolean queryEnd) {
        this.queryEnd = queryEnd;
    }

    public String getOutGb() {
        return outGb;
    }

    public void setOutGb(String outGb) {
        this.outGb = outGb;
    }
}
