/*
 * Looks up descriptive data for a city and district by checking the shared search cache first. On
 * a miss it requests a string map from the remote URL built from the query's string form. It then
 * copies the image, desc, baikeurl, city and district values into the result. Only a received map
 * is cached under the class name plus the query string.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @ClassName: BaiKeDistrictSearch
 * @Description: JAVA接口实现类，从百科中获取城市信息
 */
@SuppressWarnings("unchecked")
public class BaiKeDistrictSearch implements IBaiKeDistrictSearch {
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	private static Log logger = LogFactory.getLog(BaiKeDistrictSearch.class);
	private QueryForBaikeDistrict queryObj;
	//构造方法
	public BaiKeDistrictSearch(QueryForBaikeDistrict queryObj) {
		this.queryObj = queryObj;
	}
	
	/**
	 * @Title: getBaikeDistrict
	 * @Description: 根据city、district值获取百科json相关信息
	 * @return ResultForBaikeDistrict：返回实体
	 */
	@Override
	public ResultForBaikeDistrict getBaikeDistrict() {
		if (null == queryObj) {
			throw new NullPointerException("QueryForBaikeDistrict搜索对象为空.");
		}
		logger.info("[UserIp]"+queryObj.getCity()+"[ReqUrl]"+queryObj);
		String key = this.getClass().getName() + queryObj;
		// 查找缓存
		ResultForBaikeDistrict searchResult = (ResultForBaikeDistrict) cache
				.get(key);
		if (null != searchResult) {
			return searchResult;
		}
		// This empty result is returned for a null city or a null response and is never cached, so
		// such queries make the request again each time.
		searchResult = new ResultForBaikeDistrict();
		//判断入参city值是否为空
		if (queryObj.getCity() == null) {
			return searchResult;
		}
		Map<String, String> baikeDistrictMap = (HashMap<String, String>) HttpUtil
				.getObject(RequestUrlUtil.SEARCH_GETBAIKEDISTRICTINFO_URL
						+ queryObj.toString());
		if (null == baikeDistrictMap) {
			return searchResult;
		}
		// Keys missing from the map leave the matching result fields null.
		searchResult = new ResultForBaikeDistrict(baikeDistrictMap.get("image"), baikeDistrictMap.get("desc"), baikeDistrictMap.get("baikeurl"));
		searchResult.setCity(baikeDistrictMap.get("city"));
		searchResult.setDistrict(baikeDistrictMap.get("district"));
		// 保存到缓存
		cache.set(key, searchResult);
		return searchResult;
	}

}
