/*
 * Builds route services: each method returns a new service object bound to the query it is given,
 * and nothing is cached or shared between calls.
 */
package com.ellaza.logic.route;

/**
 * 路径工厂类
 */
public class DriveFactory implements IDriveFactory {

	@Override
	public IRoadBySearch getRoadBySearchRoute(QueryForRoad roadQuery) {
		return new RoadBySearch(roadQuery);
	}

	@Override
	public IDriveBySearch getDriveBySearchRoute(QueryForDrive driveQuery) {
		return new DriveBySearch(driveQuery);
	}

	@Override
	public ITaxiBySearch getTaxiBySearchRoute(QueryForTaxi queryForTaxi) {
		return new TaxiBySearch(queryForTaxi);
	}

	@Override
	public ITaxiDataByCity getTaxiDataBySearchCity(QueryForTaxiData queryForTaxiData) {
		return new TaxiDataByCity(queryForTaxiData);
	}
}
