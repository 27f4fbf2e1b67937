package com.ellaza.logic.channels.train;

/**
* @Title: ITrainSta2Sta.java
* @Package com.ellaza.logic.channels.train
* @Description: 按两个站点(车站)查询列车信息
*/
public interface ITrainSta2Sta {
	
	/**
	  * @return ResultForTrainAll 列车信息
	  * @Description:按两个站点(车站)查询列车信息
	 */
	public ResultForTrainAll queryTrainBySta2Sta();
}
