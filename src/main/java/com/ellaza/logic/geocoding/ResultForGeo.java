/*
 * Holds one lookup answer: an encoded coordinate and the match level that GeoCoding reads from the
 * reply.
 */
package com.ellaza.logic.geocoding;

import java.io.Serializable;

/**
 * 地址解析输出实体类
 */
public class ResultForGeo implements Serializable {
	private static final long serialVersionUID = -3251044184210438268L;
	/**
	 * 经纬度
	 */
	private String lonLat;

	/**
	 * 精简度，决定解析出来的地理位置，局限于哪个级别
	 */
	private double score;

	/**
	 * @return 经纬度
	 */
	public String getLonLat() {
		return lonLat;
	}

	/**
	 * @param lonLat
	 *            经纬度
	 */
	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}

	/**
	 * @return 精简度，决定解析出来的地理位置，局限于哪个级别
	 */
	public double getScore() {
		return score;
	}

	/**
	 * @param score
	 *            精简度，决定解析出来的地理位置，局限于哪个级别
	 */
	public void setScore(double score) {
		// GeoCoding replaces any result whose score is above 10 with an empty one, which keeps
		// score 0 and lonLat null.
		this.score = score;
	}
}
