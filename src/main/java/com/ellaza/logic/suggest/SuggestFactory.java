/*
 * Hands out a new suggester for each call, wrapping the given query without checking it; a null or
 * invalid query only fails later, when the suggester's get method runs. The suggesters'
 * constructors are protected, so code outside this package and its subclasses goes through this
 * factory.
 */
package com.ellaza.logic.suggest;

public class SuggestFactory implements ISuggestFactory {
	/**
	 * 获取suggest工厂.
	 * 
	 * @param suggestQuery
	 *            搜索关键字对象
	 */
	public IKeywordSuggest getKeywordSuggest(QueryForSuggest suggestQuery) {
		return new KeywordSuggest(suggestQuery);
	}

	public IBusLineSuggest getBusLineSuggest(QueryForSuggest suggestQuery) {
		return new BusLineSuggest(suggestQuery);
	}

	public IBusStationSuggest getBusStationSuggest(QueryForSuggest suggestQuery) {
		return new BusStationSuggest(suggestQuery);
	}

	public ICitySuggest getCitySuggest(QueryForSuggest suggestQuery) {
		return new CitySuggest(suggestQuery);
	}
	public ITrafficSuggest getTrafficSuggest(QueryForSuggest suggestQuery) {
		return new TrafficSuggest(suggestQuery) ;
	}
}
