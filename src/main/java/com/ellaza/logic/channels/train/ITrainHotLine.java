package com.ellaza.logic.channels.train;

/**
* @Title: ITrainHotLine.java
* @Package com.ellaza.logic.channels.train
* @Description: 全国客运热线查询
*/
public interface ITrainHotLine {
	/** 
	  * @return ResultForHotLineCollection 
	 */
	public ResultForHotLineCollection queryHotLine();
}
