/*
 * Orders ticket agencies by ascending getDistance, so sorting a list with this comparator puts the
 * nearest agency first.
 */
package com.ellaza.logic.channels.train.sort;

import com.ellaza.logic.channels.train.ResultForTicketAgency;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 按距离升序排列代售点（最近的在前）
 */
public class ComResultTicketAgency implements Comparator<ResultForTicketAgency>, Serializable {
	private static final long serialVersionUID = -2915046739216585841L;

	@Override
	public int compare(ResultForTicketAgency o1, ResultForTicketAgency o2) {
		// For distances of 120.5 and 80 the result is positive, which places the agency at 80
		// first.
		return Double.compare(o1.getDistance(), o2.getDistance());
	}
}
