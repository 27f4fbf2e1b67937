package com.ellaza.logic.channels.train;

/**
* @Title: ITrainNid.java
* @Package com.ellaza.logic.channels.train
* @Description: 按火车车次Id查询列车信息
*/
public interface ITrainNid {

	/**
	  * @return ResultForTrainDetail 
	 */
	public ResultForTrainDetail queryTrainByNid();
}
