/*
 * Holds one stop along a bus line: its name, the line it belongs to, a direction number and a
 * PolylinePoint for its position.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.code.PolylinePoint;

import java.io.Serializable;

/**
 * 
 * 公交线路途经站点
 * 
 */
public class ResultForStation implements Serializable {
	private static final long serialVersionUID = 4607021932958312707L;
	/** 站点名称 */
	private String name;
	/** 所属公交线路 */
	private String belong2Route;
	/** 线路方向 */
	private int direction;
	/** 站点坐标 */
	private PolylinePoint point;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBelong2Route() {
		return belong2Route;
	}

	public void setBelong2Route(String belong2Route) {
		this.belong2Route = belong2Route;
	}

	/**
	 * An int that defaults to 0 when unset; this class gives no meaning to particular values.
	 */
	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public PolylinePoint getPoint() {
		return point;
	}

	public void setPoint(PolylinePoint point) {
		this.point = point;
	}

}
