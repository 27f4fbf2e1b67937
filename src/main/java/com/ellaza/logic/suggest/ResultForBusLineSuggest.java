/*
 * Serializable list of bus-line suggestion objects, filled by BusLineSuggest and stored in the
 * suggest cache.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

public class ResultForBusLineSuggest extends VisitIterator<ResultForBusListSuggestObj> implements Serializable{
	/** serialVersionUID */
	private static final long serialVersionUID = -8812817563647764820L;
	
	
}
