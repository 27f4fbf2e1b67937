package com.ellaza.logic.suggest;

/**
 * In SuggestFactory each method wraps the query in a new object without checking it. A null or
 * invalid query only fails when that object's get method runs.
 */
public interface ISuggestFactory {
	/**
	 * 获取关键字suggest工厂
	 * 
	 * @param suggestQuery
	 *            查询对象
	 * @return 关键字suggest对象
	 */
	public IKeywordSuggest getKeywordSuggest(QueryForSuggest suggestQuery);

	/**
	 * 获取公交线路suggest工厂
	 * 
	 * @param suggestQuery
	 *            查询对象
	 * @return 公交线路suggest对象
	 */
	public IBusLineSuggest getBusLineSuggest(QueryForSuggest suggestQuery);

	/**
	 * 获取公交站点suggest工厂
	 * 
	 * @param suggestQuery
	 *            查询对象
	 * @return 公交站点suggest对象
	 */
	public IBusStationSuggest getBusStationSuggest(QueryForSuggest suggestQuery);
	
	/**
	 * 获得城市suggest对象
	 * @param suggestQuery
	 *            查询对象
	 * @return 城市suggest对象
	 */
	public ICitySuggest getCitySuggest(QueryForSuggest suggestQuery);
	
	/**
	 * 获得交通suggest对象
	 * @param suggestQuery
	 *            查询对象
	 * @return 交通suggest对象
	 */
	public ITrafficSuggest getTrafficSuggest(QueryForSuggest suggestQuery);

}
