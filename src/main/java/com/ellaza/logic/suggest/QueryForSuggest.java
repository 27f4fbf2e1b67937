/*
 * Holds the parameters of a suggestion request and turns them into a query string. validate checks
 * city and keyword for null, and toString builds the text without consulting validate. A null
 * field is therefore appended by StringBuffer as the text null.
 */
package com.ellaza.logic.suggest;

/**
 * suggest查询条件类
 */
public class QueryForSuggest {
	private String city;// 城市，原样拼接到请求中
	private String keyword;// 关键字
	private int count = 10;// 返回条数
	private boolean isGetKeywordSuggest = true;// 关键字suggest是否返回字符串数组形式的结果

	/**
	 * @return 判断QueryForSuggest是否合法
	 */
	public boolean validate() {
		// Empty strings pass this check; only null fails it.
		if (null == city) {
			return false;
		}
		if (null == keyword) {
			return false;
		}
		return true;
	}

	/**
	 * 把QueryForSuggest类转换成String，例如city=北京&keyword=天安&rmdupData=false&count=10
	 */
	public String toString() {
		StringBuffer url = new StringBuffer();
		url.append("city=").append(city);
		url.append("&keyword=").append(keyword);
		// The flag is sent inverted. With the default true the query reads rmdupData=false, and
		// after setGetKeywordSuggest(false) it reads rmdupData=true.
		url.append("&rmdupData=").append(!isGetKeywordSuggest);
		url.append("&count=").append(count);
		return url.toString();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isGetKeywordSuggest() {
		return isGetKeywordSuggest;
	}

	public void setGetKeywordSuggest(boolean isGetKeywordSuggest) {
		this.isGetKeywordSuggest = isGetKeywordSuggest;
	}
}
