package com.ellaza.logic.suggest;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

/**
 * Looks up traffic suggestions for a query, serving a non-empty result from the shared suggest
 * cache under this class name plus the query string. Otherwise it requests the remote traffic
 * endpoint and turns each returned String array into an object with name, city, area, an encoded
 * coordinate and a parsed zoom level. No id is set on these objects. The built result is cached
 * even after a failed request or a bad row, so it can be empty or partial.
 */
public class TrafficSuggest implements ITrafficSuggest {

	private static Cache cache = CacheFactory.getCache(CacheFactory.SUGGEST);

	private QueryForSuggest suggestQuery;// 搜索关键字suggest查询对象

	protected TrafficSuggest(QueryForSuggest suggestQuery) {
		this.suggestQuery = suggestQuery;
	}

	public ResultForTrafficSuggest getTrafficSuggest() {
		if (null != suggestQuery && suggestQuery.validate()) {
			String key = this.getClass().getName() + suggestQuery;
			ResultForTrafficSuggest trafficSuggestResult = null;
			List<String[] > list = null;
			try {
				trafficSuggestResult = (ResultForTrafficSuggest) cache.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// An empty cached result counts as a miss, so traffic queries without matches always
			// call the remote endpoint.
			if (null == trafficSuggestResult || trafficSuggestResult.size() == 0) {
				StringBuilder url = new StringBuilder();
				url.append(RequestUrlUtil.SUGGEST_TRAFFIC_URL + suggestQuery);
				trafficSuggestResult = new ResultForTrafficSuggest();
				try {
					list = (List<String[] >) HttpUtil.getObject(url.toString());
					if (list != null && list.size() != 0) {
						for (String [] infos:list){
							ResultForTrafficSuggestObj trafficSuggestObj = new ResultForTrafficSuggestObj();
							// Rows need six entries; columns 3 and 4 go to LonLat.encode in that
							// order, the same order CitySuggest uses for longitude then latitude.
							trafficSuggestObj.setCity(infos[1]);
							trafficSuggestObj.setName(infos[0]);
							trafficSuggestObj.setArea(infos[2]);
							trafficSuggestObj.setLonLat(LonLat.encode(infos[3], infos[4]));
							// A non-numeric zoom makes parseInt throw into the catch, ending the
							// loop with the earlier rows kept.
							trafficSuggestObj.setZoom(Integer.parseInt(infos[5]));
							trafficSuggestResult.addObject(trafficSuggestObj);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				cache.set(key, trafficSuggestResult);
			}
			return trafficSuggestResult;
		} else {
			throw new NullPointerException("getKeywordSuggest suggest搜索对象无效");
		}
	}
}
