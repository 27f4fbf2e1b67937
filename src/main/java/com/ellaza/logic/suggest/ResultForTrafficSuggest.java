/*
 * Serializable list of traffic suggestion objects, filled by TrafficSuggest and kept in the
 * suggest cache.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

public class ResultForTrafficSuggest extends VisitIterator<ResultForTrafficSuggestObj> implements Serializable{
	private static final long serialVersionUID = -6037168205616087110L;

	
}
