/*
 * Sorts DriveMergeSegmentComparatorList wrappers by their integer key; Integer.compare avoids the
 * overflow a subtraction of extreme values could cause.
 */
package com.ellaza.logic.route;

import java.util.Comparator;

/**
 * Mergesegment按比较值排序类
 */
public class DriveMergeSegmentComparator implements Comparator<DriveMergeSegmentComparatorList>{

	/**
	 * Orders by compare value, ascending.
	 */
	@Override
	public int compare(DriveMergeSegmentComparatorList o1,DriveMergeSegmentComparatorList o2) {
		return Integer.compare(o1.getCompareValue(), o2.getCompareValue());
	}

}
