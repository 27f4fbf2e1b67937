/*
 * Factory contract that returns a district search bound to the given query.
 */
package com.ellaza.logic.search;

public interface IBaiKeSearchFactory {

	IBaiKeDistrictSearch getBaiKeDistrictSearch(QueryForBaikeDistrict queryObj);

}
