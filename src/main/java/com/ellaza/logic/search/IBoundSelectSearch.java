/*
 * Contract whose single method returns city boundary coordinates for a bound query.
 */
package com.ellaza.logic.search;

public interface IBoundSelectSearch {

	SerializableForBoundlatlon getBoundSelect();

}
