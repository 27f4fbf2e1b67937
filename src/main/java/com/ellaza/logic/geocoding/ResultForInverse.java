/*
 * Holds one reverse-geocoding answer as plain bean state: six nested administrative levels
 * (province, city, district, area, town and village), each with a name, a coordinate string and an
 * int zoom, followed by the nearest road and point of interest. Every member is a getter or setter
 * over its own field, with no checks or conversions. Any value a caller sets, including null, is
 * therefore returned unchanged. It implements Serializable, so a whole instance can be stored or
 * sent as one object.
 */
package com.ellaza.logic.geocoding;

import java.io.Serializable;

/**
 * 反向编码返回结果实体类.
 */
public class ResultForInverse implements Serializable {
	/**
	 * Java serialization compares this id on read. Changing it makes streams written with the old
	 * value fail with InvalidClassException, while keeping it lets streams written after
	 * compatible field additions still load.
	 */
	private static final long serialVersionUID = 5577679578217639235L;
	
	private String provinceName;
	/**
	 * Coordinates are kept as one unparsed string; nothing here splits or validates it, so its
	 * format is whatever the producer wrote.
	 */
	private String provinceLonLat;
	/**
	 * Zoom fields are primitive ints, so a level that was never set reads back as 0 rather than
	 * null, and callers cannot tell an unset level from an explicit 0.
	 */
	private int provinceZoom;
	
	private String cityName;
	/**
	 * Only the city level carries an English name, and SerializeForReverseGeocode has no matching
	 * field, so a field-by-field copy from that class leaves this null.
	 */
	private String englishCityName;
	private String cityLonLat;
	private int cityZoom;
	
	private String districtName;
	private String districtLonLat;
	private int districtZoom;

	private String areaName;
	private String areaLonLat;
	private int areaZoom;
	
	private String townName;
	private String townLonLat;
	private int townZoom;
	
	private String villageName;
	private String villageLonLat;
	private int villageZoom;
	
	private String roadName;
	private String roadDirection;
	/**
	 * Road and POI distances are strings, not numbers, so any arithmetic or unit handling must
	 * parse them first.
	 */
	private String roadDistance;
	/**
	 * The road level is a free-form string, unlike the int zooms of the administrative levels.
	 */
	private String roudLevel;
	
	private String poiName;
	private String poiType;
	private String poiDirection;
	private String poiDistance;
	/**
	 * poiId is kept as a string, so identifiers are stored and compared as text, without numeric
	 * range limits.
	 */
	private String poiId;
	private String poiAddress;
	/**
	 * The POI position uses the same unparsed coordinate-string form as the administrative levels.
	 */
	private String poiLonLat;
	
	public String getEnglishCityName() {
		return englishCityName;
	}

	public void setEnglishCityName(String englishCityName) {
		this.englishCityName = englishCityName;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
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
	
	public int getVillageZoom() {
		return villageZoom;
	}

	public void setVillageZoom(int villageZoom) {
		this.villageZoom = villageZoom;
	}

	public String getProvinceLonLat() {
		return provinceLonLat;
	}

	public void setProvinceLonLat(String provinceLonLat) {
		this.provinceLonLat = provinceLonLat;
	}

	public String getCityLonLat() {
		return cityLonLat;
	}

	public void setCityLonLat(String cityLonLat) {
		this.cityLonLat = cityLonLat;
	}

	public String getDistrictLonLat() {
		return districtLonLat;
	}

	public void setDistrictLonLat(String districtLonLat) {
		this.districtLonLat = districtLonLat;
	}
	
	public String getAreaLonLat() {
		return areaLonLat;
	}

	public void setAreaLonLat(String areaLonLat) {
		this.areaLonLat = areaLonLat;
	}

	public String getTownLonLat() {
		return townLonLat;
	}

	public void setTownLonLat(String townLonLat) {
		this.townLonLat = townLonLat;
	}

	public String getVillageLonLat() {
		return villageLonLat;
	}

	public void setVillageLonLat(String villageLonLat) {
		this.villageLonLat = villageLonLat;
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

	public String getRoudLevel() {
		return roudLevel;
	}

	public void setRoudLevel(String roudLevel) {
		this.roudLevel = roudLevel;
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
}
