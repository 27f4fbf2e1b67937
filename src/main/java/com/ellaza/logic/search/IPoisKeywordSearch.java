/*
 * Contract whose single method returns a ResultForKeywordPois for a bound query.
 */
package com.ellaza.logic.search;

public interface IPoisKeywordSearch {

	ResultForKeywordPois getPoisByKeywords();

}
