package com.ellaza.logic.route;

import java.util.Comparator;

/**
 * Mergesegment按比较值排序类
 */
public class DriveMergeSegmentComparator implements Comparator<DriveMergeSegmentComparatorList>{

	/**
	 * Returns 1 only when o1's value is greater. Equal or smaller values give 0.
	 */
	@Override
	public int compare(DriveMergeSegmentComparatorList o1,DriveMergeSegmentComparatorList o2) {
		DriveMergeSegmentComparatorList rsc1=o1;
		DriveMergeSegmentComparatorList rsc2=o2;
		return rsc1.getCompareValue()<=rsc2.getCompareValue()?0:1;
	}

}
