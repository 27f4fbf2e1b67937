package com.ellaza.logic.route;

/**
 * road接口
 */
public interface IRoadBySearch extends IRoute{
	
	/**
	 * 根据查询条件，获取道路路径
	 * @return
	 */
	public ResultForRoadBySearch getRoadBySearch();
	
}
