/*
 * Lists the hotel zones or business areas of a city. getZoneByCity validates the zone query,
 * returns a cached list when one exists, and otherwise fetches a map from the hotel zone URL. It
 * fills items through setData2ZoneItemList before caching them. A null fetch returns an empty list
 * that is not cached.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

/**
 * description:酒店地域查询
 */
public class HotelZoneSearch implements IHotelZoneSearch {

	/** 缓存 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/** 地域查询对象 */
	private QueryForZone queryObj;

	protected HotelZoneSearch(QueryForZone query) {
		this.queryObj = query;
	}

	public ResultForZoneItemList getZoneByCity() {
		if ((null == queryObj) || !queryObj.validate()) {
			throw new NullPointerException("ZoneQuery搜索对象校验失败.");
		}

		ResultForZoneItemList zoneList = (ResultForZoneItemList) cache
				.get(this.getClass().getName() + "getZoneByCity" + queryObj);
		if (null != zoneList) {
			return zoneList;
		}

		Map<String, List<String[]>> map = (Map<String, List<String[]>>) HttpUtil
				.getObject(RequestUrlUtil.HOTEL_ZONE_BYCITY_URL + queryObj);
		if (null == map) {
			return new ResultForZoneItemList();
		}
		zoneList = new ResultForZoneItemList();
		// The query's type decides which list of the fetched map becomes the result.
		setData2ZoneItemList(zoneList, map, queryObj.getType());
		cache.set(this.getClass().getName() + "getZoneByCity" + queryObj,
				zoneList);
		return zoneList;
	}

	/**
	 * The fetched map holds two lists of [id, name] pairs, under "buz" and under "zone". TYPE_BUZ
	 * selects the first list and any other type selects the second. Example: the pair {"12",
	 * "Riverside"} becomes an item with id 12 and name Riverside.
	 */
	public void setData2ZoneItemList(ResultForZoneItemList zoneList,
			Map<String, List<String[]>> map, String type) {
		List<String[]> list = null;
		if (QueryForZone.TYPE_BUZ.equals(type)) {
			list = map.get("buz");
		} else {
			list = map.get("zone");
		}
		for (String[] zones : list) {
			ResultForZoneItem zi = new ResultForZoneItem();
			zi.setId(zones[0]);
			zi.setName(zones[1]);
			zoneList.addObject(zi);
		}
	}
}
