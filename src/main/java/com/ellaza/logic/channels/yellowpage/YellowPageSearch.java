/*
 * Runs a paged yellow-page search for a query and caches the converted page. setSearchResult
 * copies the response's paging totals and turns each entry map into a ResultForYellowPageDetail.
 * Address, name and phone go to setters, other keys are kept as extra fields, and lon/lat are
 * encoded when both are present. A null response returns an empty page that is not cached.
 */
package com.ellaza.logic.channels.yellowpage;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.Iterator;
import java.util.Map;

/**
 * 黄页搜索。
 */
public class YellowPageSearch implements IYellowPageSearch {
	private static Cache cache = CacheFactory.getCache();
	
	QueryForYellowPage queryObj;
	protected YellowPageSearch(QueryForYellowPage queryObj){
		this.queryObj = queryObj;
	}
	
	@Override
	public ResultForYellowPages getYellowPageSearch() {
		// Fails with NullPointerException for a null query and also when validate() returns false.
		if(null==queryObj||!queryObj.validate())
			throw new NullPointerException("搜索对象校验失败.");
		ResultForYellowPages searchResult;
		// The query's toString output decides cache hits: queries with equal text share one entry.
		String key = getClass().getName()+queryObj;
		searchResult = (ResultForYellowPages) cache.get(key);
		if(null!=searchResult)
			return searchResult;
		else{
			searchResult = new ResultForYellowPages();
			SerializeForYellowPage serObj = (SerializeForYellowPage) HttpUtil.getObject(RequestUrlUtil.YELLOWPAGE_URL+queryObj);
			if(null==serObj)
				return searchResult;
			setSearchResult(searchResult,serObj);
			cache.set(key, searchResult);
		}
		return searchResult;
	}

	public static void setSearchResult(ResultForYellowPages result,SerializeForYellowPage serObj){
		// Totals are copied before the loop, so they are kept even when the response holds no
		// entries.
		result.setTotalPage(serObj.getTotalPage());
		result.setTotalRows(serObj.getTotalRows());
		String lon = "";
		String lat = "";
		while(serObj.hasNext()){
			// coordinates belong to the current entry only
			lon = "";
			lat = "";
			ResultForYellowPageDetail detail = new ResultForYellowPageDetail();
			Iterator<Map.Entry<String,String>> it = serObj.getNext().entrySet().iterator();
			while(it.hasNext()){
				Map.Entry<String,String> entry = it.next();
				if("address".equals(entry.getKey())){
					detail.setAddress(entry.getValue());
				}
				else if("name".equals(entry.getKey())){
					detail.setName(entry.getValue());
				}
				else if("phone".equals(entry.getKey())){
					detail.setPhone(entry.getValue());
				}
				else if("lon".equals(entry.getKey())){
					lon = entry.getValue();
				}
				else if("lat".equals(entry.getKey())){
					lat = entry.getValue();
				}else{
					detail.put(entry.getKey(), entry.getValue());
				}
			}
			// An entry that lacks either coordinate, or has one empty, is added without a LonLat;
			// lon "116.4" with lat "" is skipped.
			if(lon!=null&&lat!=null&&!"".equals(lon)&&!"".equals(lat)){
				detail.setLonLat(LonLat.encode(lon,lat));
			}
			result.addObject(detail);
		}
	}
}
