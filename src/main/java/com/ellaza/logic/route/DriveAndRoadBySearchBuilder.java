/*
 * Builds one DriveAndRoadBySearch from a single QueryForDrive. buildRoadBySearch puts the origin,
 * each semicolon-separated midpoint and the destination into one ordered list, then creates a road
 * search and a reverse geocoder for each point, both using the query's zoom. buildDriveBySearch
 * creates the route search, and getService hands back the same assembled instance. Both build
 * methods must run before the service's result is requested; they set different fields, so their
 * order does not matter.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.geocoding.IInverse;
import com.ellaza.logic.geocoding.IInverseFactory;
import com.ellaza.logic.geocoding.InverseFactory;
import com.ellaza.logic.geocoding.QueryForInverse;

import java.util.ArrayList;
import java.util.List;

public class DriveAndRoadBySearchBuilder implements IDriveBuilder {

	private QueryForDrive queryForDrive;
	
	/**
	 * Only classes in this package or subclasses can create a builder.
	 */
	protected DriveAndRoadBySearchBuilder(QueryForDrive queryForDrive){
		this.queryForDrive = queryForDrive;
	}
	
	/**
	 * Each builder has one instance, and repeated build calls overwrite its fields.
	 */
	private DriveAndRoadBySearch driveAndRoadBySearch = new DriveAndRoadBySearch();
	
	/* (non-Javadoc)
	 * @see com.ellaza.logic.route.IDriveBuilder#buildRoadBySearch()
	 */
	@Override
	public void buildRoadBySearch() {
		int zoom = queryForDrive.getZoom();
		String inGb = queryForDrive.getInGb();
		//得到需要道路搜索的点串
		List<String> lonlatList = new ArrayList<String>();
		String origLonLat = queryForDrive.getOrigLonLat();
		// A null origin is treated as empty and skipped, as are the midpoints and destination
		// below.
		origLonLat = origLonLat == null ? "" : origLonLat.trim();
		if(origLonLat.length() > 0) {
			lonlatList.add(origLonLat);
		}
		String midLonLat = queryForDrive.getMidLonLat();
		midLonLat = midLonLat == null ? "" : midLonLat.trim();
		if(midLonLat.length() > 0) {
			// "116.1,39.9;;116.3,40.0" gives two midpoints, with the blank piece skipped;
			// midpoints are added untrimmed, unlike the origin and destination.
			String[] mids = midLonLat.split(";");
			for(String ll : mids) {
				if(ll.trim().length() > 0) {
					lonlatList.add(ll);
				}
			}
		}
		String destLonLat = queryForDrive.getDestLonLat();
		destLonLat = destLonLat == null ? "" : destLonLat.trim();
		if(destLonLat.length() > 0) {
			lonlatList.add(destLonLat);
		}
		//创建多个道路搜索对象
		List<IRoadBySearch> roadByLonLatList = new ArrayList<IRoadBySearch>();
		List<IInverse>      inverseList = new ArrayList<IInverse>();
		// Each point adds one road search and one reverse geocoder at the same index, which
		// DriveAndRoadBySearch relies on to pair city names.
		for(String lonlat : lonlatList) {
			//构造道路搜索的QueryForRoad
			QueryForRoad queryForRoad = new QueryForRoad();
			queryForRoad.setLonLat(lonlat);
			queryForRoad.setZoom(zoom);
			queryForRoad.setInGb(inGb);
			//工厂创建RoadBySearch
			IDriveFactory driveFactory = new DriveFactory();
			IRoadBySearch roadByLonLat = driveFactory.getRoadBySearchRoute(queryForRoad);
			//将创建的对象加入到列表中
			roadByLonLatList.add(roadByLonLat);
			//反向地理编码
			QueryForInverse queryObj = new QueryForInverse();
			queryObj.setLonLat(lonlat);
			queryObj.setZoom(zoom);
			IInverseFactory inverseFactory = new InverseFactory();
			IInverse inv = inverseFactory.factory(queryObj);
			inverseList.add(inv);
		}
		//更新DriveAndRoadBySearch对象
		driveAndRoadBySearch.setRoadBySearchList(roadByLonLatList);
		// These lists replace any set by an earlier call.
		driveAndRoadBySearch.setInverseList(inverseList);
	}

	/* (non-Javadoc)
	 * @see com.ellaza.logic.route.IDriveBuilder#buildDriveBySearch()
	 */
	@Override
	public void buildDriveBySearch() {
		//创建IDriveBySearch对象,并赋值
		IDriveFactory driveFactory = new DriveFactory();
		IDriveBySearch driveBySearch = driveFactory.getDriveBySearchRoute(queryForDrive);
		//更新DriveAndRoadBySearch对象
		driveAndRoadBySearch.setDriveBySearch(driveBySearch);
	}

	/* (non-Javadoc)
	 * @see com.ellaza.logic.route.IDriveBuilder#getService()
	 */
	@Override
	public IDriveAndRoadBySearch getService() {
		// The same object is returned every time, so it reflects whichever build steps have run.
		return driveAndRoadBySearch;
	}

}
