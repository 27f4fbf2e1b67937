/*
 * Contract for running an already prepared city-and-keyword ad lookup.
 */
package com.ellaza.logic.adinfo;

public interface IQueryAdInfo {

	
	/**
	 * @Description: 根据城市和关键字查询广告信息
	 */
	public ResultForAdInfo queryAdInfoByCityAndKeyWord();
	
	
}
