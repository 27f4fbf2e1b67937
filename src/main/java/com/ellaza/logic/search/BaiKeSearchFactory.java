/*
 * Creates a new BaiKeDistrictSearch for each query and keeps no state of its own.
 */
package com.ellaza.logic.search;

/**
 * @ClassName: BaiKeSearchFactory
 * @Description: 工厂
 */
public class BaiKeSearchFactory implements IBaiKeSearchFactory {

	@Override
	public IBaiKeDistrictSearch getBaiKeDistrictSearch(
			QueryForBaikeDistrict queryObj) {
		return new BaiKeDistrictSearch(queryObj);
	}

}
