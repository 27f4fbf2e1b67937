/*
 * Carries the address for a city lookup and renders it as "addr\n<address>\n", the text GeoCity
 * sends as its request body and uses in its cache key.
 */
package com.ellaza.logic.geocoding;

/**
 * 地址解析查询对象类
 */
public class QueryForAdr {

	/**
	 * 地址
	 */
	private String address;

	/**
	 * @return 地址
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address
	 *            地址
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @return 查询对象的合法性，true表示合法，反之为非法。
	 */
	public boolean validate() {
		// Never returns false: a null address throws instead, and that exception reaches the
		// GeoCity caller.
		boolean isOk = true;

		if (null == address) {
			isOk = false;
			throw new NullPointerException("地理搜索条件对象无效.");
		}
		return isOk;

	}

	/**
	 * @return java.lang.String 查询条件对象的业务参数。<br>
	 */
	public String toString() {
		StringBuilder query = new StringBuilder();
		query.append("addr\n");
		query.append(address + "\n");
		return query.toString();
	}
}
