/*
 * Road search data exchanged with the server: name, distance and direction strings. These are the
 * first three fields of ResultForRoadBySearchObj, without its query point or city name.
 */
package com.ellaza.logic.route;

import java.io.Serializable;

/**
 * 道路搜索返回数据
 */
public class SerializeForRoad implements Serializable {
	// 序列化ID
	private static final long serialVersionUID = 4318263711504293611L;
	private String name; // 道路名称
	private String distance; // 距离
	private String direction; // 方位

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}
}
