/*
 * Creates the three yellow-page searches, each bound to the query it is given.
 */
package com.ellaza.logic.channels.yellowpage;

/**
 * 黄页搜索接口工厂。
 */
public interface IYellowPageFactory {
	public IYellowPageSearch getYellowPageSearch(QueryForYellowPage queryObj);
	public IYellowPageInfoSearch getYellowPageInfoSearch(QueryForYellowPage queryObj);
	public IYellowPageByNid getYellowPageByNidSearch(QueryForYellowPageByNid queryObj);
}
