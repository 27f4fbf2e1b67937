/*
 * Assembles the combined drive-and-road service for one drive query. Each call creates a new
 * builder, lets a director run its build steps, and only then reads the finished service from that
 * builder.
 */
package com.ellaza.logic.route;

/**
 * 驾车路径工厂类
 */
public class DriveServiceFacotry {
	private QueryForDrive queryForDrive;

	public DriveServiceFacotry(QueryForDrive queryForDrive) {
		this.queryForDrive = queryForDrive;
	}

	public IDriveAndRoadBySearch getDriveAndRoadBySearch() {
		DriveAndRoadBySearchBuilder builder = new DriveAndRoadBySearchBuilder(
				queryForDrive);
		IDriveDirector driveServiceDirector = new DriveServiceDirector(builder);
		driveServiceDirector.constructDriveAndRoadBySearch();
		return builder.getService();
	}

}
