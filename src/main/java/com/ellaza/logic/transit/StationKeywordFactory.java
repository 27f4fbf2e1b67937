package com.ellaza.logic.transit;

/**
 * <p>
 * Title:公交站点查询(根据拼音关键字查询)简单工厂
 * </p>
 * <p>
 * Description: 公交站点的简单工厂,根据参数创建查询对象
 * </p>
 */
public class StationKeywordFactory implements IStationFactory {

	QueryForStationKeyword queryObj;

	private IStation is;

	public StationKeywordFactory(QueryForStationKeyword queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * Each call builds a new StationQueryByKeyword on the same query object and overwrites is.
	 */
	@Override
	public IStation queryFactory() {
		is = new StationQueryByKeyword(queryObj);
		return is;
	}
}
