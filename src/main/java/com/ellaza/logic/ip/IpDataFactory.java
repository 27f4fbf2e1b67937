/*
 * Returns a new CityInfoSearch around each query. The query is not checked here, only when the
 * returned object's getCityInfoSearch runs.
 */
package com.ellaza.logic.ip;

/**
 * IpData工厂类
 * <p>
 * IpDataFactory.java
 */
public class IpDataFactory implements IIpDataFactory {
	
	/*
	 * (non-Javadoc)
	 * @see com.ellaza.logic.ip.IIpDataFactory#getCityInfoSearch(com.ellaza.logic.ip.QueryForCityInfo)
	 */
	@Override
	public ICityInfoSearch getCityInfoSearch(QueryForCityInfo queryObj) {
		return new CityInfoSearch(queryObj);
	}
}
