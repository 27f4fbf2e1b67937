/*
 * Returns one page of yellow-page search results for a bound query.
 */
package com.ellaza.logic.channels.yellowpage;

/**
 * 黄页搜索接口。
 */
public interface IYellowPageSearch  {
	public ResultForYellowPages getYellowPageSearch();
}
