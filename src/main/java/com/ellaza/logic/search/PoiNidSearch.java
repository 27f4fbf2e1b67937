/*
 * Fetches a single POI's details by id from a remote service and maps the short response keys onto
 * a ResultForKeywordPoi. Results are cached under the class name plus the query text. A cached
 * entry is reused only when it holds a photo.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能：通过POI(地标)的nid获取POI详情信息<br>
 * */
public class PoiNidSearch implements IPoiNidSearch{

	/**
	 * This cache is shared with other search classes, and keys are prefixed with the class name to
	 * keep them apart.
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	
	/**
	 * 日志对象<br>
	 * */
	private static Log logger = LogFactory
			.getLog(PoiNidSearch.class);
	private QueryForPoiNid queryObj;
	
	/**
	 * POI搜索 by nid类的对象<br>
	 * */
	protected PoiNidSearch(QueryForPoiNid queryObj){
		this.queryObj = queryObj;
	}
	
	/**
	 * 通过POI(地标)的nid获取POI详情信息<br>
	 * 
	 * @return ResultForKeywordPoi对象
	 * */
	@Override
	public ResultForKeywordPoi getPoiByNid() {
		// A missing query and one that fails validate() both raise NullPointerException.
		if (null == queryObj || !queryObj.validate()) {
			throw new NullPointerException("PoiNidQuery\u641c\u7d22\u5bf9\u8c61\u6821\u9a8c\u5931\u8d25.");
		}
		logger.info("[UserIp]" + queryObj.getIp() + "[ReqUrl]" + queryObj);
		ResultForKeywordPoi poi = (ResultForKeywordPoi) cache.get(this
				.getClass().getName()
				+ queryObj);
		if (null != poi && null != poi.getPhoto()) {
			return poi;
		}
		poi = new ResultForKeywordPoi();
		/*
		 * 请求POI数据
		 */
		@SuppressWarnings("unchecked")
		Map<String, String> poiObj = (Map<String, String>) HttpUtil
				.getObject(RequestUrlUtil.SEARCH_POINID_URL + queryObj);
		// A null response yields a fresh empty POI that is not cached, so the next call asks
		// again.
		if (null == poiObj) {
			return new ResultForKeywordPoi();
		}
		/*
		 * 拷贝结果
		 */
		poi.setPid(poiObj.get("p"));
		poi.setName(poiObj.get("n"));
		poi.setPoiForm(poiObj.get("isp"));
		/*
		 * 是否为详细信息
		 */
		if ("1".equals(poiObj.get("all"))) {
			poi.setAddress(poiObj.get("a"));
			poi.setCity(poiObj.get("c"));
			poi.setContext(poiObj.get("co"));
			poi.setDetail(poiObj.get("dt"));
			poi.setDist(poiObj.get("ds"));			
			/*
			 * 组装经纬度
			 */
			poi.setLonLat(LonLat.encode(poiObj.get("lo"), poiObj.get("la")));
			poi.setPhone(poiObj.get("ph"));
			poi.setPoiType(poiObj.get("t"));
			poi.setReferer(poiObj.get("rf"));
			poi.setStrPromotion(poiObj.get("pr"));
			poi.setBrand("true".equals(poiObj.get("ib")));
			/*
			 * 品牌名称
			 */
			poi.setBrandName(poiObj.get("bn"));
			// Here the special tag is read from "is", while nearby-search maps use "sp".
			poi.setSpecialTag(poiObj.get("is"));
			poi.setSelfInfo(poiObj.get("self"));
			/*
			 * 图片
			 */
			poi.setPicture(poiObj.get("pi"));
			/*
			 * 关键字
			 */
			poi.setKeywords(poiObj.get("ks"));
			/*
			 * 更新时间
			 */
			poi.setUpdateTime(poiObj.get("ut"));
			poi.setDescription(poiObj.get("de"));
			poi.setPhoto(poiObj.get("photo"));
			poi.setFrom(poiObj.get("from"));
			poi.setProvince(poiObj.get("province"));
			poi.setPhoto(poiObj.get("photo"));
			poi.setTag(poiObj.get("tag"));
		}
		// Non-detail results are cached too, but the cache check above does not reuse them unless a photo is
		// present.
		cache.set(this.getClass().getName() + queryObj, poi);
		return poi;
	}
}
