/*
 * Fetches a nested area tree for a list query and rebuilds it as result objects, where zones
 * contain provinces, provinces contain cities and cities contain districts. Each level is filled
 * by its own setData2 method. That method copies the common keys, combines coordinates through
 * LonLat.encode, and adds names and summary only for the detail types. Results are cached under a
 * key made from the class name and the query string, except for one combination of query values.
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
 * 根据行政区域名称、城市名或者城市代码获得行政区域。
 * 
 */
public class CityListSearchByName implements ICityListSearchByName {
	private QueryForCityList query;
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/**
	 * 受保护的CityListSearchByName构造函数。
	 * 
	 * @param query
	 */
	protected CityListSearchByName(QueryForCityList query) {
		this.query = query;
	}

	/**
	 * 根据行政区域名称、城市名或者城市代码获得行政区域。
	 */
	public ResultForZoneList getCityListByName() {
		// A null query, or one that fails validate, falls through to the exception at the end.
		if (null != query && query.validate()) {
			ResultForZoneList zoneList = (ResultForZoneList) cache.get(this
					.getClass().getName()
					+ "getCityListByName" + query);
			if (null != zoneList)
				return zoneList;
			/*
			 * 获取操纵Json的对象。
			 */
			@SuppressWarnings("unchecked")
			List<SerializeForZoneList> zones = (List<SerializeForZoneList>) HttpUtil
					.getObject(RequestUrlUtil.CITY_LIST_BYNAME_URL + query);
			// A null response gives an empty list that is not cached.
			if (null == zones)
				return new ResultForZoneList();
			zoneList = new ResultForZoneList();
			setData2ZoneList(zones, zoneList, query);
			// Because && binds before ||, the test reads (name set and not blank) or (detail is
			// not DETAIL_TYPE2). Caching is skipped only when the name is null or blank and detail
			// is DETAIL_TYPE2. For example, name "" with DETAIL_TYPE2 is rebuilt on every call,
			// while name "" with DETAIL_TYPE1 is cached.
			if (null != query.getName()
					&& !"".equals(query.getName().trim())
					|| !QueryForCityList.DETAIL_TYPE2.equals(query.getDetail())) {	
				cache.set(this.getClass().getName()
						+ "getCityListByName" + query, zoneList);
			}
			return zoneList;
		}
		throw new NullPointerException("CityListQuery搜索对象校验失败.");
	}

	/**
	 * 将数据绑定到ResultForZoneList集合中，方便调用。
	 * @param zones
	 * @param zoneList
	 * @param query
	 */
	private void setData2ZoneList(List<SerializeForZoneList> zones,
			ResultForZoneList zoneList, QueryForCityList query) {
		// The query's detail value is passed to every level, so all objects in one tree carry the
		// same detail setting.
		String detail = query.getDetail();
		ResultForZone resultZone = null;
		for (SerializeForZoneList zone : zones) {
			// A new result object is made per zone; the variable declared outside the loop only
			// holds the current one.
			resultZone = new ResultForZone();
			// 存储大区域级别信息
			setData2Zone(detail, resultZone, zone);
			List<SerializeForProvinceList> pros = zone.getProvinceList();
			ResultForProvince resultPro = null;
			for (SerializeForProvinceList pro : pros) {
				resultPro = new ResultForProvince();
				// 存储省份级别信息
				setData2Province(detail, resultPro, pro);
				List<SerializeForCityList> citys = pro.getCityList();
				ResultForCity resultCity = null;
				for (SerializeForCityList city : citys) {
					resultCity = new ResultForCity();
					// 存储城市级别信息
					setData2City(detail, resultCity, city);
					List<Map<String, String>> areas = city.getDistrictList();
					ResultForDistrict resultForDistrict = null;
					// Districts arrive as plain string maps rather than serialized objects, so
					// they are read with get instead of getInfo.
					for (Map<String, String> area : areas) {
						resultForDistrict = new ResultForDistrict();
						// 存储区域级别信息
						setData2District(detail, resultForDistrict, area);
						// Each object is added to its parent only after it is filled, and the
						// remote order is kept at every level.
						resultCity.addObject(resultForDistrict);
					}
					resultPro.addObject(resultCity);
				}
				resultZone.addObject(resultPro);
			}
			zoneList.addObject(resultZone);
		}
	}

	/**
	 * 设置区域级别信息。
	 * @param detail
	 * @param resultForDistrict
	 * @param area
	 */
	private void setData2District(String detail,
			ResultForDistrict resultForDistrict, Map<String, String> area) {
		// 存储不同级别信息部分重复信息
		resultForDistrict.setName(area.get("n"));
		// At district level "z" is the zoom and "zo" the zone, while "p" and "c" name the province
		// and city the district belongs to.
		resultForDistrict.setZoom(area.get("z"));
		resultForDistrict.setZone(area.get("zo"));
		resultForDistrict.setProvince(area.get("p"));
		resultForDistrict.setCity(area.get("c"));
		
		resultForDistrict.setCenterlonlat(LonLat.encode(area
				.get("lo"), area.get("la")));
		
		resultForDistrict.setMaxlonlat(LonLat.encode(area
				.get("maxlo"), area.get("maxla")));
		
		resultForDistrict.setMinlonlat(LonLat.encode(area
				.get("minlo"), area.get("minla")));
		
		resultForDistrict.setDetail(detail);
		// 如果需要同时显示行政区域的详细英文名称，中文描述，简短名称、繁体简体名称
		if (QueryForCityList.DETAIL_TYPE1.equals(detail) || QueryForCityList.DETAIL_TYPE2.equals(detail)) {
			resultForDistrict.setCsName(area.get("cn"));
			resultForDistrict.setEnName(area.get("en"));
			resultForDistrict.setLName(area.get("ln"));
			resultForDistrict.setOtherName(area.get("on"));
			resultForDistrict.setPinyinName(area.get("pn"));
			resultForDistrict.setSName(area.get("sn"));
			// 如果需要同时城市简要
			if (QueryForCityList.DETAIL_TYPE2.equals(detail))
				resultForDistrict.setSummary(area.get("s"));
		}
	}

	/**
	 * 设置城市级别信息
	 * @param detail
	 * @param resultCity
	 * @param city
	 */
	private void setData2City(String detail, ResultForCity resultCity,
			SerializeForCityList city) {
		resultCity.setName(city.getInfo("n"));
		resultCity.setZoom(city.getInfo("z"));
		resultCity.setZone(city.getInfo("zo"));
		// At city level "c" is the city's own code, not a parent name as it is for districts.
		resultCity.setCode(city.getInfo("c"));
		resultCity.setProvince(city.getInfo("p"));
		resultCity.setCitybustype(city.getInfo("bt"));
		// The small-city flag is true only for the exact string "true". CityNameSearch derives the
		// same flag from the bus type instead.
		resultCity.setSmallCity("true".equals(city.getInfo("is")));

		resultCity.setCenterlonlat(LonLat.encode(city
				.getInfo("lo"), city.getInfo("la")));
		
		// Bounds use maxlo/maxla and minlo/minla here, whereas CityNameSearch reads xlo/xla and
		// nlo/nla.
		resultCity.setMaxlonlat(LonLat.encode(city
				.getInfo("maxlo"), city.getInfo("maxla")));
		
		resultCity.setMinlonlat(LonLat.encode(city
				.getInfo("minlo"), city.getInfo("minla")));
		
		resultCity.setDetail(detail);
		if (QueryForCityList.DETAIL_TYPE1.equals(detail) || QueryForCityList.DETAIL_TYPE2.equals(detail)) {
			resultCity.setCsName(city.getInfo("cn"));
			resultCity.setEnName(city.getInfo("en"));
			resultCity.setLName(city.getInfo("ln"));
			resultCity.setOtherName(city.getInfo("on"));
			resultCity.setPinyinName(city.getInfo("pn"));
			resultCity.setSName(city.getInfo("sn"));
			if (QueryForCityList.DETAIL_TYPE2.equals(detail))
				resultCity.setSummary(city.getInfo("s"));
		}
	}
	
	/**
	 * 设置省级别信息
	 * @param detail
	 * @param resultPro
	 * @param pro
	 */
	private void setData2Province(String detail, ResultForProvince resultPro,
			SerializeForProvinceList pro) {
		// Provinces carry name, zoom and zone but no code or parent keys.
		resultPro.setName(pro.getInfo("n"));
		resultPro.setZoom(pro.getInfo("z"));
		resultPro.setZone(pro.getInfo("zo"));
		
		resultPro.setCenterlonlat(LonLat.encode(pro
				.getInfo("lo"), pro.getInfo("la")));
		
		resultPro.setMaxlonlat(LonLat.encode(pro
				.getInfo("maxlo"), pro.getInfo("maxla")));
		
		resultPro.setMinlonlat(LonLat.encode(pro
				.getInfo("minlo"), pro.getInfo("minla")));
	
		resultPro.setDetail(detail);
		if (QueryForCityList.DETAIL_TYPE1.equals(detail) || QueryForCityList.DETAIL_TYPE2.equals(detail)) {
			resultPro.setCsName(pro.getInfo("cn"));
			resultPro.setEnName(pro.getInfo("en"));
			resultPro.setLName(pro.getInfo("ln"));
			resultPro.setOtherName(pro.getInfo("on"));
			resultPro.setPinyinName(pro.getInfo("pn"));
			resultPro.setSName(pro.getInfo("sn"));
			if(QueryForCityList.DETAIL_TYPE2.equals(detail))
				resultPro.setSummary(pro.getInfo("s"));
		}
	}

	/**
	 * 设置大区域级别信息。
	 * @param detail
	 * @param resultZone
	 * @param zone
	 */
	private void setData2Zone(String detail, ResultForZone resultZone,
			SerializeForZoneList zone) {
		// Zones, the top level, carry only name and zoom besides coordinates, with no zone or code
		// entry.
		resultZone
				.setName(zone.getInfo("n"));
		resultZone
				.setZoom(zone.getInfo("z"));
		
		resultZone.setCenterlonlat(LonLat.encode(zone
				.getInfo("lo"), zone.getInfo("la")));
		
		resultZone.setMaxlonlat(LonLat.encode(zone
				.getInfo("maxlo"), zone.getInfo("maxla")));
		
		resultZone.setMinlonlat(LonLat.encode(zone
				.getInfo("minlo"), zone.getInfo("minla")));
		
		resultZone.setDetail(detail);
		// The detail tiers are the same as at the other levels: names for both detail types, and
		// the summary only for DETAIL_TYPE2.
		if (QueryForCityList.DETAIL_TYPE1.equals(detail) || QueryForCityList.DETAIL_TYPE2.equals(detail)) {
			resultZone.setCsName(zone.getInfo("cn"));
			resultZone.setEnName(zone.getInfo("en"));
			resultZone.setLName(zone.getInfo("ln"));
			resultZone.setOtherName(zone.getInfo("on"));
			resultZone.setPinyinName(zone.getInfo("pn"));
			resultZone.setSName(zone.getInfo("sn"));
			if (QueryForCityList.DETAIL_TYPE2.equals(detail))
				resultZone.setSummary(zone.getInfo("s"));
		}
	}
}
