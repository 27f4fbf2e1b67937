/*
 * Factory contract with one method per POI search kind; each takes that kind's query object and
 * returns the matching search interface.
 */
package com.ellaza.logic.search;

public interface IPoiSearchFactory {

	IPoiNidSearch getPoiSearch(QueryForPoiNid query);

	IPoisKeywordSearch getPoisSearch(QueryForPoiKeyword query);

	INearbySearch getNearbySearch(QueryForPoiNearby query);

	INameListSearch getNameListSearch(QueryForPoiName query);

	IPoiDetailSearch getPoiDetailSearch(QueryForPoiDetail query);

	IisTopicKeywordSearch getIsTopicKeywordSearch (QueryForIsTopicKeyWord query);
}
