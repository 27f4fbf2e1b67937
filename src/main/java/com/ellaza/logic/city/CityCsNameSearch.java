/*
 * Resolves an area by short name in two steps: a remote call turns the query into a city name, and
 * that name is then resolved through the name search that CityFactory builds. Results are cached
 * under keys made from the class name and the query string. The class also offers a full map of
 * city codes and short names, which is kept both in the search cache and in a static map shared by
 * all instances.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.HashMap;

public class CityCsNameSearch implements ICityCsNameSearch {
	private QueryForCityCsName queryObj;
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	/**
	 * Shared by all instances and replaced by each successful fetch in getCityInf. It is returned
	 * as-is when a fetch fails, so it stays empty until one succeeds.
	 */
	private static HashMap<String, String> cityMap = new HashMap<String, String>();

	public CityCsNameSearch(QueryForCityCsName queryObj) {
		this.queryObj = queryObj;
	}

	public CityCsNameSearch() {

	}

	/**
	 * 获取所有城市代码，城市缩写，及对应的城市首字母
	 * 
	 * @return HashMap<String, String>
	 */
	public HashMap<String, String> getCityInf() {
		ResultForCityShortName cityObject = (ResultForCityShortName) cache
				.get(this.getClass().getName() + "method:getCityInf"
						+ "getCityInfoBySN");
		// A cached entry whose map is null or empty counts as a miss and triggers a new fetch.
		if (null != cityObject && cityObject.getCityMap() != null
				&& cityObject.getCityMap().size() > 0) {
			return cityObject.getCityMap();
		}
		/*
		 * 获取操纵Json的对象。
		 */

		SerializeForCityShortName sobj = (SerializeForCityShortName) HttpUtil
				.getObject(RequestUrlUtil.CITYINFO_BYSHORTNAME_URL);
		if (sobj == null)
			return cityMap;

		ResultForCityShortName result = new ResultForCityShortName();
		result.setCityMap(sobj.getCityMap());
		cityMap = result.getCityMap();
		cache.set(this.getClass().getName() + "method:getCityInf"
				+ "getCityInfoBySN", result);
		return cityMap;
	}

	@Override
	public ResultForCityObject getCityByCsName() {
		// Only a null query is rejected here; validate is not called.
		if (queryObj == null)
			throw new NullPointerException("QueryForCityCsName queryObj 搜索对象校验失败.");

		ResultForCityObject cityObject = (ResultForCityObject) cache
				.get(this.getClass().getName() + "getCityInfoBySN"
						+ queryObj.toString());
		if (null != cityObject)
			return cityObject;

		SerializeForCityShortName sobj = (SerializeForCityShortName) HttpUtil
				.getObject(RequestUrlUtil.CITYINFO_BYSHORTNAME_URL + queryObj);
		// A failed lookup gives an empty result that is not cached.
		if (sobj == null)
			return new ResultForCityObject();

		ResultForCityShortName result = new ResultForCityShortName();
		result.setCityName(sobj.getCityName());

		QueryForCityName queryObjName = new QueryForCityName();
		queryObjName.setName(result.getCityName());
		// The looked-up name is searched as type city with the caller's detail flag. The returned
		// object therefore comes from CityNameSearch and may also sit in that class's cache under
		// its own key.
		queryObjName.setType("city");
		queryObjName.setShowDetail(queryObj.isShowDetail());

		CityFactory f = new CityFactory();
		ICityNameSearch se = f.getCityNameSearch(queryObjName);

		ResultForCityObject obj = se.getCityByName();
		cache.set(this.getClass().getName() + "getCityInfoBySN"
				+ queryObj.toString(), obj);
		return obj;
	}
}
