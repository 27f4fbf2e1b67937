/*
 * Returns the yellow-page detail found for the query's NID.
 */
package com.ellaza.logic.channels.yellowpage;

/**
 * 黄页根据NID搜索接口。
 */
public interface IYellowPageByNid {
	public ResultForYellowPageDetail getYellowPageByNid();
}
