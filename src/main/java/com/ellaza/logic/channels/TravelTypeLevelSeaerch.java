/*
 * Fetches the type and level catalogue for a zone query and caches it in a static cache keyed by
 * class name, method name and the query's string form. On a miss the HTTP response is read as a
 * map of string arrays. Each entry in those arrays is split into an id and a name and tagged type,
 * level or level1.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.Map;

/**
* @Title: TravelTypeLevelSeaerch.java
* @Package com.ellaza.logic.channels
* @Description: 景点类别搜索
*/
public class TravelTypeLevelSeaerch implements ITravelTypeLevelSearch {

	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	private QueryForZone queryObj;
	
	protected TravelTypeLevelSeaerch(QueryForZone queryObj){
		this.queryObj = queryObj;
	}
	
	/* (non-Javadoc)
	 * @see com.ellaza.logic.channels.ITravelTypeLevelSearch#getTypeLevelByCity()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ResultForTypeLevelList getTypeLevelByCity() {
		if(null == queryObj){
			throw new NullPointerException("ZoneQuery搜索对象校验失败.");
		}
		// The type is set to the string "null" before the cache key is built, and this also
		// changes the query object the caller passed in.
		this.queryObj.setType("null");
		ResultForTypeLevelList tl = (ResultForTypeLevelList)cache.get(
				this.getClass().getName()+"getTypeLevelByCity"+this.queryObj);
		if(null != tl){
			return tl;
		}else{
			tl = new ResultForTypeLevelList();
		}
		Map<String,String[]> map = (Map<String,String[]>)HttpUtil.getObject(RequestUrlUtil.TRAVEL_URL_TYPE + queryObj);
		// A null response returns an empty list that is not cached.
		if(null == map){
			return new ResultForTypeLevelList();
		}
		this.setData2Type(tl,map,queryObj);
		cache.set(this.getClass().getName()+"getTypeLevelByCity"+this.queryObj, tl);
		return tl;
	}

	private void setData2Type(ResultForTypeLevelList tl,
			Map<String, String[]> map, QueryForZone queryObj) {
		this.setStrings2Type(tl,map.get("t1"),"type");
		this.setStrings2Type(tl,map.get("l1"),"level");
		this.setStrings2Type(tl,map.get("l2"),"level1");
	}

	private void setStrings2Type(ResultForTypeLevelList tl, String[] ts, String type) {
		for(int i=0;i<ts.length;i++){
			String tmp = ts[i];
			// Only entries with exactly one colon become results: "12:museum" gives id 12 and name
			// museum, while "12", "12:" and "1:2:3" are dropped.
			if(tmp.split(":").length == 2){
			ResultForTypeLevel t = new ResultForTypeLevel();
			t.setId(tmp.split(":")[0]);
			t.setName(tmp.split(":")[1]);
			t.setType(type);
			tl.add(t);
			}
		}
	}
}
