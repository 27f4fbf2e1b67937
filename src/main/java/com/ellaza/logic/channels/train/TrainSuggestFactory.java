/*
 * Creates a new query handler on each call, wrapping the given query object unchanged; validation
 * happens only when the handler's query method runs, not here.
 */
package com.ellaza.logic.channels.train;

/**
 * 实例化搜索对象、查询的工厂 
 */
public class TrainSuggestFactory implements ITrainSuggestFactory{

	@Override
	public ITrainStationSuggest getTrainStationSuggest(QueryForTrainSuggest queryForSuggest) {
		return new TrainStationSuggest(queryForSuggest);
	}

	@Override
	public ITrainLineSuggest getTrainLineSuggest(QueryForTrainSuggest queryForSuggest) {
		return new TrainLineSuggest(queryForSuggest);
	}

	@Override
	public ITrainStationLetter getTrainStationByLetter(
			QueryForTrainStationByLetter queryLetter) {
		return new TrainStationQueryByLetter(queryLetter);
	}

	
}
