/*
 * Fetches the superpose-layer result over HTTP from a configured URL with the query's string form
 * appended. Results go into the shared cache, keyed by that same string with a prefix. An error
 * while reading the cache is printed and treated as a miss.
 */
package com.ellaza.logic.maplet;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.maplet.query.SuperposeLayerQuery;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.ResourceUtil;

/**
 * 底图接口.
 *
 */
public class Maplet {
	
	private static Cache cache = CacheFactory.getCache();

	/**
	 * getSuperposeLayer底图叠加查询接口.
	 * @param superposeLayerQuery
	 * @return String
	 */
	public String getSuperposeLayer(SuperposeLayerQuery superposeLayerQuery){
		if(!superposeLayerQuery.validate()){
			throw new NullPointerException("Maplet getSuperposeLayer superposeLayerQuery 参数不合法.");
		}
		String url = ResourceUtil.getUrl("getSuperposeLayer");
		url = url + superposeLayerQuery.toString();
		
		// The prefix keeps these keys apart from other entries in the shared cache.
		String key = "Maplet_getSuperposeLayer_" + superposeLayerQuery.toString();
		String resultStr = "";
		try {
			resultStr = (String)cache.get(key);
		} 
		catch (Exception e)	{
			e.printStackTrace();
		}
		// An empty or whitespace-only cached value also counts as a miss and triggers a fresh
		// fetch.
		if(null == resultStr || resultStr.trim().length() == 0) {
			try {
				resultStr = (String)HttpUtil.getObject(url);
			} 
			catch (Exception e)	{
				e.printStackTrace();
			}
			// A failed fetch gives null, which is returned but not stored.
			if (null != resultStr) {
				cache.set(key,resultStr);
			}
		}
		return resultStr;
	}
}
