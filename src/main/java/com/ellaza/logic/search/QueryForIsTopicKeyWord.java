package com.ellaza.logic.search;

import com.ellaza.logic.common.QueryBaseObj;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @ClassName: QueryForIsTopicKeyword
 * @Description: 判断当前关键字是否为专题关键字接口 
 * 
 */
public class QueryForIsTopicKeyWord extends QueryBaseObj {
    
    /**城市ID*/
    private String city;
    /**keyword*/
    private String keyword;
    /**tp*/
    private String topicPara;
    
    /**
     * 构造器
     */
    public QueryForIsTopicKeyWord(){
        
    }
    
    /**
     * 构造器
     */
    public QueryForIsTopicKeyWord(String city, String keyword, String topicPara){
        this.city = city;
        this.keyword = keyword;
        this.topicPara = topicPara;
    }
    
    /**
     * 校验查询条件，city为空时抛出异常
     */
    public boolean validate() {
        // Never returns false. A null city throws NullPointerException, so the flag only carries
        // the success case.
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
        // A missing city makes toString throw instead of returning an empty string.
        if (validate()) {
            url.append("c=").append(city);
            if (null != keyword) {
                // The keyword is URL-encoded as UTF-8, the charset the service reads the request
                // in, while topicPara is appended as given.
                try {
                    url.append("&k=").append(URLEncoder.encode(keyword, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (null != topicPara) {
                url.append("&tp=").append(topicPara);
            }
        }
        return url.toString();
    }

    /**
     * 设置城市
     * @param city city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 得到city
     * @return city
     */
    public String getCity() {
        return city;
    }

    /**
     * 得到keyword
     * @return keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 设置keyword
     * @param keyword keyword
     */
    public void setKeyword(String keyword) {
        // Trims the keyword, so a null argument throws NullPointerException. The three-argument
        // constructor stores the keyword untrimmed.
        this.keyword = keyword.trim();
    }

    /**
     * 得到topicPara
     * @return topicPara
     */
    public String getTopicPara() {
        return topicPara;
    }

    /**
     * 设置topicPara
     * @param topicPara topicPara
     */
    public void setTopicPara(String topicPara) {
        this.topicPara = topicPara;
    }

}
