package com.ellaza.logic.channels.train;

/**
* @Title: ITrainType.java
* @Package com.ellaza.logic.channels.train
* @Description: 按列车类型查询列车信息
*/
public interface ITrainType {
	
	/**
	  * @return ResultForTrainCollection 
	 */
	public ResultForTrainCollection queryTrainByType();
}
