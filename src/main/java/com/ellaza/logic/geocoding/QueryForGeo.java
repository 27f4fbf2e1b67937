/*
 * Carries a city, an optional name and address, and an output-system flag for a coordinate lookup.
 * toString renders the first three as line pairs, which GeoCoding sends as its request body and
 * uses in its cache key.
 */
package com.ellaza.logic.geocoding;

import com.ellaza.logic.util.StringUtil;

/**
 * 地址解析查询对象类
 */
public class QueryForGeo {

	private String city;
	private String address;
	private String name;
	private String outGb; // 输出对象参数为"02"则输出02编码

	/**
	 * @return 城市
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            城市
	 */
	public void setCity(String city) {
		this.city = city;
	}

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
		// Address and name pass through StringUtil.specialCharFilter when set, while city is
		// stored unchanged.
		this.address = StringUtil.specialCharFilter(address);
	}

	/**
	 * @return 名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            名称
	 */
	public void setName(String name) {
		this.name = StringUtil.specialCharFilter(name);
	}

	/**
	 * @return 查询对象的合法性，true表示合法，反之为非法。
	 */

	public boolean validate() {
		// Only city is required; a query with just a city yields "city\n<city>\n", and name or
		// addr pairs follow only when set.
		boolean isOk = true;
		if (null == city) {
			isOk = false;
			throw new NullPointerException("逆地理搜索条件对象无效.");
		}
		return isOk;

	}

	/**
	 * @return java.lang.String 地理搜索条件对象的业务参数。<br>
	 */
	public String toString() {
		StringBuilder query = new StringBuilder();
		
		query.append("city\n");
		query.append(city + "\n");
		if (name != null) {
			query.append("name\n");
			query.append(name + "\n");
		}
		if (address != null) {
			query.append("addr\n");
			query.append(address + "\n");
		}

		return query.toString();
	}

	/**
	 * 是否输出02编号（地图输出根据输出对象类型不同，输出的数据类型的不同。） 编号，如果为“02”则输出02编号，否则不传或输出64位编号。
	 */
	public String getOutGb() {
		return outGb;
	}

	public void setOutGb(String outGb) {
		this.outGb = outGb;
	}
}
