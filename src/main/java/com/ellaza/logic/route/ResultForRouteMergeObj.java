/*
 * Mutable holder for one merged guidance entry: guide text, current and next street names, a turn
 * point, toll status, signage, distance, points along the street and a segment number, with no
 * logic beyond getters and setters. Reference fields are null and numbers 0 until set.
 */
package com.ellaza.logic.route;

import java.awt.Point;
import java.util.List;

public class ResultForRouteMergeObj {

	private String strGuide;
	private String streetName;
	private String nextStreetName;
	private Point turnlonlat;
	private int tollStatus;
	private String signage;
	private double distance;
	private List<Point> streetPoint;
	private int segNumber;

	public int getSegNumber() {
		return segNumber;
	}

	public void setSegNumber(int segNumber) {
		this.segNumber = segNumber;
	}

	public List<Point> getStreetPoint() {
		return streetPoint;
	}

	public void setStreetPoint(List<Point> streetPoint) {
		// Stores the caller's list itself, so the caller and every later reader of getStreetPoint
		// share one list.
		this.streetPoint = streetPoint;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public String getStrGuide() {
		return strGuide;
	}

	public void setStrGuide(String strGuide) {
		this.strGuide = strGuide;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getNextStreetName() {
		return nextStreetName;
	}

	public void setNextStreetName(String nextStreetName) {
		this.nextStreetName = nextStreetName;
	}

	public int getTollStatus() {
		return tollStatus;
	}

	public void setTollStatus(int tollStatus) {
		this.tollStatus = tollStatus;
	}

	public String getSignage() {
		return signage;
	}

	public void setSignage(String signage) {
		this.signage = signage;
	}

	public Point getTurnlonlat() {
		return turnlonlat;
	}

	public void setTurnlonlat(Point turnlonlat) {
		// Keeps the given Point object; java.awt.Point is mutable, so changes made through the
		// caller's reference show up here.
		this.turnlonlat = turnlonlat;
	}
}
