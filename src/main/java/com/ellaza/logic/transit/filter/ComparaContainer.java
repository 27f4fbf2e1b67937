/*
 * Holds one route plan together with an int key and the two numbers that TransitRouteComparator
 * sorts by; the private fields are reached only through plain accessors.
 */
package com.ellaza.logic.transit.filter;

import com.ellaza.logic.transit.SerializeForTransit;

public class ComparaContainer {
	private int key;	
	/**
	 * Primary sort value, ascending; secondValue is compared only when two compareValue entries
	 * are exactly equal.
	 */
	private double compareValue;
	private double secondValue;
	private SerializeForTransit transitRouteInfoObj;

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}	

	public double getCompareValue() {
		return compareValue;
	}

	public void setCompareValue(double compareValue) {
		this.compareValue = compareValue;
	}

	public double getSecondValue() {
		return secondValue;
	}

	public void setSecondValue(double secondValue) {
		this.secondValue = secondValue;
	}

	public SerializeForTransit getTransitRouteInfo() {
		return transitRouteInfoObj;
	}

	public void setTransitRouteInfo(SerializeForTransit transitRoute) {
		this.transitRouteInfoObj = transitRoute;
	}

}
