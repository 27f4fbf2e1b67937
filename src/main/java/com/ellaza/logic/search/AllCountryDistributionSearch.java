/*
 * Fetches a map of names to counts from the remote URL built from the query's string form, sorts
 * the entries by count from high to low, and returns the sorted list as text. Results go in the
 * shared search cache under the class name plus the query string. Only a non-empty response is
 * stored, so an empty or missing one is fetched again on the next call.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @ClassName AllCountryDistributionSearch
 */
public class AllCountryDistributionSearch {
	/**
	 * Every search in this class shares the one cache from CacheFactory.getCache(CacheFactory.SEARCH). Keys are the
	 * class name plus the query's string form, so queries with equal strings share an entry.
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	private static Log logger = LogFactory.getLog(AllCountryDistributionSearch.class);
	private QueryForAllCountryDistibution queryObj;
	public AllCountryDistributionSearch(QueryForAllCountryDistibution queryObj){
		this.queryObj = queryObj;
	}
	
	/**
	 * @Title: getAllCountryDistribution
	 * @Description: 获得全国分布图数据
	 * @return
	 * String：按数量降序排列的分布结果
	 */
	public String getAllCountryDistribution(){
		if(null == queryObj){
			throw new NullPointerException("QueryAllCountryDistributionSearch queryObj null.");
		}
		logger.info("[UserIp]"+queryObj.getIp()+"[ReqUrl]"+queryObj);
		List<Map.Entry<String, Integer>> mappingList = null;
		// Adding queryObj to a string calls its toString, so this key equals the one built with an
		// explicit toString when storing below.
		ResultForAllCountryDistribution searchResult = (ResultForAllCountryDistribution) cache
				.get(this.getClass().getName() + queryObj);
		if(null == searchResult){
			searchResult = new ResultForAllCountryDistribution();
			Map<String, Integer> stObj = (Map<String, Integer>)HttpUtil.getObject(RequestUrlUtil.SEARCH_ALLCOUNTRY_URL
					+ queryObj);
			// When the response is null or empty, the fresh result's getResult is returned
			// unchanged and nothing is cached.
			if (stObj != null && stObj.size() > 0) {
				mappingList = new ArrayList<Map.Entry<String, Integer>>(stObj.entrySet());
				Collections.sort(mappingList, new Comparator<Map.Entry<String, Integer>>() {
					@Override
					public int compare(Map.Entry<String, Integer> one, Map.Entry<String, Integer> two) {
						// Comparing two against one gives descending order, so {a=3, b=7} sorts to
						// b=7 then a=3.
						return two.getValue().compareTo(one.getValue());
					}
				});
				// The stored text is the list's toString: each entry's string form in brackets,
				// separated by ", ".
				searchResult.setResult(mappingList.toString());
				if(mappingList != null){
	                cache.set(this.getClass().getName() + queryObj.toString(),
	                              searchResult);
				}
			}
		}
		return searchResult.getResult();
		
	}

}
