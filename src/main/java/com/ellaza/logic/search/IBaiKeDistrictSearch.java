package com.ellaza.logic.search;

/**
 * @ClassName: IBaiKeDistrictSearch
 * @Description: JAVA接口，从百科中获取城市信息
 */
public interface IBaiKeDistrictSearch {

	/**
	 * BaiKeDistrictSearch never returns null. An empty result means there is no data.
	 */
	ResultForBaikeDistrict getBaikeDistrict();

}
