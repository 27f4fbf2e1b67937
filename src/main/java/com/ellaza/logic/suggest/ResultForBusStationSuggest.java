/*
 * Serializable list of bus-station suggestion objects, filled by BusStationSuggest and stored in
 * the suggest cache.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

public class ResultForBusStationSuggest extends VisitIterator<ResultForBusStationSuggestObj> implements
		Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = -2392010720463364131L;

}
