package com.ellaza.logic.ip;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

/**
 * 城市信息查询逻辑实现类
 * <p>
 * CityInfoSearch.java
 */
public class CityInfoSearch implements ICityInfoSearch {
	
	/**
	 * The cache is shared by all instances. Its key is the class name followed by
	 * queryObj.toString(), for example "com.ellaza.logic.ip.CityInfoSearch" plus "ip=" and the
	 * address.
	 */
	private static Cache cache = CacheFactory.getCache();
	
	QueryForCityInfo queryObj;

	protected CityInfoSearch(QueryForCityInfo queryObj) {
		this.queryObj = queryObj;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ellaza.logic.ip.ICityInfoSearch#getCityInfoSearch()
	 */
	@Override
	public ResultForCityInfo getCityInfoSearch() {
//		检验查询对象是否合法
		if (null != queryObj && queryObj.validate()) {
//			从缓存中获取结果集
			ResultForCityInfo searchResult = (ResultForCityInfo) cache
					.get(getClass().getName() + queryObj);
//			如果在缓存中命中
			if (null != searchResult) {
				return searchResult;
			}
			searchResult = new ResultForCityInfo();
//			发送url请求并解析返回值
			SerializeForCityInfo stObj = (SerializeForCityInfo) HttpUtil
					.getObject(RequestUrlUtil.CITYINFO_BYIP_URL + queryObj);
//			如果返回值为空
			if (null == stObj) {
				// An empty result is returned without being cached, so a later call sends the
				// request again.
				return searchResult;
			}
			setSearchResult(searchResult, stObj);
//			把获得的结果集放入缓存
			cache.set(getClass().getName() + queryObj, searchResult);
			return searchResult;
		} else {
			// Because validate() already throws when ip is null, this branch is reached only when
			// queryObj is null.
			throw new NullPointerException("IP搜索对象校验失败.");
		}
	}

	/**
	 * 为结果集赋值
	 * <p>
	 * setSearchResult
	 * 
	 * @param rstCityInfo
	 *            结果集
	 * @param serCityInfo
	 *            中间变量
	 */
	public static void setSearchResult(ResultForCityInfo rstCityInfo,
			SerializeForCityInfo serCityInfo) {
		// This copies the fields one by one and throws if either argument is null.
		rstCityInfo.setName(serCityInfo.getName());
		rstCityInfo.setEnName(serCityInfo.getEnName());
		rstCityInfo.setLonLat(serCityInfo.getLonLat());
		rstCityInfo.setProvince(serCityInfo.getProvince());
		rstCityInfo.setZoom(serCityInfo.getZoom());
	}
}
