/*
 * Looks up a taxi fare for one query, answering from a static cache shared by all instances and
 * otherwise fetching a numeric array over HTTP and caching the built result. The query's toString
 * text forms both the cache key, after a fixed prefix, and the request URL suffix.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能描述：出租车最新查询返回数据接口实现 ---
 * 返回的对象是ResultForTaxiBySearch对象，里面封装了出租车返回的数据<br>
 */
public class TaxiBySearch implements ITaxiBySearch {

	/** 出租车查询结果缓存 */
	private static Cache cache = CacheFactory.getCache();

	/** 请求参数对象 --- 出租车金额计算 */
	private QueryForTaxi queryObj;

	/** 日志句柄 */
	private static Log logger = LogFactory.getLog(TaxiBySearch.class);

	/**
	 * 构造函数
	 * 
	 * @param queryObj
	 *            --- 出租车金额计算请求参数对象
	 */
	protected TaxiBySearch(QueryForTaxi queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * @功能描述: 出租车费用
	 * @return ResultForTaxiBySearch
	 */
	@Override
	public ResultForTaxiBySearch getTaxiCost() {
		// An invalid query stops the call with NullPointerException before any logging, cache read
		// or request.
		if (!queryObj.validate()) {
			throw new NullPointerException(
					"出租车查询金额请求参数异常，请查看文档 QueryForTaxi类validate（）方法...");
		}

		logger.info("[ReqUrl]" + queryObj);
		/** 请求url */
		String url = null;
		/** 缓存使用的key */
		String key = "ROUTE_URL_TAXI" + queryObj.toString();
		/** 出租车返回结果 */
		ResultForTaxiBySearch resultForTaxiBySearch = null;
		resultForTaxiBySearch = (ResultForTaxiBySearch) cache.get(key);
		if (null == resultForTaxiBySearch) {
			resultForTaxiBySearch = new ResultForTaxiBySearch();
			url = RequestUrlUtil.ROUTE_URL_TAXI + queryObj.toString();
			// The response must be a double[] of at least four values, read in order as taxi cost,
			// day cost, night cost and total distance.
			double[] taxiCost = (double[]) HttpUtil.getObject(url);
			resultForTaxiBySearch.setTaxiCost(taxiCost[0]);
			resultForTaxiBySearch.setDayCost(taxiCost[1]);
			resultForTaxiBySearch.setNightCost(taxiCost[2]);
			resultForTaxiBySearch.setTotalDistance(taxiCost[3]);
			// Stored under the same key, so later calls with a query of equal toString text skip
			// the request.
			cache.set(key, resultForTaxiBySearch);
		}
		return resultForTaxiBySearch;
	}

}
