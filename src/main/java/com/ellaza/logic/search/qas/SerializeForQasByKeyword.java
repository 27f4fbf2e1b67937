/*
 * Serializable keyword search request that renders itself as a query-string fragment through
 * toString. The constructor sets the qas flag, city and keyword. The other fields are filled only
 * by setters and play no part in that string.
 */
package com.ellaza.logic.search.qas;

import java.io.Serializable;
import java.net.URLEncoder;

public class SerializeForQasByKeyword implements Serializable {

	private static final long serialVersionUID = -7813678021623312940L;
	private boolean qas=true;
	
	private String city;
	private String keyword;
	private String tripletCity;
	private String tripletDistrict;
	private String query;
	
	private String version;//地图版本
	private String qascity="";
	private boolean qasGuidance;//是否其他查询（电子眼）
	private boolean qaskeyword=false;
	
	public SerializeForQasByKeyword(boolean qas, String strCity, String strKeyword){
		this.qas = qas;
		this.city = strCity;
		this.keyword = strKeyword;
	}
 
	

	
	/**
	 * Returns true or throws: a null keyword raises NullPointerException before the false result
	 * can be returned, so callers never actually see false.
	 */
	public boolean validate(){
		boolean isOk = true;
		if (null == keyword) {
			isOk = false;
			throw new NullPointerException("keyword搜索对象无效.");
		}
		return isOk;
	}
	
	@Override
	public String toString() {
		// For city "sh" and keyword "a b" this yields c=sh&k=a+b. The keyword is URL-encoded with
		// the platform default encoding, while the city is appended as is, and a null city becomes
		// the text null.
		StringBuffer url = new StringBuffer();
		if (validate()) {
			url.append("c=").append(this.city);
			if (null != keyword) {
				url.append("&k=").append(URLEncoder.encode(keyword));
			}
		}
		return url.toString();
	}



	public void setCity(String city) {
		this.city = city;
	}



	public String getCity() {
		return city;
	}



	public String getKeyword() {
		return keyword;
	}



	public void setKeyword(String keyword) {
		// Trims surrounding whitespace before storing, unlike the constructor, which keeps the
		// keyword as given; a null argument throws NullPointerException here.
		this.keyword = keyword.trim();
	}



	public boolean isQas() {
		return qas;
	}



	public void setQas(boolean qas) {
		this.qas = qas;
	}



	public String getQuery() {
		return query;
	}



	public void setQuery(String query) {
		this.query = query;
	}



	public String getVersion() {
		return version;
	}



	public void setVersion(String version) {
		this.version = version;
	}



	public String getQascity() {
		return qascity;
	}



	public void setQascity(String qascity) {
		this.qascity = qascity;
	}

	public boolean isQasGuidance() {
		return qasGuidance;
	}

	public void setQasGuidance(boolean qasGuidance) {
		this.qasGuidance = qasGuidance;
	}

	
	public boolean isQaskeyword() {
		return qaskeyword;
	}

	public void setQaskeyword(boolean qaskeyword) {
		this.qaskeyword = qaskeyword;
	}



	public String getTripletCity() {
		return tripletCity;
	}



	public void setTripletCity(String tripletCity) {
		this.tripletCity = tripletCity;
	}



	public String getTripletDistrict() {
		return tripletDistrict;
	}



	public void setTripletDistrict(String tripletDistrict) {
		this.tripletDistrict = tripletDistrict;
	}


	
	
}
