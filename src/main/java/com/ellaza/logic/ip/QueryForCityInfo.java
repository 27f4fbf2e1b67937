package com.ellaza.logic.ip;

/**
 * 城市信息查询实体类
 * <p>
 * QueryForCityInfo.java
 */
public class QueryForCityInfo {
	private String ip;

	public String getIp() {
		return ip;
	}

	public void setIp(String ipStr) {
		this.ip = ipStr;
	}

	/**
	 * 校验对象属性是否合法
	 * 
	 */
	public boolean validate() {
		// validate never returns false: a null ip throws NullPointerException, and so does
		// toString.
		boolean isOk = true;
		if (null == ip) {
			isOk = false;
			throw new NullPointerException("IP搜索对象无效.");
		}
		return isOk;
	}

	/**
	 * 把对象转换成字符串
	 * <p>
	 * toString
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer url = new StringBuffer();
		if (validate()) {
			url.append("ip=").append(ip);
		}
		return url.toString();
	}
}
