package com.ellaza.logic.channels.train;

/**
* @Title: ITrainSuggestFactory.java
* @Package com.ellaza.logic.channels.train
* @Description: 火车信息查询工厂
*/
public interface ITrainSuggestFactory {
	//站点信息
	public ITrainStationSuggest getTrainStationSuggest(QueryForTrainSuggest query);
	//列车信息
	public ITrainLineSuggest getTrainLineSuggest(QueryForTrainSuggest query);
	//首字母查询站点信息
	public ITrainStationLetter getTrainStationByLetter(QueryForTrainStationByLetter query);
}
