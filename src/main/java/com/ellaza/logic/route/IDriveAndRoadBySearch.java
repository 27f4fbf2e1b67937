/*
 * Contract for a service that yields the combined drive-and-road route result.
 */
package com.ellaza.logic.route;

public interface IDriveAndRoadBySearch {

	/**
	 * 获取智能导航路径结果
	 * @return
	 */
	public ResultForDriveAndRoadBySearch getDriveAndRoadBySearchResult();
}
