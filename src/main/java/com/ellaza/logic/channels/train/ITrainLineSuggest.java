package com.ellaza.logic.channels.train;

/**
* @Title: ITrainLineSuggest.java
* @Package com.ellaza.logic.channels.train
* @Description: 列车信息查询
*/
public interface ITrainLineSuggest {
	
	/**
	 * Returns train line results for the QueryForTrainSuggest given to the factory.
	 */
	public ResultForTrainLineSuggest getTrainLineSuggest();
}
