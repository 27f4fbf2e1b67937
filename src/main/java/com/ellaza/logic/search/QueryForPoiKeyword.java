/*
 * Gathers the parameters of a keyword POI search and turns them into one query string in toString,
 * after validate has checked that a city is set. The city comes first and the keyword second,
 * URL-encoded as UTF-8. The numeric and boolean settings are then written on every call, while
 * most string settings appear only when not null. The two corner strings of the search box are
 * split by LonLat.decode into separate lon and lat parameters. A query with only a city set still
 * yields a full string of defaults, such as
 * "c=X&w=600&h=400&pn=1&rn=10&nl=100&u=true&m=false&pp=false&outGb=84&sbp=false&inGb=84&cr=false&qas=false&offs=0".
 */
package com.ellaza.logic.search;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.common.QueryBaseObj;
import com.ellaza.logic.lonlat.LonLat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @ClassName: QueryForPoiKeyword
 * @Description: Keyword索接口索条件类
 * 
 */
public class QueryForPoiKeyword extends QueryBaseObj {
    /** 默认的照片宽度 */
    public static final int DEFAULT_WIDTH = 600;
    /** 默认的照片高度 */
    public static final int DEFAULT_HEIGHT = 400;
    
    /** 城市ID */
    private String city;
    /** 关键字 */
    private String keyword;
    /** 查询poi的大类*/
    private String type;
    /** 照片宽度 */
    private int width = DEFAULT_WIDTH;
    /** 照片高度 */
    private int height = DEFAULT_HEIGHT;
    /** 参考坐标查询参考的中心点（以中心点搜索） */
    private String refcenter;
    /** 返回的记录条数，默认值为100条 */
    private String nlimit = "100";
    /** 分页查询  返回的页码 */
    private int pageNum = 1;
    /** 分页查询 每页请求的记录条数 */
    private int rowNum = 10;
    /** 是否获取用户购买数据 */
    private boolean userBuy = true;
    /** 是否合并POI */
    private boolean merge = false;
    /** 查询品牌，品牌id格式，用中有线分隔 */
    private String queryBrand;
    /** 查询类型，包含cateName、typeName、circles和circle */
    private String strQuery;
    /** 定位信息经纬度，小数点后保留5位经纬度，格式是lon,lat */
    private String lonLat;
    /** 是否支持新版真景 */
    private boolean pp = false;
    /** 返回值被处理成的编码类型 */
    private String outGb = "84";
    /** 被处理字符串的编码类型 */
    private String inGb = "84";
    /** 是否进行GsiSearch */
    private Boolean nbschange;
    /** 是否按照价格排序 */
    private boolean sortByPrice = false;
    /** 是否支持纠错 */
    private boolean correction = false;
    /** pid*/
    private String srcid;
    /** 拼音模糊匹配开关 */
    private boolean qas = false;
    /** 专题相关参数*/
    private String topicPara;
   
    /** topicFlag */
    private boolean topicFlag = true;
    /** 搜索范围左上角经纬度 */
    private String strleftuplonlat;
    /** 搜索范围右下角经纬度 */
    private String strrightdownlonlat;
    /** 是否支持搜索建议 */
    private boolean searchSuggest = false;
    /** 路口编码 */
    private String intersectionLast;
    /** 是否输出百科商圈信息 */
    private boolean baikeDistrictFlag = false;
    /** 全文检索二次查询 */
    private String secondSearch = "0";
    
    /**
     * The inGb default is "84", and toString writes it on every call; a null value would be
     * appended as the text "null".
     */
    public String getInGb() {
        return inGb;
    }
    public void setInGb(String inGb) {
        this.inGb = inGb;
    }
    /**
     * When set, this corner is decoded by LonLat.decode in toString and written as lulon and
     * lulat.
     */
    public String getStrleftuplonlat() {
        return strleftuplonlat;
    }
    public void setStrleftuplonlat(String strleftuplonlat) {
        this.strleftuplonlat = strleftuplonlat;
    }
    /**
     * When set, this corner is decoded the same way and written as rulon and rulat.
     */
    public String getStrrightdownlonlat() {
        return strrightdownlonlat;
    }
    public void setStrrightdownlonlat(String strrightdownlonlat) {
        this.strrightdownlonlat = strrightdownlonlat;
    }
    /**
     * 是否按照价格排序
     * 
     * @return 是否按照价格排序
     */
    public boolean isSortByPrice() {
        return sortByPrice;
    }

    /**
     * set是否按照价格排序
     * 
     * @param sortByPrice
     *            是否按照价格排序
     */
    public void setSortByPrice(boolean sortByPrice) {
        this.sortByPrice = sortByPrice;
    }
    
    /**
     * get定位信息经纬度，小数点后保留5位经纬度，格式是lonLat
     * 
     * @return 定位信息经纬度，小数点后保留5位经纬度，格式是lonLat
     */
    public String getLonLat() {
        return lonLat;
    }

    /**
     * set定位信息经纬度，小数点后保留5位经纬度，格式是lonLat
     * 
     * @param lonLat
     *            定位信息经纬度，小数点后保留5位经纬度，格式是lonLat
     */
    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }
    
    /**
     * 校验查询条件，city为空时抛出异常
     */
    public boolean validate() {
        // Either returns true or throws, so callers never see false; toString relies on this to
        // always start with "c=".
        boolean isOk = true;
        if (null == city) {
            isOk = false;
            throw new NullPointerException("keyword搜索对象无效.");
        }
        return isOk;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuffer url = new StringBuffer();
        // Because validate throws a NullPointerException when city is null, this branch always
        // runs and an unset city fails the whole call rather than yielding an empty string.
        if (validate()) {
            url.append("c=").append(city);
            if (null != keyword) {
                // The keyword is URL-encoded as UTF-8, the charset the service reads the request
                // in. The other string values are appended as given.
                try {
                    url.append("&k=").append(URLEncoder.encode(keyword, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            // These four ints are written even at their defaults, giving "&w=600&h=400&pn=1&rn=10"
            // unless changed; no range check is made.
            url.append("&w=").append(width);
            url.append("&h=").append(height);
            url.append("&pn=").append(pageNum);
            url.append("&rn=").append(rowNum);
            
            if (null != type) {
                url.append("&t=").append(type);
            }
            if (null != refcenter) {
                url.append("&rf=").append(refcenter);
            }
            // nlimit defaults to "100", so nl is sent unless setNlimit(null) is called.
            if (null != nlimit) {
                url.append("&nl=").append(nlimit);
            }
            // Brand and strQuery share one q parameter. With queryBrand "A" and strQuery "B" the
            // text is "&q=brand:A B", joined by an unencoded space. With only strQuery set it is
            // "&q=B".
            if (null != queryBrand) {
                url.append("&q=brand:").append(queryBrand);
            }
            if (null != strQuery) {
                if (null != queryBrand) {
                    url.append(" ").append(strQuery);
                } else {
                    url.append("&q=").append(strQuery);
                }
            }
            url.append("&u=").append(userBuy);
            url.append("&m=").append(merge);
            // The ip value comes from QueryBaseObj and is written only when it is not null.
            if (null != getIp()) {
                url.append("&ip=").append(getIp());
            }
            url.append("&pp=").append(pp);
            url.append("&outGb=").append(outGb);
            // nbschange is a Boolean, so it stays null and is left out until setNbschange is
            // called; after that, true or false is always written.
            if (null != nbschange) {
                url.append("&nbschange=").append(nbschange);
            }
            url.append("&sbp=").append(sortByPrice);
            if (null != topicPara) {
                url.append("&tp=").append(topicPara);
            }
            url.append("&inGb=").append(inGb);
            if (null != strleftuplonlat) {
                // The decoded point supplies lon and lat as separate values; a string that
                // LonLat.decode cannot read fails here and aborts the whole toString.
                PolylinePoint point = LonLat.decode(strleftuplonlat);
                url.append("&lulon=").append(point.getLon());
                url.append("&lulat=").append(point.getLat());
            }
            if (null != strrightdownlonlat) {
                PolylinePoint point = LonLat.decode(strrightdownlonlat);
                url.append("&rulon=").append(point.getLon());
                url.append("&rulat=").append(point.getLat());
            }
            if(null != srcid){
                url.append("&srcid=").append(srcid);
            }
            url.append("&cr=").append(correction);
            url.append("&qas=").append(qas);
            if (null != intersectionLast) {
                url.append("&isf=").append(intersectionLast);
            }
            // An empty secondSearch is sent as "0", the same as the default, so offs always
            // carries a value; isEmpty would throw on a null field.
            if(secondSearch.isEmpty()){
                url.append("&offs=").append("0");
            } else {
                url.append("&offs=").append(secondSearch);
            }
        }
        return url.toString();
    }
    
    /**
     * get是否获取用户购买数据
     * 
     * @return 是否获取用户购买数据
     */
    public boolean isUserBuy() {
        return userBuy;
    }

    /**
     * set是否获取用户购买数据
     * 
     * @param userBuy
     *            是否获取用户购买数据
     */
    public void setUserBuy(boolean userBuy) {
        this.userBuy = userBuy;
    }

    /**
     * get是否合并POI
     * 
     * @return 是否合并POI
     */
    public boolean isMerge() {
        return merge;
    }

    /**
     * set是否合并POI
     * 
     * @param merge
     *            是否合并POI
     */
    public void setMerge(boolean merge) {
        this.merge = merge;
    }

    /**
     * get查询品牌，品牌id格式，用中有线分隔
     * 
     * @return 查询品牌，品牌id格式，用中有线分隔
     */
    public String getQueryBrand() {
        return queryBrand;
    }

    /**
     * set查询品牌，品牌id格式，用中有线分隔
     * 
     * @param queryBrand
     *            查询品牌，品牌id格式，用中有线分隔
     */
    public void setQueryBrand(String queryBrand) {
        // Written by toString as "&q=brand:" followed by this value, ahead of any strQuery text.
        this.queryBrand = queryBrand;
    }

    /**
     * get照片宽度
     * 
     * @return 照片宽度
     */
    public int getWidth() {
        return width;
    }

    /**
     * set照片宽度
     * 
     * @param width
     *            照片宽度
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * get照片高度
     * 
     * @return 照片高度
     */
    public int getHeight() {
        return height;
    }

    /**
     * set照片高度
     * 
     * @param height
     *            照片高度
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * get返回的记录条数，默认值为100条
     * 
     * @return 返回的记录条数，默认值为100条
     */
    public String getNlimit() {
        return nlimit;
    }

    /**
     * set返回的记录条数，默认值为100条
     * 
     * @param nlimit
     *            返回的记录条数，默认值为100条
     */
    public void setNlimit(String nlimit) {
        // Passing null drops the nl parameter entirely; any other string is sent as given without
        // a numeric check.
        this.nlimit = nlimit;
    }

    /**
     * 设置城市
     * 
     * @param city
     *            城市
     */
    public void setCity(String city) {
        // Required: toString fails through validate while this is null.
        this.city = city;
    }

    /**
     * 得到city
     * 
     * @return city
     */
    public String getCity() {
        return city;
    }

    /**
     * 得到keyword
     * 
     * @return keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 设置keyword
     * 
     * @param keyword
     *            keyword
     */
    public void setKeyword(String keyword) {
        // Trims before storing, so surrounding spaces never reach the encoded k value; a null
        // argument throws a NullPointerException here.
        this.keyword = keyword.trim();
    }

    /**
     * get查询poi的大类
     * 
     * @return 查询poi的大类
     */
    public String getType() {
        return type;
    }

    /**
     * set查询poi的大类
     * 
     * @param type 查询poi的大类
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * get参考坐标查询参考的中心点（以中心点搜索）
     * 
     * @return 参考坐标查询参考的中心点（以中心点搜索）
     */
    public String getRefcenter() {
        return refcenter;
    }

    /**
     * set参考坐标查询参考的中心点（以中心点搜索）
     * 
     * @param refcenter
     *            参考坐标查询参考的中心点（以中心点搜索）
     */
    public void setRefcenter(String refcenter) {
        this.refcenter = refcenter;
    }

    /**
     * get分页查询 返回的页码
     * 
     * @return 分页查询 返回的页码
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * set分页查询 返回的页码
     * 
     * @param pageNum
     *            分页查询 返回的页码
     */
    public void setPageNum(int pageNum) {
        // Stored as given and written as pn; the default is 1.
        this.pageNum = pageNum;
    }

    /**
     * get分页查询 每页请求的记录条数
     * 
     * @return 分页查询 每页请求的记录条数
     */
    public int getRowNum() {
        return rowNum;
    }

    /**
     * set分页查询 每页请求的记录条数
     * 
     * @param rowNum
     *            分页查询 每页请求的记录条数
     */
    public void setRowNum(int rowNum) {
        // Stored as given and written as rn; the default is 10.
        this.rowNum = rowNum;
    }

    public String getStrQuery() {
        return strQuery;
    }

    /**
     * Written as its own q parameter, or appended after the brand text with a space when
     * queryBrand is also set.
     */
    public void setStrQuery(String strQuery) {
        this.strQuery = strQuery;
    }

    public boolean isPp() {
        return pp;
    }

    /**
     * Written as pp on every call, default false.
     */
    public void setPp(boolean pp) {
        this.pp = pp;
    }
    
    public String getOutGb() {
        return outGb;
    }

    public void setOutGb(String outGb) {
        // Written as outGb on every call, default "84".
        this.outGb = outGb;
    }
    
    /**
     * Gives false before setNbschange is called.
     */
    public boolean isNbschange() {
        return Boolean.TRUE.equals(nbschange);
    }

    /**
     * The argument is boxed, so once this is called the field is never null again and toString
     * always includes nbschange.
     */
    public void setNbschange(boolean nbschange) {
        this.nbschange = nbschange;
    }

    public String getTopicPara() {
        return topicPara;
    }

    public void setTopicPara(String topicPara) {
        // Written as tp only when not null.
        this.topicPara = topicPara;
    }

    public boolean isCorrection() {
        return correction;
    }

    /**
     * Written as cr on every call, default false.
     */
    public void setCorrection(boolean correction) {
        this.correction = correction;
    }

    public String getSrcid() {
        return srcid;
    }

    public void setSrcid(String srcid) {
        // Written as srcid only when not null.
        this.srcid = srcid;
    }

    public boolean isQas() {
        return qas;
    }

    public void setQas(boolean qas) {
        // Written as qas on every call, default false.
        this.qas = qas;
    }

    public boolean isTopicFlag() {
        return topicFlag;
    }

    public void setTopicFlag(boolean topicFlag) {
        this.topicFlag = topicFlag;
    }

    public boolean isSearchSuggest() {
        return searchSuggest;
    }
    
    /**
     * 设置是否支持搜索建议
     * 
     * @param searchSuggest 默认是false
     */
    public void setSearchSuggest(boolean searchSuggest) {
        this.searchSuggest = searchSuggest;
    }
    
    public boolean isBaikeDistrictFlag() {
        return baikeDistrictFlag;
    }
    
    public void setBaikeDistrictFlag(boolean baikeDistrictFlag) {
        this.baikeDistrictFlag = baikeDistrictFlag;
    }

    public String getIntersectionLast() {
        return intersectionLast;
    }
    /**
     * 设置路口编码
     * 
     * @param intersectionLast 路口编码
     */
    public void setIntersectionLast(String intersectionLast) {
        // Written by toString as isf when not null.
        this.intersectionLast = intersectionLast;
    }
    public String getSecondSearch() {
        return secondSearch;
    }
    /**
     * A null value makes the isEmpty check in toString throw; an empty string is sent as "0".
     */
    public void setSecondSearch(String secondSearch) {
        this.secondSearch = secondSearch;
    }
}
