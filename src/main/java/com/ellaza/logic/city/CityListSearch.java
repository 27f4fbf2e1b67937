/*
 * Returns the province-level list together with each province's cities. One remote call with cn=1
 * yields serialized provinces, and their city maps are copied field by field into result items.
 * The finished list is cached under a fixed key, so later calls skip the remote call.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

/**
 * 获取一级行政区域，即省份级别行政区域。
 * 
 */
public class CityListSearch implements ICityListSearch {

	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/**
	 * 获取一级行政区域，即省份级别行政区域。
	 */
	@Override
	public ResultForProvinceList getCityList() {
		// Sent as the cn parameter of the list request.
		String cn = "1";
		ResultForProvinceList proList = (ResultForProvinceList) cache
				.get(this.getClass().getName() + "getCityList");
		// The key has no query part, so one cached list serves every caller.
		if (null != proList)
			return proList;

		/*
		 * 获取操纵Json的对象。
		 */
		@SuppressWarnings("unchecked")
		List<SerializeForProvince> pros = (List<SerializeForProvince>) HttpUtil
				.getObject(RequestUrlUtil.CITY_LIST_URL + "cn=" + cn);
		// A null response gives an empty list that is not cached, so the next call retries.
		if (null == pros)
			return new ResultForProvinceList();

		proList = new ResultForProvinceList();
		setData2ProList(pros, proList);
		cache.set(this.getClass().getName() + "getCityList", proList);
		return proList;
	}

	/**
	 * 将数据绑定存储到ResultForProvinceItem集合内。
	 * @param pros
	 * @param proList
	 */
	private void setData2ProList(List<SerializeForProvince> pros,
			ResultForProvinceList proList) {
		for (SerializeForProvince pro : pros) {
			/*
			 * 获取每个省份。
			 */
			ResultForProvinceItem proItem = new ResultForProvinceItem();
			proItem.setName(pro.getName());
			List<Map<String, String>> mapList = pro.getCityList();
			for (Map<String, String> cityMap : mapList) {
				ResultForCityItem city = new ResultForCityItem();
				/*
				 * 设置单个城市的信息。
				 */
				city.setId(cityMap.get("id"));
				city.setCode(cityMap.get("c"));
				city.setName(cityMap.get("n"));
				
				// Longitude and latitude come from the lo and la entries and are combined by
				// LonLat.encode.
				city.setLonlat(LonLat.encode(cityMap.get("lo"),
						cityMap.get("la")));
				
				city.setCsName(cityMap.get("cs"));
				city.setEnName(cityMap.get("en"));
				city.setLName(cityMap.get("l"));
				city.setPinyinName(cityMap.get("p"));
				city.setProvince(cityMap.get("pr"));
				city.setSName(cityMap.get("sn"));
				city.setZone(cityMap.get("z"));
				city.setZoom(cityMap.get("zm"));
				// Bus is true only when the bus entry is exactly "3"; any other value, or a
				// missing one, gives false.
				city.setBus("3".equals(cityMap.get("bus")));
				proItem.addObject(city);
			}
			proList.addObject(proItem);
		}
	}

}
