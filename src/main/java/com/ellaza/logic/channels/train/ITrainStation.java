package com.ellaza.logic.channels.train;

/**
* @Title: ITrainStation.java
* @Package com.ellaza.logic.channels.train
* @Description: 按一个站点(车站)查询列车信息
*/
public interface ITrainStation {
	/**
	  * @return ResultForTrainAll 列车信息
	 */
	public ResultForTrainAll queryTrainByStation();
}
