package com.ellaza.logic.search;

/**
 * @ClassName: QueryForBoundSelect
 * @Description: 框选 接口查询
 * 
 */
public class QueryForBoundSelect {
    /** 集合框数据 */
    private String name;
    /** 客户号默认 0 */
    private int customer = 0;
    /** 查询默认编码字符集 */
    private String encode = "GBK";
    /**默认输出为经纬度84坐标系*/
    private String outGb = "84";
    

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // name and customer are always written. encode and outGb default to GBK and 84, so they
        // are sent unless set to null, which drops them from the string.
        StringBuffer url = new StringBuffer();
        url.append("name=").append(name);
        url.append("&customer=").append(customer);
        if(encode != null) {
            url.append("&encode=").append(encode);
        }
        if(outGb != null) {
            url.append("&outGb=").append(outGb);
        }
        return url.toString();
    }

    /**
     * get
     * 
     * @return 集合框数据
     */
    public String getName() {
        return name;
    }

    /**
     * set 集合框数据
     * 
     * @param name
     *            集合框数据
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get客户号默认 0
     * 
     * @return 客户号默认 0
     */
    public int getCustomer() {
        return customer;
    }

    /**
     * set客户号默认 0
     * 
     * @param customer
     *            客户号默认 0
     */
    public void setCustomer(int customer) {
        // customer defaults to 0 and is always written, so 0 is sent when it was never set.
        this.customer = customer;
    }

    /**
     * get查询默认编码字符集
     * 
     * @return 查询默认编码字符集
     */
    public String getEncode() {
        return encode;
    }

    /**
     * set查询默认编码字符集
     * 
     * @param encode
     *            查询默认编码字符集
     */
    public void setEncode(String encode) {
        this.encode = encode;
    }

    
    /**
     * get默认输出为经纬度84坐标系
     * 
     * @return 默认输出为经纬度84坐标系
     */
    public String getOutGb() {
        return outGb;
    }

    /**
     * set默认输出为经纬度84坐标系
     * 
     * @param outGb 默认输出为经纬度84坐标系
     */
    public void setOutGb(String outGb) {
        this.outGb = outGb;
    }
}
