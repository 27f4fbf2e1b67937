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
		DriveMergeSegmentComparatorList rsc1=o1;
		DriveMergeSegmentComparatorList rsc2=o2;
		return Integer.compare(rsc1.getCompareValue(), rsc2.getCompareValue());
	}

}
