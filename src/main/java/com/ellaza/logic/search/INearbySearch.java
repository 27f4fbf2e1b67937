/*
 * Contract whose single method returns a ResultForNearPois for a bound query.
 */
package com.ellaza.logic.search;

public interface INearbySearch {

	ResultForNearPois getNearPois();

}
