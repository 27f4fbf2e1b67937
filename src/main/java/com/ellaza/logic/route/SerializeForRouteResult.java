/*
 * Carries the result of one route calculation as a serializable bean: path cost, total distance,
 * toll fee, estimated duration, two lists of SerializeForRouteSegment and the start and end
 * points. Each getter and setter reads or writes one field directly, with no checks and no derived
 * values, so any field may still be unset when the object is read.
 */
package com.ellaza.logic.route;

import java.awt.Point;
import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：路线算路返回数据<br>
 */
public class SerializeForRouteResult implements Serializable {
	// 序列化ID
	private static final long serialVersionUID = -8781583172146976386L;
	private double cost; // 路径成本
	private double totalDistance; // 总距离
	private double totalFee; // 过路费
	/**
	 * Duration is held as an int while the other totals are doubles, so a fractional duration has
	 * to be converted by the caller before setTotalDuration.
	 */
	private int totalDuration; // 预计时间
	private List<SerializeForRouteSegment> instructions; // 线路列表
	private List<SerializeForRouteSegment> routeSegments; // 备选用
	private Point orig;// 起点
	private Point dest;// 终点

	public double getCost() {
		return cost;
	}

	public double getTotalDistance() {
		return totalDistance;
	}

	public int getTotalDuration() {
		return totalDuration;
	}

	/**
	 * Returns the stored list itself, so edits a caller makes to it show up in this result.
	 */
	public List<SerializeForRouteSegment> getInstructions() {
		return instructions;
	}

	public List<SerializeForRouteSegment> getRouteSegments() {
		return routeSegments;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	/**
	 * @return the totalFee
	 */
	public double getTotalFee() {
		return totalFee;
	}

	/**
	 * @param totalFee
	 *            the totalFee to set
	 */
	public void setTotalFee(double totalFee) {
		this.totalFee = totalFee;
	}

	public void setTotalDistance(double totalDistance) {
		this.totalDistance = totalDistance;
	}

	public void setTotalDuration(int totalDuration) {
		this.totalDuration = totalDuration;
	}

	public void setInstructions(List<SerializeForRouteSegment> instructions) {
		this.instructions = instructions;
	}

	public void setRouteSegments(List<SerializeForRouteSegment> routeSegments) {
		this.routeSegments = routeSegments;
	}

	public void setOrig(Point orig) {
		this.orig = orig;
	}

	public void setDest(Point dest) {
		this.dest = dest;
	}

	public Point getOrig() {
		return orig;
	}

	public Point getDest() {
		return dest;
	}

}
