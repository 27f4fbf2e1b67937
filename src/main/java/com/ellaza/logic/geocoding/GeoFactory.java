/*
 * Creates a new lookup object for each query; the lookups share only their static search cache.
 */
package com.ellaza.logic.geocoding;

/**
 * 地理搜索工厂实现类
 */
public class GeoFactory implements IGeoFactory {

	@Override
	public IGeoCoding getGeoCoding(QueryForGeo queryObj) {
		return new GeoCoding(queryObj);
	}

	@Override
	public IGeoCity getCitys(QueryForAdr queryObj) {
		return new GeoCity(queryObj);
	}
}
