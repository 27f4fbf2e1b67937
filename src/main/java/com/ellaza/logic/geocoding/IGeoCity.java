/*
 * Returns the cities matching an address set up at construction.
 */
package com.ellaza.logic.geocoding;

/**
 * 根据地址查询城市列表
 */
public interface IGeoCity {
	
	public abstract ResultForCitys getCitysByAdd();
}
