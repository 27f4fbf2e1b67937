/*
 * Returns the coordinate and match level for a query given earlier.
 */
package com.ellaza.logic.geocoding;

/**
 * 地址解析
 */
public interface IGeoCoding {
	
	public abstract ResultForGeo getLonLat();
}
