package com.ellaza.logic.channels.train;

/**
* @Title: ITrainStationLetter.java
* @Package com.ellaza.logic.channels.train
* @Description: 按首字母查询车站名
*/
public interface ITrainStationLetter {
	/**
	 * Looks up station names by initial letters, using the factory's letter query.
	 */
	public ResultForTrainStationSuggest getTrainStationByLetter();
}
