package com.ellaza.logic.channels.train;

/**
* @Title: ITicketAgencyInf.java
* @Package com.ellaza.logic.channels.train
* @Description: 火车票代售点查询
*/
public interface ITicketAgencyInf {
	/**
	  * @return ResultForTicketAgencyCollection 火车票代售点集合
	 */
	public ResultForTicketAgencyCollection queryTicketAgencyInf(); 
}
