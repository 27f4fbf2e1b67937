/*
 * Holds the city, district, product id and charset for a district lookup and turns them into a
 * query string in toString. Each value is appended only when not null, in the order city,
 * district, productId, en. For example, new QueryForBaikeDistrict("010", "X") gives
 * "city=010&district=X". The encode field is set only through setEncode, so strings built from the
 * constructors carry no en parameter until it is set. If city is null, the string begins with "&"
 * because the later keys always carry a leading separator.
 */
package com.ellaza.logic.search;

/**
 * @ClassName: QueryForBaikeDistrict
 * @Description: baike 商圈的查询
 */
public class QueryForBaikeDistrict {

    /** 城市id */
    private String city;
    /** 商圈名称 */
    private String district;
    /** 产品号ID */
    private String productId;
    /** 查询默认编码字符集 */
    private String encode;
    
    public QueryForBaikeDistrict() {
    }

    /** 不指定产品号ID */
    public QueryForBaikeDistrict(String city, String district) {
        // Passes a null product id, so toString leaves out productId unless setProductId is called
        // later.
        this(city, district, null);
    }

    public QueryForBaikeDistrict(String city, String district, String productId) {
        this.city = city;
        this.district = district;
        this.productId = productId;
    }
    
    @Override
    public String toString() {
        // Values are appended without URL encoding, so any reserved characters in district reach
        // the query string unchanged.
        StringBuffer url = new StringBuffer();
        if(city != null) {
            url.append("city=").append(city);
        }
        if(district != null) {
            url.append("&district=").append(district);
        }
        if(productId != null) {
            url.append("&productId=").append(productId);
        }
        if(encode != null){
            // The charset is written under the short key en, not encode.
            url.append("&en=").append(encode);
        }
        return url.toString();
    }
    
    
    
    /**
     * @return 城市id
     */
    public String getCity() {
        return city;
    }
    /**
     * @param city 城市id
     */
    public void setCity(String city) {
        this.city = city;
    }
    /**
     * @return 商圈名称
     */
    public String getDistrict() {
        return district;
    }
    /**
     * @param district 商圈名称
     */
    public void setDistrict(String district) {
        this.district = district;
    }
    /**
     * @return 产品号ID
     */
    public String getProductId() {
        return productId;
    }
    /**
     * @param productId 产品号ID
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }
    /**
     * @return 查询默认编码字符集
     */
    public String getEncode() {
        return encode;
    }
    /**
     * @param encode 查询默认编码字符集
     */
    public void setEncode(String encode) {
        this.encode = encode;
    }
    
}
