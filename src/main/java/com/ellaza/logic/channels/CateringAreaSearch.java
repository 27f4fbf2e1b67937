/*
 * Looks up the catering areas of a city. getAreaByCity checks the zone query and returns a list
 * from the shared search cache when one exists; the cache key is the class name, the method name
 * and the query's string form. Otherwise it fetches "id:name" strings from the catering city URL,
 * turns them into zone items and caches the filled list.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

/**
 * description:餐饮区域搜索地域
 */
public class CateringAreaSearch implements ICateringAreaSearch {

	/** 缓存 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/** 地域查询对象 */
	private QueryForZone queryObj;

	protected CateringAreaSearch(QueryForZone queryObj) {
		this.queryObj = queryObj;
	}

	public ResultForZoneItemList getAreaByCity() {
		if (null != queryObj) {
			queryObj.setType("null");
		}
		// A null query, or one that fails validate(), throws here before the cache or the network
		// is touched.
		if ((null == queryObj) || !queryObj.validate()) {
			throw new NullPointerException("ZoneQuery搜索对象校验失败.");
		}
		ResultForZoneItemList zl = (ResultForZoneItemList) cache.get(this
				.getClass().getName()
				+ "getAreaByCity" + queryObj);
		if (null != zl) {
			return zl;
		}
		zl = new ResultForZoneItemList();
		List<String> areas = (List<String>) HttpUtil.getObject(RequestUrlUtil
				.CATER_CITY_URL
				+ queryObj);
		// A failed fetch returns a fresh empty list that is not cached, so the next call fetches
		// again.
		if (null == areas) {
			return new ResultForZoneItemList();
		}
		setData2Zonelist(zl, areas, queryObj);
		cache.set(this.getClass().getName() + "getAreaByCity" + queryObj, zl);
		return zl;
	}

	private void setData2Zonelist(ResultForZoneItemList zl, List<String> areas,
			QueryForZone queryObj) {
		for (String area : areas) {
			// Only entries that split into exactly two parts become items; for example
			// "101:Downtown" gives id 101 and name Downtown, while "x" and "a:b:c" are skipped.
			String[] areaCp = area.split(":");
			if (areaCp.length == 2) {
				ResultForZoneItem zi = new ResultForZoneItem();
				zi.setId(areaCp[0]);
				zi.setName(areaCp[1]);
				zl.addObject(zi);
			}
		}
	}
}
