package com.ellaza.logic.traffic;

/**
 * 根据路名查询路况信息的请求参数
 */
public class QueryForRoadInfoByName {

	// 必选参数
	/**
	 * 范围对应路名
	 */
	private String name;
	// 非必选参数
	/**
	 * 绘图范围，单位是米 默认值：600 米
	 */
	private int width = 600;

	@Override
	public String toString() {
		StringBuilder uriSB = new StringBuilder();
		uriSB.append("searchname=").append(name).append("&width=").append(width);
		return uriSB.toString();
	}

	/**
	 * @return 路名
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            路名
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return 绘图范围
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * @param width
	 *            绘图范围，单位是米
	 */
	public void setWidth(int width) {
		this.width = width;
	}
}
