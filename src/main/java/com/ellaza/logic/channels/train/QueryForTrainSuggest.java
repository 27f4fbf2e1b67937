/*
 * Builds the request parameter string for station-name and train-number suggestions from a keyword
 * and an optional encoding, after validate has approved the keyword.
 */
package com.ellaza.logic.channels.train;

/**
* @Title: QueryForTrainSuggest.java
* @Package com.ellaza.logic.channels.train
* @Description: 车站名、车次联想查询适配
*/
public class QueryForTrainSuggest {

	/**
	 * 联想关键字（汉字或拼音首字母）.
	 */
	private String keyword;

	/**
	 * 可选参数，数据编码.
	 */
	private String encode;

	public boolean validate() {
		// A null keyword, an empty one or one made only of spaces fails, so "  " is rejected while
		// " bj" passes.
		if (null == keyword || keyword.trim().length() == 0) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Keyword bj gives "keyword=bj".
		StringBuilder sb = new StringBuilder();
		// The keyword is appended as it is, without trimming; a null keyword would produce
		// "keyword=null", so validate should run first.
		sb.append("keyword=").append(keyword);
		if (null != encode) {
			// With the encoding set to utf-8 the result becomes "keyword=bj&encode=utf-8".
			sb.append("&encode=" + encode);
		}
		return sb.toString();
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}
}
