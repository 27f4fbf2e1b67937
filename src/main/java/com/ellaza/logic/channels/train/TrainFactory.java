/*
 * Builds the train, station and ticket agency query objects. Each constructor stores just one
 * query object and leaves the others null, so a factory is only useful for the getter that matches
 * its constructor; any other getter wraps a null query. Every getter makes a new instance on each
 * call and keeps it in a field that nothing else in the class reads.
 */
package com.ellaza.logic.channels.train;

/**
 * 铁路总工厂
 *
 */
public class TrainFactory implements ITrainFactory{

	private ITrainName iTrainName; 
	private QueryForTrainByName queryObj; 
	
	private ITrainNid iTrainNid;
	private QueryForTrainByNid queryNIDObj;
	
	private ITrainSta2Sta iSta2Sta;
	private QueryForTrainBySta2Sta querySta2StaObj;
	
	private ITrainStation station;
	private QueryForTrainByStation queryStation;
	
	private IStationCity staCity;
	private QueryForStationByCity queryByCityObj;
	
	private ITrainType trainType;
	private QueryForTrainByType queryTypeObj;
	
	private ITrainHotLine trainHotLine;
	private QueryForTrainHotLine queryHotLine;
	
	private IStationInf stationInf;
	private QueryForStationInf queryStationObj;
	
	private ITicketAgencyInf iTicketAgencyInf; 
	private QueryForTicketAgency queryTicketObj;
	
	/**
	 * The overloads differ only by parameter type, so the argument's static type picks which field
	 * is set.
	 */
	public TrainFactory(QueryForTicketAgency queryTicketObj){
		this.queryTicketObj = queryTicketObj;
	}
	
	public TrainFactory(QueryForStationInf queryStationObj){
		this.queryStationObj = queryStationObj;
	}
	
	public TrainFactory(QueryForTrainByName queryObj){
		this.queryObj = queryObj;
	}
	
	public TrainFactory(QueryForTrainByNid queryNIDObj){
		this.queryNIDObj = queryNIDObj;
	}
	
	public TrainFactory(QueryForStationByCity queryByCityObj){
		this.queryByCityObj = queryByCityObj;
	}
	
	public TrainFactory(QueryForTrainByStation queryStation){
		this.queryStation = queryStation;
	}
	
	public TrainFactory(QueryForTrainBySta2Sta querySta2StaObj){
		this.querySta2StaObj = querySta2StaObj;
	}
	
	public TrainFactory(QueryForTrainHotLine queryHotLine){
		this.queryHotLine = queryHotLine;
	}
	
	public TrainFactory(QueryForTrainByType queryTypeObj){
		this.queryTypeObj = queryTypeObj;
	}
	
	@Override
	public ITrainName getTrainByNameFactory() {
		// Wraps null unless this factory was built with a QueryForTrainByName; TrainQueryByName
		// then throws NullPointerException when queried.
		iTrainName = new TrainQueryByName(queryObj);		
		return iTrainName;
	}
	
	@Override
	public ITrainNid getTrainByNidFactory() {
		// Same pairing rule: TrainQueryByNid rejects a null query the same way.
		iTrainNid = new TrainQueryByNid(queryNIDObj);
		return iTrainNid;
	}
	
	@Override
	public ITrainSta2Sta getTrainBySta2Sta() {
		iSta2Sta = new TrainQueryBySta2Sta(querySta2StaObj);
		return iSta2Sta;
	}
	
	@Override
	public ITrainStation getTrainByStation() {
		station = new TrainQueryByStation(queryStation);
		return station;
	}
	
	@Override
	public IStationCity getStationInfByCity() {
		staCity = new StationQueryByCity(queryByCityObj);
		return staCity;
	}
	
	@Override
	public ITrainType getTrainByType() {
		trainType = new TrainQueryByType(queryTypeObj);
		return trainType;
	}
	
	@Override
	public ITrainHotLine getTrainHotLine() {
		trainHotLine = new TrainQueryHotLine(queryHotLine);
		return trainHotLine;
	}
	
	@Override
	public IStationInf getStationInf() {
		stationInf = new TrainQueryStationInf(queryStationObj);
		return stationInf;
	}

	@Override
	public ITicketAgencyInf getTicketAgencyByLonLat() {
		// Needs the QueryForTicketAgency constructor; TicketAgencySearchByLonLat throws
		// NullPointerException from queryTicketAgencyInf if its query is null or fails validation.
		iTicketAgencyInf = new TicketAgencySearchByLonLat(queryTicketObj);
		return iTicketAgencyInf;
	}
}
