/*
 * Serializable list of city suggestion objects, filled by CitySuggest and kept in the suggest
 * cache.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

public class ResultForCitySuggest extends VisitIterator<ResultForCitySuggestObj> implements Serializable{
	private static final long serialVersionUID = 1603020254334007265L;

	
}
