/*
 * Fetches a city list grouped by province for the hotel, travel or catering pages. The type given
 * to the constructor picks the source URL, and that URL also serves as the suffix of the cache
 * key. On a miss, the fetched province-to-cities map is copied into a result list and cached.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * description:查询城市列表类
 */
public class ChannelsCitySearch implements IChannelsCitySearch {

	/** 缓存服务 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	/** 城市列表类型 */
	private String type;

	protected ChannelsCitySearch(String type) {
		this.type = type;
	}

	public ResultForHotelCityList getHotelCityList() {

		return getCityList(type);
	}

	private ResultForHotelCityList getCityList(String type) {
		// The type "1" selects hotel cities and "2" selects travel cities. Any other value,
		// including "3" and null, falls through to the catering URL. The constants are compared
		// first, so a null type does not throw.
		if (ChannelsCitySearch.CITY_LIST_TYPE_HOTEL.equals(type))
			type = RequestUrlUtil.HOTEL_CITY_URL;
		else if (ChannelsCitySearch.CITY_LIST_TYPE_TRAVEL.equals(type))
			type = RequestUrlUtil.TRAVLE_CITY_URL;
		else
			type = RequestUrlUtil.CANYIN_CITY_URL;
		System.out.println(type);

		ResultForHotelCityList cityList = (ResultForHotelCityList) cache.get(this
				.getClass().getName()
				+ "getCityList" + type);
		if (null != cityList) {
			return cityList;
		}
		// Each map key is a province and its value is the array of city names in it. A null fetch
		// returns an empty list without caching it.
		Map<String, String[]> map = (Map<String, String[]>) HttpUtil
				.getObject(type);
		if (null == map) {
			return new ResultForHotelCityList();
		}
		cityList = new ResultForHotelCityList();
		setData2CityList(cityList, map);
		cache.set(this.getClass().getName() + "getCityList" + type, cityList);
		return cityList;
	}

	private void setData2CityList(ResultForHotelCityList cityList,
			Map<String, String[]> map) {
		// Provinces are added in whatever order the fetched map iterates, and each one's cities
		// keep their array order.
		Set<String> keys = map.keySet();
		for (Iterator<String> it = keys.iterator(); it.hasNext();) {
			String pro = it.next();
			String[] citys = map.get(pro);
			ResultForCityName cs = new ResultForCityName();
			for (int i = 0; i < citys.length; i++) {
				cs.addObject(citys[i]);
			}
			cityList.addCity(pro, cs);
		}
	}
}
