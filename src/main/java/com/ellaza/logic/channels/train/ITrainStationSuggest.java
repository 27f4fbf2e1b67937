package com.ellaza.logic.channels.train;

/**
* @Title: ITrainStationSuggest.java
* @Package com.ellaza.logic.channels.train
* @Description: 站点信息查询
*/
public interface ITrainStationSuggest {
	/**
	 * Returns station results for the QueryForTrainSuggest given to the factory.
	 */
	public ResultForTrainStationSuggest getTrainStationSuggest();
}
