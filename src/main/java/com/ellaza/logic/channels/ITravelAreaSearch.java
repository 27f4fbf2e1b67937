package com.ellaza.logic.channels;

/**
 * description:旅游区域搜索
 */
public interface ITravelAreaSearch {

	/**
	 * 查询指定城市，区域下的景点
	 * 
	 * @return ResultForTravelAreaList
	 */
	public ResultForTravelAreaList getTravelAreas();
}
