/*
 * Serializable snapshot of one point-of-interest search page. It holds the query terms and city,
 * paging numbers, the query center point, display flags, optional fuel price strings, and the
 * result rows as string-keyed maps. It only carries data: no method computes one field from
 * another. poiList and locationQuery start as empty lists, grow through addPoi and
 * addLocationQuery, and are handed out live by their getters.
 */
package com.ellaza.logic.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SerializeForPoiSearch implements Serializable {
	
	private static final long serialVersionUID = -449184108362117036L;
	private String keyword;
	private String nckeyword;
	private String city;
	private String englishCityName;
	/**
	 * Total, page number and rows on this page are set independently of each other, and none is
	 * checked against poiList's size.
	 */
	private int nTotalPoiCount;
	private int nPage;
	private int nNumOfPoisCurrPage;
	private String strTime;
	private boolean isMultiPointBrand;
    private boolean isBrandQuery;
    private boolean isHotelQuery;
    private String queryLocationName;
    /**
     * Primitive doubles default to 0.0, so an unset center reads the same as a real point at
     * latitude 0, longitude 0.
     */
    private double querycenterLat;
    private double querycenterLon;
    private boolean haveMore;	//是否有更多
    private String searchInfo;    //查询相关信息，如查询区域，查询条件
    private boolean biSearchDisplay;  //是否显示附近搜索
    private String biInfo;
    private boolean nextSearchNearby;
    private List<Map<String, String>> poiList = new ArrayList<Map<String, String>>();
    /**
     * Values are appended one at a time with no grouping, so how numbers pair into coordinates is
     * left entirely to the callers of addLocationQuery.
     */
    private List<Double> locationQuery = new ArrayList<Double>();
    /**
     * The fuel fields are plain strings, stored exactly as given with no parsing or number checks.
     */
    private String oilFrom;
    private String oilPrice;
    private String oilNumber;
    private String oil93Price;
	/**
	 * The boolean accessors drop the field's "is" prefix from the setter name (setHotelQuery for
	 * isHotelQuery), as do the multi-point-brand and brand flags.
	 */
	public boolean isHotelQuery() {
		return isHotelQuery;
	}
	public String getOilFrom() {
		return oilFrom;
	}
	public void setOilFrom(String oilFrom) {
		this.oilFrom = oilFrom;
	}
	public String getOilPrice() {
		return oilPrice;
	}
	public void setOilPrice(String oilPrice) {
		this.oilPrice = oilPrice;
	}
	public String getOilNumber() {
		return oilNumber;
	}
	public void setOilNumber(String oilNumber) {
		this.oilNumber = oilNumber;
	}
	public String getOil93Price() {
		return oil93Price;
	}
	public void setOil93Price(String oil93Price) {
		this.oil93Price = oil93Price;
	}
	public void setHotelQuery(boolean isHotelQuery) {
		this.isHotelQuery = isHotelQuery;
	}
	public String getEnglishCityName() {
		return englishCityName;
	}
	public void setEnglishCityName(String englishCityName) {
		this.englishCityName = englishCityName;
	}
	public String getQueryLocationName() {
		return queryLocationName;
	}
	public void setQueryLocationName(String queryLocationName) {
		this.queryLocationName = queryLocationName;
	}
	public int getNTotalPoiCount() {
		return nTotalPoiCount;
	}
	public void setNTotalPoiCount(int totalPoiCount) {
		nTotalPoiCount = totalPoiCount;
	}
	public int getNPage() {
		return nPage;
	}
	public void setNPage(int page) {
		nPage = page;
	}
	public int getNNumOfPoisCurrPage() {
		return nNumOfPoisCurrPage;
	}
	public void setNNumOfPoisCurrPage(int numOfPoisCurrPage) {
		nNumOfPoisCurrPage = numOfPoisCurrPage;
	}
	public String getStrTime() {
		return strTime;
	}
	public void setStrTime(String strTime) {
		this.strTime = strTime;
	}
	/**
	 * Returns the internal list itself, so a caller's changes appear in this object and in its
	 * serialized form.
	 */
	public List<Map<String, String>> getPoiList(){
		return poiList;
	}
	
	public void addPoi(Map<String, String> poi){
		poiList.add(poi);
	}
	public boolean isMultiPointBrand() {
		return isMultiPointBrand;
	}
	public void setMultiPointBrand(boolean isMultiPointBrand) {
		this.isMultiPointBrand = isMultiPointBrand;
	}
	public boolean isBrandQuery() {
		return isBrandQuery;
	}
	public void setBrandQuery(boolean isBrandQuery) {
		this.isBrandQuery = isBrandQuery;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getNckeyword() {
		return nckeyword;
	}
	public void setNckeyword(String nckeyword) {
		this.nckeyword = nckeyword;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public List<Double> getLocationQuery() {
		return locationQuery;
	}

	/**
	 * Appends to the same list getLocationQuery returns; a null Double is accepted because
	 * ArrayList allows null.
	 */
	public void addLocationQuery(Double lonlat) {
		this.locationQuery.add(lonlat);
	}

	/**
	 * Reads back 0.0 if setQuerycenterLat was never called.
	 */
	public double getQuerycenterLat() {
		return querycenterLat;
	}
	public void setQuerycenterLat(double querycenterLat) {
		this.querycenterLat = querycenterLat;
	}
	public double getQuerycenterLon() {
		return querycenterLon;
	}
	public void setQuerycenterLon(double querycenterLon) {
		this.querycenterLon = querycenterLon;
	}
	public boolean isHaveMore() {
		return haveMore;
	}
	public void setHaveMore(boolean haveMore) {
		this.haveMore = haveMore;
	}
	public String getSearchInfo() {
		return searchInfo;
	}
	public void setSearchInfo(String searchInfo) {
		this.searchInfo = searchInfo;
	}
	public boolean isBiSearchDisplay() {
		return biSearchDisplay;
	}
	public void setBiSearchDisplay(boolean biSearchDisplay) {
		this.biSearchDisplay = biSearchDisplay;
	}
	public String getBiInfo() {
		return biInfo;
	}
	public void setBiInfo(String biInfo) {
		this.biInfo = biInfo;
	}
	public boolean isNextSearchNearby() {
		return nextSearchNearby;
	}
	public void setNextSearchNearby(boolean nextSearchNearby) {
		this.nextSearchNearby = nextSearchNearby;
	}
	
}
