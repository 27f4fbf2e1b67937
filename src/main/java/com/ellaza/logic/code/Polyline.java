/*
 * Holds an ordered list of route points for PolylineEncoder to simplify and encode. The list can
 * be replaced whole or extended by single points or by whole lists. When the list is null or
 * empty, the first-point and last-point accessors return a new (0.0, 0.0) point instead.
 */
package com.ellaza.logic.code;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Polyline implements Serializable{
	private static final long serialVersionUID = 2777902766921650666L;
	private List<PolylinePoint> polylinePoints = new ArrayList<PolylinePoint>();

	/**
	 * @return the polylinePoints
	 */
	public List<PolylinePoint> getPolylinePoints() {
		return polylinePoints;
	}

	/**
	 * @param polylinePoints the polylinePoints to set
	 */
	public void setPolylinePoints(List<PolylinePoint> polylinePoints) {
		// Stores the given list itself, not a copy, so later adds go into the caller's list.
		this.polylinePoints = polylinePoints;
	}

	/**
	 * 增加对象列表
	 * @param tagList
	 */
	public void addPolylinePoints(List<PolylinePoint> tagList){
		this.polylinePoints.addAll(tagList);
	}

	/**
	 * 添加点
	 * @param pPoint
	 */
	public void addPoint(PolylinePoint pPoint){
		this.polylinePoints.add(pPoint);
	}

	/**
	 * 返回首个节点
	 * @return
	 */
	public PolylinePoint getFristPoint(){
		if(polylinePoints != null && polylinePoints.size() > 0){
			return polylinePoints.get(0);
		}else{
			return new PolylinePoint(0.0,0.0);
		}
	}

	/**
	 * 返回尾节点
	 * @return
	 */
	public PolylinePoint getLastPoint(){
		if(polylinePoints != null && polylinePoints.size() > 0){
			return polylinePoints.get(polylinePoints.size() - 1);
		}else{
			return new PolylinePoint(0.0,0.0);
		}
	}
}
