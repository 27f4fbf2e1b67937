/*
 * Default IYellowPageFactory: each method returns a new search object bound to the given query.
 * The query is validated only when that object's search method runs.
 */
package com.ellaza.logic.channels.yellowpage;

/**
 * 黄页搜索接口实现。
 */
public class YellowPageFactory implements IYellowPageFactory {
	@Override
	public IYellowPageSearch getYellowPageSearch(QueryForYellowPage queryObj) {
		return new YellowPageSearch(queryObj);
	}

	@Override
	public IYellowPageInfoSearch getYellowPageInfoSearch(QueryForYellowPage queryObj) {
		return new YellowPageInfoSearch(queryObj);
	}

	@Override
	public IYellowPageByNid getYellowPageByNidSearch(
			QueryForYellowPageByNid queryObj) {
		return new YellowPageByNidSearch(queryObj);
	}
}
