package com.ellaza.logic.channels.train;

/**
* @Title: QueryForStationByCity.java
* @Package com.ellaza.logic.channels.train
* @Description: 按城市查询火车站信息搜索适配
*/
public class QueryForStationByCity {

	/** 城市名 */
	private String cityName;

	@Override
	public String toString() {
		// City 北京 gives "city=北京".
		StringBuffer sb = new StringBuffer();
		if (null != cityName) {
			sb.append("city=").append(cityName);
		}
		return sb.toString();
	}

	/**
	  * @return boolean
	  * @Description:验证对象属性数据正确性
	 */
	public boolean validate() {
		if (null == cityName) {
			return false;
		}
		return true;
	}

	public String getCityName() {
		return cityName;
	}

	/**
	 * @param cityName
	 *            城市名
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
}
