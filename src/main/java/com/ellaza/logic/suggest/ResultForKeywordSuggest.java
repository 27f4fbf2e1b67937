/*
 * Serializable list of keyword suggestion objects, filled by KeywordSuggest and stored in the
 * suggest cache.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

public class ResultForKeywordSuggest extends VisitIterator<ResultForKeywordSuggestObj> implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3055512427748065442L;

}
