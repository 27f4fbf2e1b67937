package com.ellaza.logic.traffic;

/**
 * 交通工厂接口
 *
 */
public interface ITrafficFactory {

	/**
	 * 获得主要路段
	 */
	public ITrafficMainRoad getMainRoad(String city);

	/**
	 * 获得拥堵路段
	 */
	public ITrafficBusyRoad getBusyRoad(String city);
	
	/**
	 * 获得两点间路况信息
	 * 
	 * @param city
	 * @param queryForRoadInfo
	 */
	public ITrafficRoadInfo getRoadInfo(String city, QueryForRoadInfo queryForRoadInfo);
	
	
	/**
	 * 根据路延绘制地图
	 * 
	 * @param city
	 * @param queryForRoadInfoByName
	 */
	public ITrafficRoadInfoByName getRoadInfoByName(String city, QueryForRoadInfoByName queryForRoadInfoByName);
}
