/*
 * Contract for a search that returns the start and end POI name lists.
 */
package com.ellaza.logic.search;

public interface INameListSearch {

	ResultForPoiNames getPoiNameList();

}
