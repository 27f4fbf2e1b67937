/*
 * Pairs an untyped payload with an int sort key that DriveMergeSegmentComparator orders by;
 * callers cast the payload back.
 */
package com.ellaza.logic.route;

public class DriveMergeSegmentComparatorList {
	
	private Object obj;
	
	private int compareValue;

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	public int getCompareValue() {
		return compareValue;
	}

	public void setCompareValue(int compareValue) {
		this.compareValue = compareValue;
	}

}
