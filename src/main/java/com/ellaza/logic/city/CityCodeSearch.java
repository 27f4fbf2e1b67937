/*
 * Looks up one administrative area by its code. A validated query is first checked against the
 * shared search cache. On a miss, the remote response, a flat string map, is turned into a
 * ResultForCityObject by reusing CityNameSearch's mapping, and the result is cached.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据行政区域代码（城市编码）获取对应的行政区域信息。
 * 
 */
public class CityCodeSearch implements ICityCodeSearch {
	private QueryForCityCode queryObj;
	/**
	 * Static, so every instance shares one cache; keys combine the class name, the method name and
	 * the query string.
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/**
	 * 受保护的CityCodeSearch构造函数。
	 * 
	 * @param queryObj
	 */
	protected CityCodeSearch(QueryForCityCode queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * 根据行政区域代码（城市编码）获取其对应的行政区域信息。
	 */
	public ResultForCityObject getCityByCode() {
		if (null != queryObj && queryObj.validate()) {
			ResultForCityObject cityObject = (ResultForCityObject) cache
					.get(this.getClass().getName() + "getCityByCode"
							+ queryObj);
			if (null != cityObject)
				return cityObject;

			/*
			 * 获取操纵Json的对象。
			 */

			@SuppressWarnings("unchecked")
			Map<String, String> cityMap = (HashMap<String, String>) HttpUtil
					.getObject(RequestUrlUtil.CITY_BYCODE_URL + queryObj);
			// A null or empty map yields an empty result that is not cached, so a later call with
			// the same query tries the remote lookup again.
			if (null != cityMap && cityMap.size() != 0) {
				CityNameSearch ns = new CityNameSearch();
				cityObject = ns.setMap2CityObj(queryObj.isShowDetail(), cityMap);
				cache
						.set(this.getClass().getName() + "getCityByCode"
								+ queryObj, cityObject);
			} else {
				cityObject = new ResultForCityObject();
			}
			return cityObject;
		}
		// Reached for a null query or one whose code is null.
		throw new NullPointerException("CityCodeQuery搜索对象校验失败.");
	}

}
