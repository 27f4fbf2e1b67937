/*
 * Contract for a search that returns POI details arranged in menus.
 */
package com.ellaza.logic.search;

public interface IPoiDetailSearch {

	ResultForPoiDetails getPoiDetailByNid();

}
