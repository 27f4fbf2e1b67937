package com.ellaza.logic.channels.train;

import java.util.List;

/**
* @Title: IStationCity.java
* @Package com.ellaza.logic.channels.train
* @Description: 按照城市获得城市的站点信息
*/
public interface IStationCity {
	/**
	  * @return List<ResultForStationLonLat> 经纬度查询火车站点信息
	 */
	public List<ResultForStationLonLat> getStationInfByCity();
}
