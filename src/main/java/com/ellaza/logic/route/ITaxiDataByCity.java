/*
 * Contract for an object that returns a city's taxi data as a string.
 */
package com.ellaza.logic.route;

public interface ITaxiDataByCity {
	/**
	 * 获取城市的出租车数据
	 * @return
	 */
	public String getTaxiData();
}
