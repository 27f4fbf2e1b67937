package com.ellaza.logic.channels.train;

/**
* @Title: IStationInf.java
* @Package com.ellaza.logic.channels.train
* @Description: 按照地图中心点获得其周边站点信息
*/
public interface IStationInf {
	/**
	  * @return ResultForStationLonLat 经纬度查询火车站点信息
	 */
	public ResultForStationLonLat queryStationInf();
}
