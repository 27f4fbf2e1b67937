/*
 * Holds the parameters of a POI detail lookup and renders them as a query string. Every optional
 * field becomes an &key=value pair only when it is not null. merge and outGb are always written.
 * The leading ampersand is stripped at the end. validate checks only that strIdx is set, and
 * toString does not call it.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.QueryBaseObj;

/**
 *
 * 描述：POI详情获取，实体对象。
 */
public class QueryForPoiNid extends QueryBaseObj {
	/**
	 * Candidate values for setAll; they are compared or passed as plain strings.
	 */
	public static String SHOWALL_YES = "1";
	public static String SHOWALL_NO = "0";
	
	private String customer; // 导航区分运营商标识
	private String encode;// 接口调用数据编码:'UTF-8','GBK'
	private String cn;
	private String method;
	private String version;
	private String city; // 城市ID，城市中心点坐标
	private String sort;// 排序方式
	private String strIdx; // 商户ID一次可带多个
	private boolean merge = false;// 是否分支合并，默认false
	private String all;//是否查询下属供求 0：不显示供求信息，1：显示供求信息
	//添加编码方式
	private String outGb = "84" ;
	/**
	 * 校验是否设置了POI的ID
	 */
	public boolean validate(){
		// Only strIdx is checked. A missing id prints a message and returns false; it does not
		// throw.
		boolean isOk = true;
		if(null == strIdx){
			isOk = false;
			System.out.println("PoiNid对象创建失败，请参考《web_logic_api》java doc");
		}
		return isOk;
	}
	
	/**
	 * 将当前POI详细信息获取对象转换成http查询语句
	 */
	@Override
    public String toString() {
		// Each pair is written with a leading ampersand. Because m and outGb are always added, the
		// buffer is never empty, and the final replaceFirst always removes the first ampersand.
		StringBuffer url = new StringBuffer();
		//城市ID，城市中心点坐标
		if(null != city){
			url.append("&c=");
			url.append(city);
		} 
				
		// 商户ID一次可带多个
		if(null != strIdx){
    		url.append("&id=");
    		url.append(strIdx);
    	}
		
		if(null!=cn){
			url.append("&cn=");
			url.append(cn);
		}
		
		//区分运营商标识
		if(null != customer){
			url.append("&cu=");
			url.append(customer);
		}
		
		//设置当前查询语句的编码方式：'UTF-8','GBK'
		if(null != encode){
			url.append("&en=");
			url.append(encode);
		}
		
		//接口方法
		if(null != method){
			url.append("&me=");
			url.append(method);
		}
		
		//服务版本
		if(null != version){
			url.append("&v=");
			url.append(version);
		}
		
		// 是否查询下属供求
		if(null != all){
			url.append("&all=");
			url.append(all);
		}
		
		// 排序方式
		if(null != sort){
			url.append("&s=");
			url.append(sort);
		}
		
		// 是否分支合并
    	url.append("&m=");
    	// With only strIdx set to A,B, the result is id=A,B&m=false&outGb=84.
    	url.append(merge);
    	
    	//添加编码方式
    	url.append("&outGb=");
		url.append(outGb);
		
		// 去掉开头多余的"&"
    	return url.toString().replaceFirst("&", "");
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}
		
	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}

	public String getCn() {
		return cn;
	}

	public void setCn(String cn) {
		this.cn = cn;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}
	
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * 功能描述：搜索的城市信息，with ID:<BR>"(c)<c>11010200</c>" <BR>如：台湾城市：71 
	 * @param city
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * 功能描述：返回搜索的城市信息，with ID:<BR>(c)<c>11010200</c><BR>如：台湾城市：71
	 * @return
	 */
	public String getCity() {
		return city;
	}

	public String getSort() {
		return sort;
	}
	
	public void setSort(String sort) {
		this.sort = sort;
	}
	
	public String getStrIdx() {
		return strIdx;
	}

	public void setStrIdx(String strIdx) {
		this.strIdx = strIdx;
	}
	
	public String getAll() {
		return all;
	}

	public void setAll(String all) {
		this.all = all;
	}
    
  	public boolean isMerge() {
    	return merge;
    }
  	
  	public void setMerge(boolean merge) {
    	this.merge = merge;
    }

	/**
	 * 获取返回的编码方式，默认为84
	 * @return String
	 */
	public String getOutGb() {
		return outGb;
	}

	/**
	 * 设置返回的编码方式，默认为84
	 * @param outGb String
	 */
	public void setOutGb(String outGb) {
		this.outGb = outGb;
	}

}
