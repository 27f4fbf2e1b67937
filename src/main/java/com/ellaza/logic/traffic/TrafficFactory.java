/*
 * Builds a new query object on every call, handing over the city and, for point and by-name
 * lookups, the query. Because the implementations' constructors are protected, callers in other
 * packages that are not subclasses go through this factory.
 */
package com.ellaza.logic.traffic;

public class TrafficFactory implements ITrafficFactory {

	@Override
	public ITrafficBusyRoad getBusyRoad(String city) {
		return new TrafficBusyRoad(city);
	}

	@Override
	public ITrafficMainRoad getMainRoad(String city) {
		return new TrafficMainRoad(city);
	}

	@Override
	public ITrafficRoadInfo getRoadInfo(String city,
			QueryForRoadInfo queryForRoadInfo) {
		return new TrafficRoadInfo(city, queryForRoadInfo);
	}

	@Override
	public ITrafficRoadInfoByName getRoadInfoByName(String city,
			QueryForRoadInfoByName queryForRoadInfoByName) {

		return new TrafficRoadInfoByName(city, queryForRoadInfoByName);
	}

}
