/*
 * Orders ComparaContainer objects ascending by compareValue and breaks exact ties with
 * Double.compare on secondValue; any other argument type fails the cast.
 */
package com.ellaza.logic.transit.filter;

import java.util.Comparator;

/**
 * 公交排序辅助类对比
 */
public class TransitRouteComparator implements Comparator<Object> {

	@Override
	public int compare(Object o1, Object o2) {
		ComparaContainer tr1 = (ComparaContainer) o1;
		ComparaContainer tr2 = (ComparaContainer) o2;
		if (tr1.getCompareValue() < tr2.getCompareValue()) {
			return -1;
		} else if (tr1.getCompareValue() == tr2.getCompareValue()) {
			return Double.compare(tr1.getSecondValue(), tr2.getSecondValue());
		} else {
			return 1;
		}
	}

}
