/*
 * Builder contract: two build steps, then getService returns the assembled service.
 */
package com.ellaza.logic.route;

/**
 * 路径service构建接口
 */

public interface IDriveBuilder {
	public void buildRoadBySearch();

	public void buildDriveBySearch();

	public IDriveAndRoadBySearch getService();
}
