/*
 * Fetches the taxi fare rules text for a query as a string, checking a static shared cache keyed
 * by the class name plus the query's text before requesting it over HTTP.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能描述：出租车计费信息接口实现 --- 查看计费信息（ 这里返回的是字符串）<br>
 */
public class TaxiDataByCity implements ITaxiDataByCity {
	
	/** 出租车查询结果缓存 */
	private static Cache cache = CacheFactory.getCache();
	
	/** 请求参数对象 */
	private QueryForTaxiData queryObj;
	
	/** 日志句柄 */
	private static Log logger = LogFactory.getLog(TaxiDataByCity.class);
	
	/**
	 * 构造函数
	 * @param queryObj --- 出租车信息查询请求参数对象
	 */
	protected TaxiDataByCity (QueryForTaxiData queryObj) {
		this.queryObj = queryObj;
	}
	
	/**
	 * @功能描述: 出租车费用规则查看
	 * @return String
	 */
	@Override
	public String getTaxiData() {
		// An invalid query throws NullPointerException before logging or any cache or network
		// access.
		if (!queryObj.validate()) {
			throw new NullPointerException("出租车信息查询请求参数异常，请查看文档 QueryForTaxiData类validate（）方法...");
		}
		logger.info("[ReqUrl]" + queryObj);
		String taxiData = (String) cache.get(this.getClass().getName()+queryObj);
		if (taxiData!=null) {
			return taxiData;
		}
		taxiData = (String) HttpUtil.getObject(RequestUrlUtil.ROUTE_URL_TAXI_DATA + queryObj);
		// A null response is returned without being cached, so the next call with the same query
		// sends the request again.
		if (taxiData == null) {
			return taxiData;
		}
		cache.set(this.getClass().getName()+queryObj, taxiData);
		return taxiData;
	}
}
