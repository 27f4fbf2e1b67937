/*
 * Looks up city suggestions for a query, serving them from the shared suggest cache when a
 * non-empty result is stored under this class name plus the query string. Otherwise it requests
 * the remote city endpoint and builds one suggestion per returned row, taking the id from the row
 * itself, parsing a zoom level and encoding a coordinate. The result is cached only when the whole
 * request and mapping finish without an exception. A static helper also strips digit characters
 * from a string.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

/**
 * 城市suggest搜索类
 * 
 */
public class CitySuggest implements ICitySuggest {
	private static Cache cache = CacheFactory.getCache(CacheFactory.SUGGEST);
	private QueryForSuggest suggestQuery;// 城市suggest查询对象

	/**
	 * 构造器
	 * 
	 * @param suggestQuery
	 *            suggest对象
	 */
	protected CitySuggest(QueryForSuggest suggestQuery) {
		this.suggestQuery = suggestQuery;
	}

	public ResultForCitySuggest getCitySuggest() {
		if (null != suggestQuery && suggestQuery.validate()) {
			String key = this.getClass().getName() + suggestQuery;
			ResultForCitySuggest citySuggestResult = null;
			List<String[] > list = null;
			try {
				citySuggestResult = (ResultForCitySuggest) cache.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (null == citySuggestResult || citySuggestResult.size() == 0) {
				citySuggestResult = new ResultForCitySuggest();
				StringBuilder url = new StringBuilder();
				url.append(RequestUrlUtil.SUGGEST_CITY + suggestQuery);
				try {
					list = (List<String[] >) HttpUtil.getObject(url.toString());
					if (list != null && list.size() != 0) {
						for (String [] c : list) {
							ResultForCitySuggestObj citySuggestResultObj = new ResultForCitySuggestObj();
							// Each row needs six entries: id, English name, display value, zoom,
							// latitude, longitude; a non-numeric zoom makes parseInt throw.
							citySuggestResultObj.setId(c[0]);
							citySuggestResultObj.setEname(c[1]);
							citySuggestResultObj.setValue(c[2]);
							citySuggestResultObj.setZoom(Integer.parseInt(c[3]));
							String strLat = c[4];
							String strLon = c[5];
							// The row stores latitude before longitude, but encode takes longitude
							// first, hence the swapped order here.
							citySuggestResultObj.setLonLat(LonLat.encode(strLon, strLat));
							citySuggestResult.addObject(citySuggestResultObj);
						}
					}
					// Because this set sits inside the try, a failed request or bad row leaves
					// nothing cached, and the partly filled result is still returned.
					cache.set(key, citySuggestResult);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return citySuggestResult;
		} else {
			throw new NullPointerException("getCitySuggest suggest搜索对象无效");
		}
	}
	// 去掉字符串中的数字字符
	public static String filter(String text){ 
		StringBuffer sb = new StringBuffer();
		char[] chars = new char[text.length()];
		for (int i=0; i<chars.length; i++){
			chars[i] = text.charAt(i);
			boolean isDigit=Character.isDigit(chars[i]);
			if(!isDigit){
				sb.append(chars[i]);
			}
		}
		return sb.toString();	
	}
}
