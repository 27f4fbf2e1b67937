/*
 * Fetches city boundary coordinates for a keyword query. It requests the remote URL built from the
 * query's string form and casts the response. Unlike the sibling searches, it neither reads nor
 * writes the shared cache, so each call makes a request. A null query throws NullPointerException.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BoundSelectSearch implements IBoundSelectSearch {
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	private static Log logger = LogFactory.getLog(BoundSelectSearch.class);
	private QueryForBoundSelect queryObj;
	//构造方法
	public BoundSelectSearch(QueryForBoundSelect queryObj) {
		this.queryObj = queryObj;
	}
	
	/**
	 * @Title: getBoundSelect
	 * @Description: 根据关键字获取城市边界经纬度信息
	 * @return SerializableForBoundlatlon：返回实体
	 */
	@Override
	public SerializableForBoundlatlon getBoundSelect() {
		if (null == queryObj) {
			throw new NullPointerException("QueryForBoundSelect搜索对象为空.");
		}
		logger.info("[ReqUrl]" + queryObj);
		String key = this.getClass().getName() + queryObj;
		// A null response is passed to the caller as null.
		return (SerializableForBoundlatlon) HttpUtil
				.getObject(RequestUrlUtil.SEARCH_GETCITYBOUNDLATLONBYKEYWORD_URL
						+ queryObj.toString());
	}
}
