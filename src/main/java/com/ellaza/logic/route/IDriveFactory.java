package com.ellaza.logic.route;

/**
 * Creates route, drive, taxi-cost and taxi-data services, each from its own query object.
 */
public interface IDriveFactory {
	
	/**
	 * 获取road路径
	 * @param roadQuery
	 * @return
	 */
	public IRoadBySearch getRoadBySearchRoute(QueryForRoad roadQuery);
	
	/**
	 * 获取drive路径
	 * @param driveQurey
	 * @return
	 */
	public IDriveBySearch getDriveBySearchRoute(QueryForDrive driveQurey);
	
	/**
	 * 获取taxi花费
	 * @param queryForTaxi
	 * @return
	 */
	public ITaxiBySearch getTaxiBySearchRoute(QueryForTaxi queryForTaxi);
	
	/**
	 * 获取计算的出租车数据
	 * @param queryForTaxiData
	 * @return
	 */
	public ITaxiDataByCity getTaxiDataBySearchCity(QueryForTaxiData queryForTaxiData);
	
}
