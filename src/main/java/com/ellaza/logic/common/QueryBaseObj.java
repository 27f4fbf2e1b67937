/*
 * Base for query objects, holding the user's IP as a string with no format check.
 */
package com.ellaza.logic.common;

/**
 * 查询对象基类
 */
public class QueryBaseObj {
	/**
	 * 用户IP
	 */
	private String ip;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
}
