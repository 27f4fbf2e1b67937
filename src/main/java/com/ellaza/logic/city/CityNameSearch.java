/*
 * Resolves one area by name. A validated query is looked up in the shared search cache. On a miss,
 * the remote response, a flat string map, is copied into a ResultForCityObject by setMap2CityObj
 * and cached. CityCodeSearch also uses the mapping method through the no-argument constructor, so
 * both lookups build results the same way.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据行政区域名称获取对应的行政区域信息。
 * 
 */
public class CityNameSearch implements ICityNameSearch {
	private QueryForCityName queryObj;

	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/**
	 * 受保护的CityNameSearch构造函数。
	 * 
	 * @param queryObj
	 */
	protected CityNameSearch(QueryForCityName queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * Leaves queryObj null, so an instance made this way is fit only for setMap2CityObj;
	 * getCityByName would throw.
	 */
	protected CityNameSearch() {

	}

	/**
	 * 获取行政区域信息，根据行政区域的名称。
	 */
	@Override
	public ResultForCityObject getCityByName() {

		if (null != queryObj && queryObj.validate()) {
			ResultForCityObject cityObject = (ResultForCityObject) cache
					.get(this.getClass().getName() + "getCityByName"
							+ queryObj.toString());
			if (null != cityObject)
				return cityObject;

			/*
			 * 获取操纵Json的对象。
			 */

			@SuppressWarnings("unchecked")
			Map<String, String> cityMap = (HashMap<String, String>) HttpUtil
					.getObject(RequestUrlUtil.CITY_BYNAME_URL + queryObj);
			// A null or empty map yields an empty, uncached result, so the same query goes back to
			// the remote service next time.
			if (null != cityMap && cityMap.size() != 0) {
				cityObject = setMap2CityObj(queryObj.isShowDetail(), cityMap);
				cache.set(this.getClass().getName() + "getCityByName"
						+ queryObj.toString(), cityObject);
			} else {
				cityObject = new ResultForCityObject();
			}

			return cityObject;
		}
		// Thrown for a null query or one whose validate returns false.
		throw new NullPointerException("CityNameQuery搜索对象校验失败.");
	}

	/**
	 * 将集合数据绑定到ResultForCityObject对象中。
	 * @param isShowDetail
	 * @param cityMap
	 * @return
	 */
	protected ResultForCityObject setMap2CityObj(boolean isShowDetail,
			Map<String, String> cityMap) {
		ResultForCityObject cityObject = new ResultForCityObject();
		cityObject.setCode(cityMap.get("c"));
		cityObject.setName(cityMap.get("n"));
		cityObject.setZoom(cityMap.get("z"));
		cityObject.setType(cityMap.get("t"));
		
		cityObject.setCenterlonlat(LonLat.encode(cityMap.get("lo"),
				cityMap.get("la")));
		
		// Minimum bounds come from nlo/nla and maximum bounds from xlo/xla.
		cityObject.setMinlonlat(LonLat.encode(cityMap.get("nlo"),
				cityMap.get("nla")));
		
		cityObject.setMaxlonlat(LonLat.encode(cityMap.get("xlo"),
				cityMap.get("xla")));
		
		cityObject.setCitybustype(cityMap.get("bt"));
		cityObject.setProvince(cityMap.get("p"));
		cityObject.setZone(cityMap.get("zo"));

		// The small-city flag is derived from the bus type set above and is true only when that is
		// exactly "1", so this line must follow setCitybustype.
		cityObject.setSmallCity("1".equals(cityObject.getCitybustype()));

		// Without detail the name variants and summary stay unset, but the flag itself is still
		// recorded below.
		if (isShowDetail) {
			cityObject.setLName(cityMap.get("ln"));
			cityObject.setSName(cityMap.get("sn"));
			// The short name is read from "csn" here, not "cn".
			cityObject.setCsName(cityMap.get("csn"));
			cityObject.setEnName(cityMap.get("en"));
			cityObject.setPinyinName(cityMap.get("pn"));
			cityObject.setOtherName(cityMap.get("on"));
			cityObject.setSummary(cityMap.get("s"));
		}
		cityObject.setShowDetail(isShowDetail);

		return cityObject;
	}
}
