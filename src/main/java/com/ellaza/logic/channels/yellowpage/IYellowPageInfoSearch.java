/*
 * Returns the yellow-page category listing for a bound query.
 */
package com.ellaza.logic.channels.yellowpage;

/**
 * 黄页分类接口。
 */
public interface IYellowPageInfoSearch {
	public ResultForYellowPageInfo getYellowPageInfoSearch();
}
