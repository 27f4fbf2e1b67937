/*
 * Looks up bus-station suggestions for a query and keeps them in the shared suggest cache, keyed
 * by this class name plus the query's string form. On a miss, or when the cached result is empty,
 * it requests the remote station endpoint and turns each returned String array into a suggestion
 * with a sequential id. The built result is cached even when the request failed and left it empty
 * or partial.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

public class BusStationSuggest implements IBusStationSuggest {
	private static Cache cache = CacheFactory.getCache(CacheFactory.SUGGEST);
	private QueryForSuggest suggestQuery;// 搜索关键字suggest查询对象

	/**
	 * 构造器
	 * 
	 * @param suggestQuery
	 *            suggest对象
	 */
	protected BusStationSuggest(QueryForSuggest suggestQuery) {
		this.suggestQuery = suggestQuery;
	}

	public ResultForBusStationSuggest getBusStationSuggest() {
		if (null != suggestQuery && suggestQuery.validate()) {
			// String concatenation calls suggestQuery.toString(), so two queries with the same URL
			// parameters share one cache entry.
			String key = this.getClass().getName() + suggestQuery;
			ResultForBusStationSuggest busStationSuggestResult = null;
			List<String[] > list = null;
			try {
				busStationSuggestResult = (ResultForBusStationSuggest) cache.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Empty cached results are treated like misses, so station queries with no matches
			// always reach the remote endpoint.
			if (null == busStationSuggestResult || busStationSuggestResult.size() == 0) {
				StringBuilder url = new StringBuilder();
				url.append(RequestUrlUtil.SUGGEST_STATION_URL + suggestQuery);
				busStationSuggestResult = new ResultForBusStationSuggest();
				try {
					list = (List<String[] >) HttpUtil.getObject(url.toString());
					int i = 0;
					if (list != null && list.size() != 0) {
						for (String [] infos:list) {
							ResultForBusStationSuggestObj bsrObj = new ResultForBusStationSuggestObj();
							// Rows need at least two entries, name then area; a shorter row throws
							// into the catch below and ends the loop, leaving the earlier rows in
							// the result.
							bsrObj.setId(i + "");
							bsrObj.setValue(infos[0]);
							bsrObj.setArea(infos[1]);
							busStationSuggestResult.addObject(bsrObj);
							i++;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				cache.set(key, busStationSuggestResult);
			}
			return busStationSuggestResult;
		} else {
			// Reached for a null query or one whose validate returns false.
			throw new NullPointerException("getBusStationSuggest suggest搜索对象无效");
		}
	}
}
