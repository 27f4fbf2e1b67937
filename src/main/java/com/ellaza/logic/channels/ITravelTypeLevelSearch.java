package com.ellaza.logic.channels;

/**
 * description:查询景点类型级别
 */
public interface ITravelTypeLevelSearch {

	/**
	 * 查询景点级别
	 * 
	 * @return ResultForTypeLevelList
	 */
	public ResultForTypeLevelList getTypeLevelByCity();
}
