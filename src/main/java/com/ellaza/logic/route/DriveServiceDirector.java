/*
 * Runs the given builder's steps in a fixed order: road search first, then drive search.
 */
package com.ellaza.logic.route;

public class DriveServiceDirector implements IDriveDirector {
	private IDriveBuilder builder;

	public DriveServiceDirector(IDriveBuilder builder) {
		this.builder = builder;
	}

	public void constructDriveAndRoadBySearch() {
		builder.buildRoadBySearch();
		builder.buildDriveBySearch();
	}
}
