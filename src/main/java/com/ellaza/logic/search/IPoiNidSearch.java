/*
 * Contract whose single method returns a ResultForKeywordPoi for a bound query.
 */
package com.ellaza.logic.search;

public interface IPoiNidSearch {

	ResultForKeywordPoi getPoiByNid();

}
