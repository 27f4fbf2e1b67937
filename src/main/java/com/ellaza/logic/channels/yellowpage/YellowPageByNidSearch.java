/*
 * Looks up a single yellow-page entry by NID, checking a shared cache before calling the remote
 * service. setSearchResult converts the response map into a ResultForYellowPageDetail: known keys
 * go to setters, any other key is kept as an extra field, and coordinates are encoded only when
 * both are present.
 */
package com.ellaza.logic.channels.yellowpage;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.Iterator;
import java.util.Map;

public class YellowPageByNidSearch implements IYellowPageByNid {
	/**
	 * Shared by all instances; entries are keyed by class name plus the query's string form.
	 */
	private static Cache cache = CacheFactory.getCache();
	
	QueryForYellowPageByNid queryObj;
	protected YellowPageByNidSearch(QueryForYellowPageByNid queryObj){
		this.queryObj = queryObj;
	}
	
	@Override
	public ResultForYellowPageDetail getYellowPageByNid() {
		// Thrown both for a null query and for one whose validate() returns false.
		if(null==queryObj||!queryObj.validate())
			throw new NullPointerException("搜索对象校验失败.");
		
		ResultForYellowPageDetail searchResult;
		// Concatenation uses queryObj's toString, so two queries share a cache entry exactly when
		// their text forms match.
		String key = getClass().getName()+queryObj;
		searchResult = (ResultForYellowPageDetail) cache.get(key);
		if(null!=searchResult)
			return searchResult;
		else{
			searchResult = new ResultForYellowPageDetail();
			Map<String,String> map = (Map<String, String>) HttpUtil.getObject(RequestUrlUtil.YELLOWPAGE_BYNID_URL+queryObj);
			// A null response yields an empty detail that is not cached, so a later call asks the
			// service again.
			if(null==map)
				return searchResult;
			setSearchResult(searchResult,map);
			// Cached only after the detail has been fully filled.
			cache.set(getClass().getName()+queryObj, searchResult);
		}
		return searchResult;
	}

	public static void setSearchResult(ResultForYellowPageDetail result,Map<String,String> map){
		String lon = "";
		String lat = "";
		Iterator<Map.Entry<String,String>> it = map.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry<String,String> entry = it.next();
			if("address".equals(entry.getKey())){
				result.setAddress(entry.getValue());
			}
			else if("name".equals(entry.getKey())){
				result.setName(entry.getValue());
			}
			else if("phone".equals(entry.getKey())){
				result.setPhone(entry.getValue());
			}
			else if("lon".equals(entry.getKey())){
				lon = entry.getValue();
			}
			else if("lat".equals(entry.getKey())){
				lat = entry.getValue();
			}else{
				result.put(entry.getKey(), entry.getValue());
			}
		}
		// Coordinates are encoded only when lon and lat are both present and non-empty; a response
		// with just one of them leaves the detail without a LonLat.
		if(lon!=null&&lat!=null&&!"".equals(lon)&&!"".equals(lat)){
			result.setLonLat(LonLat.encode(lon,lat));
		}
	}
}
