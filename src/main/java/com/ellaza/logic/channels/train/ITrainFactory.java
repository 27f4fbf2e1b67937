package com.ellaza.logic.channels.train;

/**
* @Title: ITrainFactory.java
* @Package com.ellaza.logic.channels.train
* @Description: 火车搜索逻辑工厂
*/
public interface ITrainFactory {

	/**
	  * @return ITrainName
	  * @Description:获得按照车次搜索逻辑的工厂
	 */
	public ITrainName getTrainByNameFactory();
	
	/**
	  * @return ITrainNid
	  * @Description:获得按照车次id搜索逻辑的工厂
	 */
	public ITrainNid getTrainByNidFactory();
	
	/**
	  * @return ITrainSta2Sta
	  * @Description:获得按照两站搜索逻辑的工厂
	 */
	public ITrainSta2Sta getTrainBySta2Sta();
	
	/**
	  * @return ITrainStation
	  * @Description:获得按照一站搜索逻辑的工厂
	 */
	public ITrainStation getTrainByStation();
	
	/**
	  * @return IStationCity
	  * @Description:获得按照城市搜索车站信息的工厂
	 */
	public IStationCity getStationInfByCity();
	
	/**
	  * @return ITrainType
	  * @Description:获得按照列车类型搜索逻辑的工厂
	 */
	public ITrainType getTrainByType();
	
	/**
	  * @return ITrainHotLine
	  * @Description:获得按照客运热线搜索逻辑的工厂
	 */
	public ITrainHotLine getTrainHotLine();
	
	/**
	  * @return IStationInf
	  * @Description:获得按照经纬度搜索车站的工厂
	 */
	public IStationInf getStationInf();
	
	/** 
	  * @return ITicketAgencyInf 
	  * @Description:火车票代售点查询
	 */
	public ITicketAgencyInf getTicketAgencyByLonLat();

}
