/*
 * Fetches the yellow-page category listing for a query and caches the converted result. The valid
 * query is appended to the service URL. setSearchResult turns each entry of the
 * SerializeForYellowPage response into a ResultForYellowPageInfoDetail, setting cn_type and
 * py_type directly and keeping every other key in that entry's sub-type map. A null response
 * returns an empty listing that is not cached.
 */
package com.ellaza.logic.channels.yellowpage;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 黄页分类搜索。
 */
public class YellowPageInfoSearch implements IYellowPageInfoSearch {
	private static Cache cache = CacheFactory.getCache();
	
	QueryForYellowPage queryObj;
	protected YellowPageInfoSearch(QueryForYellowPage queryObj){
		this.queryObj = queryObj;
	}
	
	@Override
	public ResultForYellowPageInfo getYellowPageInfoSearch() {
		if(null==queryObj||!queryObj.validate())
			throw new NullPointerException("搜索对象校验失败.");
		ResultForYellowPageInfo searchResult;
		// YellowPageSearch calls the same URL, but the class name in the key keeps the two
		// searches' cache entries apart for the same query.
		String key = getClass().getName()+queryObj;
		searchResult = (ResultForYellowPageInfo) cache.get(key);
		if(null!=searchResult)
			return searchResult;
		else{
			searchResult = new ResultForYellowPageInfo();
			SerializeForYellowPage serObj = (SerializeForYellowPage) HttpUtil.getObject(RequestUrlUtil.YELLOWPAGE_URL+queryObj);
			if(null==serObj)
				return searchResult;
			setSearchResult(searchResult,serObj);
			cache.set(key, searchResult);
		}
		return searchResult;
	}
	/**
	 * Only the entries are copied; the response's paging totals are not used here.
	 */
	public static void setSearchResult(ResultForYellowPageInfo result,SerializeForYellowPage serObj){
		while(serObj.hasNext()){
			// A fresh map for each entry, so sub-types never carry over between categories; an
			// entry with cn_type, py_type, a and b gets a map holding only a and b.
			Map<String,String> map = new HashMap<String,String>();
			ResultForYellowPageInfoDetail detail = new ResultForYellowPageInfoDetail();
			Iterator<Map.Entry<String,String>> it = serObj.getNext().entrySet().iterator();
			while(it.hasNext()){
				Map.Entry<String,String> entry = it.next();
				if("cn_type".equals(entry.getKey())){
					detail.setCn_type(entry.getValue());
				}
				else if("py_type".equals(entry.getKey())){
					detail.setPy_type(entry.getValue());
				}else{
					map.put(entry.getKey(), entry.getValue());
				}
			}
			detail.setSubTypeMap(map);
			result.addObject(detail);
		}
	}
}
