package com.ellaza.logic.channels.train;

/**
* @Title: ITrainName.java
* @Package com.ellaza.logic.channels.train
* @Description: 按火车车次查询列车信息
*/
public interface ITrainName {
	/**
	  * @return ResultForTrainCollection 
	 */
	public ResultForTrainCollection queryTrainByName();
}
