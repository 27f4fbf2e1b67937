/*
 * Combines one drive route result with per-point road search results, tagging each road result
 * with the city name from the reverse geocoder at the same position. The parts are injected
 * through setters. getDriveAndRoadBySearchResult needs the drive search set first, and inverseList
 * must line up index by index with roadBySearchList.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.geocoding.IInverse;
import com.ellaza.logic.geocoding.ResultForInverse;

import java.util.List;

public class DriveAndRoadBySearch implements IDriveAndRoadBySearch {

	private IDriveBySearch driveBySearch;
	private List<IRoadBySearch> roadBySearchList;
	private List<IInverse> inverseList;
	
	public IDriveBySearch getDriveBySearch() {
		return driveBySearch;
	}

	public void setDriveBySearch(IDriveBySearch driveBySearch) {
		this.driveBySearch = driveBySearch;
	}

	public List<IRoadBySearch> getRoadBySearchList() {
		return roadBySearchList;
	}

	public void setRoadBySearchList(List<IRoadBySearch> roadBySearchList) {
		this.roadBySearchList = roadBySearchList;
	}

	public List<IInverse> getInverseList() {
		return inverseList;
	}

	public void setInverseList(List<IInverse> inverseList) {
		this.inverseList = inverseList;
	}

	/**
	 * 返回驾车线路及各点的道路搜索结果(附带反向地理编码得到的城市名).
	 * 
	 * @return ResultForDriveAndRoadBySearch
	 */
	@Override
	public ResultForDriveAndRoadBySearch getDriveAndRoadBySearchResult() {
		// driveBySearch must be set before this is called.
		ResultForDriveBySearch driveBySearchResult = driveBySearch.getDriveBySearch();
		ResultForRoadBySearch roadBySearchResult = new ResultForRoadBySearch();
		if(null != roadBySearchList) {
			// i advances for every road search, including empty ones, so each result stays paired
			// with its own geocoder; if the second search finds nothing, the third still uses
			// inverseList.get(2).
			int i = 0;
			for(IRoadBySearch roadBySearch : roadBySearchList) {
				ResultForRoadBySearch resultForRoadBySearch = roadBySearch.getRoadBySearch();
				if(null != resultForRoadBySearch && resultForRoadBySearch.size() > 0) {
					// Only the first match per point is kept, and setCityName changes that object
					// in place.
					ResultForRoadBySearchObj roadBySearchResultObj = resultForRoadBySearch.getObject(0);
					// inverseList must be at least as long as roadBySearchList wherever a later
					// search returns a match.
					IInverse inverse = inverseList.get(i);
					ResultForInverse inverseObj = inverse.getInverseObj();
					String cityName = inverseObj.getCityName();
					roadBySearchResultObj.setCityName(cityName);
					roadBySearchResult.addObject(roadBySearchResultObj);
				}
				i++;
			}
		}
		ResultForDriveAndRoadBySearch driveAndRoadBySearchResult = new ResultForDriveAndRoadBySearch();
		driveAndRoadBySearchResult.setRoadBySearchResult(roadBySearchResult);
		driveAndRoadBySearchResult.setDriveBySearchResult(driveBySearchResult);
		return driveAndRoadBySearchResult;
	}

}
