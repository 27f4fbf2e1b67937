/*
 * Searches catering venues. getCaterings validates the query and checks the shared search cache
 * under the class name, the method name and the query's string form. On a miss it fetches a
 * serialized result from the catering search URL with that same string appended. setData2Caterings
 * copies paging, zoom and an encoded map centre onto the list, then builds one catering entry per
 * POI map.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

/**
 * description:餐饮搜索
 */
public class CateringSearch implements ICateringSearch {

	/** 缓存 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/** 餐饮查询对象 */
	private QueryForCatering queryObj;

	protected CateringSearch(QueryForCatering queryObj) {
		this.queryObj = queryObj;
	}

	public ResultForCateringList getCaterings() {
		// Validation comes first because the query's string form is needed both for the cache key
		// and for the request URL.
		if ((null == queryObj) || !queryObj.validate()) {
			throw new NullPointerException("CateringQuery搜索对象校验失败.");
		}
		ResultForCateringList cl = (ResultForCateringList) cache.get(this
				.getClass().getName()
				+ "getCaterings" + queryObj);
		if (null != cl) {
			return cl;
		} else {
			cl = new ResultForCateringList();
		}
		SerializeForCateringSearch caters = (SerializeForCateringSearch) HttpUtil
				.getObject(RequestUrlUtil.CATER_SEARCH_URL + queryObj);
		// A null fetch yields a new empty list that is left uncached, so a later call retries the
		// request.
		if (null == caters) {
			return new ResultForCateringList();
		}
		setData2Caterings(cl, caters, queryObj);
		cache.set(this.getClass().getName() + "getCaterings" + queryObj, cl);
		return cl;
	}

	/**
	 * Each POI is a map keyed by short codes, for example "t" for the title, "bk" for the phone
	 * and "pr" for the price. A code missing from the map leaves that property null.
	 */
	private void setData2Caterings(ResultForCateringList cl,
			SerializeForCateringSearch caters, QueryForCatering queryObj) {
		cl.setDn(caters.getDn());
		cl.setPn(caters.getPn());
		cl.setZoom(caters.getZoom());
		cl.setMapCenter(LonLat.encode(caters.getMapLon(), caters.getMapLat()));

		List<Map<String, String>> pois = caters.getPois();
		for (Map<String, String> poi : pois) {
			ResultForCatering cater = new ResultForCatering();
			cater.setPrice(poi.get("pr"));
			cater.setProvince(poi.get("p"));
			cater.setTitle(poi.get("t"));
			cater.setAddress(poi.get("ad"));
			cater.setAreatype(poi.get("at"));
			cater.setAreatype_code(poi.get("ac"));
			cater.setBusiness(poi.get("bz"));
			cater.setCity(poi.get("c"));
			cater.setCityCode(poi.get("cc"));
			cater.setFood_id(poi.get("fi"));
			cater.setIntroduce(poi.get("in"));
			cater.setBrief(poi.get("br"));
			cater.setKed_id(poi.get("ki"));
			// Longitude "lo" and latitude "la" are combined through LonLat.encode, the same way
			// the map centre is built from mapLon and mapLat.
			cater.setLonlat(LonLat.encode(poi.get("lo"), poi.get("la")));
			cater.setMind(poi.get("m"));
			cater.setNid(poi.get("nid"));
			cater.setPay(poi.get("py"));
			cater.setPhone(poi.get("bk"));
			cater.setPhotoStr(poi.get("pt"));
			cater.setPid(poi.get("pid"));
			cater.setPostCode(poi.get("pc"));

			cl.addObject(cater);
		}
	}
}
