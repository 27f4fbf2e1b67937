/*
 * Carries the same reverse-geocoding data as ResultForInverse, in the payload form used with the
 * service: six administrative levels with a name, a coordinate string and an int zoom, then POI
 * and road details. Each accessor reads or writes its single backing field without checks. It has
 * no englishCityName, so a field-by-field copy into ResultForInverse leaves that value unset. The
 * road level and distances stay strings on both sides.
 */
package com.ellaza.logic.geocoding;

import java.io.Serializable;

/**
 * 与服务端交互用的实体类
 * <p>
 * SerializeForReverseGeocode.java
 */
public class SerializeForReverseGeocode implements Serializable {
	/**
	 * Java serialization compares this id on read; altering it makes previously written streams
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6564787237890411626L;
	
	private String provinceName;
	/**
	 * The coordinate fields here are named with LatLon, while their accessors use LonLat. Mappers
	 * that go through getters and setters therefore see provinceLonLat and its siblings, but Java
	 * serialization records the field name provinceLatLon. The stored string is never parsed or
	 * reordered here.
	 */
	private String provinceLatLon;
	/**
	 * Zooms are primitive ints, so an absent level reads as 0, not null.
	 */
	private int provinceZoom;
	
	private String cityName;
	private String cityLatLon;
	private int cityZoom;
	
	private String districtName;
	private String districtLatLon;
	private int districtZoom;

	private String areaName;
	private String areaLatLon;
	private int areaZoom;
	
	private String townName;
	private String townLatLon;
	private int townZoom;
	
	private String villageName;
	private String villageLatLon;
	private int villageZoom;
	
	/**
	 * All POI fields are strings, including poiId, so identifiers and distances need parsing
	 * before any numeric use.
	 */
	private String poiName;
	private String poiType;
	private String poiDirection;
	private String poiDistance;
	private String poiId;
	private String poiAddress;
	/**
	 * Unlike the administrative coordinates, this POI coordinate field and its accessors share the
	 * name poiLonLat.
	 */
	private String poiLonLat;
	
	private String roadName;
	private String roadDirection;
	/**
	 * Distances are plain strings; nothing here parses them or checks their units.
	 */
	private String roadDistance;
	
	/**
	 * roudLevel is read and written through getRoudLevel and setRoudLevel, which matches the
	 * property of the same name in ResultForInverse, so a name-based copy between the two classes
	 * carries it over.
	 */
	private String roudLevel;

	public String getRoudLevel() {
		return roudLevel;
	}

	public void setRoudLevel(String roudLevel) {
		this.roudLevel = roudLevel;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**
	 * Returns the provinceLatLon field; the other LonLat getters and setters likewise front the
	 * LatLon field of their level.
	 */
	public String getProvinceLonLat() {
		return provinceLatLon;
	}

	public void setProvinceLonLat(String provinceLatLon) {
		this.provinceLatLon = provinceLatLon;
	}
	
	public int getProvinceZoom() {
		return provinceZoom;
	}

	public void setProvinceZoom(int provinceZoom) {
		this.provinceZoom = provinceZoom;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	
	public String getCityLonLat() {
		return cityLatLon;
	}

	public void setCityLonLat(String cityLatLon) {
		this.cityLatLon = cityLatLon;
	}
	
	public int getCityZoom() {
		return cityZoom;
	}

	public void setCityZoom(int cityZoom) {
		this.cityZoom = cityZoom;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getDistrictLonLat() {
		return districtLatLon;
	}

	public void setDistrictLonLat(String districtLatLon) {
		this.districtLatLon = districtLatLon;
	}
	
	public int getDistrictZoom() {
		return districtZoom;
	}

	public void setDistrictZoom(int districtZoom) {
		this.districtZoom = districtZoom;
	}
	
	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	
	public String getAreaLonLat() {
		return areaLatLon;
	}

	public void setAreaLonLat(String areaLatLon) {
		this.areaLatLon = areaLatLon;
	}
	
	public int getAreaZoom() {
		return areaZoom;
	}

	public void setAreaZoom(int areaZoom) {
		this.areaZoom = areaZoom;
	}

	public String getTownName() {
		return townName;
	}

	public void setTownName(String townName) {
		this.townName = townName;
	}

	public String getTownLonLat() {
		return townLatLon;
	}

	public void setTownLonLat(String townLatLon) {
		this.townLatLon = townLatLon;
	}
	
	public int getTownZoom() {
		return townZoom;
	}

	public void setTownZoom(int townZoom) {
		this.townZoom = townZoom;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public String getVillageLonLat() {
		return villageLatLon;
	}

	public void setVillageLonLat(String villageLatLon) {
		this.villageLatLon = villageLatLon;
	}
	
	public int getVillageZoom() {
		return villageZoom;
	}

	public void setVillageZoom(int villageZoom) {
		this.villageZoom = villageZoom;
	}

	public String getPoiName() {
		return poiName;
	}

	public void setPoiName(String poiName) {
		this.poiName = poiName;
	}

	public String getPoiType() {
		return poiType;
	}

	public void setPoiType(String poiType) {
		this.poiType = poiType;
	}

	public String getPoiDirection() {
		return poiDirection;
	}

	public void setPoiDirection(String poiDirection) {
		this.poiDirection = poiDirection;
	}

	public String getPoiDistance() {
		return poiDistance;
	}

	public void setPoiDistance(String poiDistance) {
		this.poiDistance = poiDistance;
	}

	public String getPoiId() {
		return poiId;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public String getPoiAddress() {
		return poiAddress;
	}

	public void setPoiAddress(String poiAddress) {
		this.poiAddress = poiAddress;
	}

	public String getPoiLonLat() {
		return poiLonLat;
	}

	public void setPoiLonLat(String poiLonLat) {
		this.poiLonLat = poiLonLat;
	}

	public String getRoadName() {
		return roadName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public String getRoadDirection() {
		return roadDirection;
	}

	public void setRoadDirection(String roadDirection) {
		this.roadDirection = roadDirection;
	}

	public String getRoadDistance() {
		return roadDistance;
	}

	public void setRoadDistance(String roadDistance) {
		this.roadDistance = roadDistance;
	}
}
