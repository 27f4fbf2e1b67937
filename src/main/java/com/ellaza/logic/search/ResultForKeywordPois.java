/*
 * Carries one page of keyword-search POI results together with the metadata describing that
 * search. Paging data comes from ResultForPageInfo. Every IIterator method forwards to one
 * VisitIterator, so adding, walking and sizing all share its stored list and cursor. The remaining
 * members are plain fields, each with its own getter and setter, filled by whoever builds the
 * result. No setter here reads or changes another field. Defaults come from the field
 * initialisers, such as rect true and district empty.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.ResultForPageInfo;
import com.ellaza.logic.common.VisitIterator;

import java.util.List;
import java.util.Vector;

/**
 * 
 * 描述：POI关键字查询结果对象，提供遍历接口。
 * @see ResultForKeywordPoi
 */
public class ResultForKeywordPois extends ResultForPageInfo implements
	IIterator<ResultForKeywordPoi> {

	/**
	 * 串化id
	 */
	private static final long serialVersionUID = 1557368223138913445L;
	/**
	 * 查询的Poi名字
	 */
	private String keyword;
	/**
	 * 查询的city信息
	 */
	private String city;
	/**
	 * 城市英文名
	 */
	private String englishCityName;
	/**
	 * 查询的Poi是否为多点的品牌
	 */
	private boolean isMultiPointBrand;
	/**
	 * 查询的是否为品牌
	 */
	private boolean isBrandQuery;
	/**
	 * 查询的是否为酒店
	 */
	private boolean isHotelQuery;
	/**
	 * 查询中心点经纬度
	 */
	private String queryCenterLonLat;
	/**
	 * 中心点名称
	 */
	private String queryCenterName;
	/**
	 * 是否有更多的匹配记录
	 */
	private boolean haveMore;
	/**
	 * 附近搜索需要显示的信息
	 */
	private String searchInfo = null;
	/**
	 * 是否显示百意搜索
	 */
	private boolean biSearchDisplay;
	/**
	 * 百意搜索信息
	 */
	private String biInfo;
	/**
	 * 是否提供周边搜索
	 */
	private boolean nextSearchNearby;

	/**
	 * POI结果访问遍历器
	 */
	private VisitIterator<ResultForKeywordPoi> vister = new VisitIterator<ResultForKeywordPoi>();
	/**
	 * The four oil values are stored as text exactly as given; nothing here parses them as
	 * numbers.
	 */
	private String oilFrom;
	private String oilPrice;
	private String oilNumber;
	private String oil93Price;
	
	/**
	 * 专题标志，是否为专题
	 */
	private boolean isTopic;
	/**
	 * Stored and returned unchanged; no other member reads it.
	 */
	private String usrCondition;
	
	private String qascity;
	
	private String qasGuidance;//引导信息
	/**
	 * qaskeyword starts false, and cityForward also starts false as a primitive default, until
	 * their setters run.
	 */
	private boolean qaskeyword = false;
	
	private boolean cityForward;
	/**
	 * 赛事区域名称（或其他区域名）
	 * 默认为空
	 */
	private String district = "";
	/**
	 * 用来判断区域中心点是否在屏幕范围内
	 * 默认为真
	 */
	private boolean rect = true;
	
	/**
	 * 缓存每个ResultForKeywordPoi 拼音的vector
	 */
	private Vector<String> spells;
	
	/** 百科区域信息*/
	private ResultForBaikeDistrict resultForBaikeDistrict;
	
	/** 区域边点的经纬度*/
	private SerializableForBoundlatlon serializableForBoundlatlon;
	
	/**
	 * Boolean fields named isX are exposed as isX() and setX(), so isHotelQuery is written through
	 * setHotelQuery.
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

	/**
	 * 功能描述：设置是否查询酒店 
	 */
	public void setHotelQuery(boolean isHotelQuery) {
		this.isHotelQuery = isHotelQuery;
	}
	/**
	 * 功能描述：返回检索关键字 
	 */
	public String getKeyword() {
		return keyword;
	}
	/**
	 * 功能描述：检索关键字 
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	/**
	 * 功能描述：返回检索Poi的City 
	 */
	public String getCity() {
		return city;
	}
	/**
	 * 功能描述：检索Poi的City 
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * 功能描述：返回检索Poi所在城市英文名字  如dalian 
	 */
	public String getEnglishCityName() {
		return englishCityName;
	}
	/**
	 * 功能描述：检索Poi所在城市英文名字 如dalian
	 */
	public void setEnglishCityName(String englishCityName) {
		this.englishCityName = englishCityName;
	}
	/**
	 * 功能描述：返回是否是多点品牌Poi 
	 */
	public boolean isMultiPointBrand() {
		return isMultiPointBrand;
	}
	/**
	 * 功能描述：设置是否是多点品牌Poi
	 */
	public void setMultiPointBrand(boolean isMultiPointBrand) {
		this.isMultiPointBrand = isMultiPointBrand;
	}
	/**
	 * 功能描述：返回是否是品牌 
	 */
	public boolean isBrandQuery() {
		return isBrandQuery;
	}
	/**
	 * 功能描述：设置是否是品牌 
	 */
	public void setBrandQuery(boolean isBrandQuery) {
		this.isBrandQuery = isBrandQuery;
	}
	/**
	 * 功能描述：添加一组ResultForKeywordPoi 
	 */
	@Override
	public void addObjList(List<ResultForKeywordPoi> poiList) {
		// The whole list is handed to vister, after which its items are reachable through getNext,
		// getObject and size alongside any added singly.
		vister.addObjList(poiList);
	}
	/**
	 * 功能描述：添加一个ResultForKeywordPoi 
	 */
	@Override
	public void addObject(ResultForKeywordPoi poi) {
		// Appends a single POI to the same store that addObjList fills, so the two can be mixed.
		this.vister.addObject(poi);
	}
	/**
	 * 功能描述：遍历获取下一个ResultForKeywordPoi 
	 */
	@Override
	public ResultForKeywordPoi getNext() {
		// The cursor lives inside vister, so getNext and hasNext move over one shared position;
		// what happens past the end is decided by VisitIterator.
		return this.vister.getNext();
	}
	/**
	 * 功能描述：获取ResultForKeywordPoi 
	 */
	@Override
	public ResultForKeywordPoi getObject(int pos)
			throws IndexOutOfBoundsException {
		// Positional access goes straight to vister; a bad pos is reported through the declared
		// IndexOutOfBoundsException.
		return this.vister.getObject(pos);
	}
	/**
	 * 功能描述：判断是否还有ResultForKeywordPoi 可以遍历 
	 */
	@Override
	public boolean hasNext() {
		return vister.hasNext();
	}
	/**
	 * 功能描述：返回ResultForKeywordPoi 的条数 
	 */
	@Override
	public int size() {
		// Counts the POIs added through addObject and addObjList, which is separate from any total
		// kept in ResultForPageInfo.
		return this.vister.size();
	}
	/**
	 * 功能描述：返回中心点位置 
	 */
	public String getQueryCenterLonLat() {
		return queryCenterLonLat;
	}
	/**
	 * 功能描述：设置中心点位置
	 */
	public void setQueryCenterLonLat(String queryCenterLonLat) {
		this.queryCenterLonLat = queryCenterLonLat;
	}
	/**
	 * 功能描述：返回中心点名称 
	 */
	public String getQueryCenterName() {
		return queryCenterName;
	}
	/**
	 * 功能描述：设置中心点名称
	 */
	public void setQueryCenterName(String queryCenterName) {
		this.queryCenterName = queryCenterName;
	}
	/**
	 * 功能描述：返回是否有更多的POI记录
	 */
	public boolean isHaveMore() {
		return haveMore;
	}
	/**
	 * 功能描述：设置是否有更多的POI记录
	 * @param haveMore
	 */
	public void setHaveMore(boolean haveMore) {
		this.haveMore = haveMore;
	}
	
	/**
	 * searchInfo starts null, so callers must handle a missing value.
	 */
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

	public boolean isTopic() {
		return isTopic;
	}

	public void setTopic(boolean isTopic) {
		this.isTopic = isTopic;
	}

	public String getUsrCondition() {
		return usrCondition;
	}

	public void setUsrCondition(String usrCondition) {
		this.usrCondition = usrCondition;
	}

	public String getQascity() {
		return qascity;
	}

	public void setQascity(String qascity) {
		this.qascity = qascity;
	}

	public String getQasGuidance() {
		return qasGuidance;
	}

	public void setQasGuidance(String qasGuidance) {
		this.qasGuidance = qasGuidance;
	}

	/**
	 * Starts true, so the centre point counts as on screen until setRect(false) is called.
	 */
	public boolean isRect() {
		return rect;
	}

	public void setRect(boolean rect) {
		this.rect = rect;
	}

	/**
	 * Returns the stored Vector itself without copying, so changes by the caller show up here; it
	 * stays null until setSpells is called.
	 */
	public Vector<String> getSpells() {
		return spells;
	}

	public void setSpells(Vector<String> spells) {
		this.spells = spells;
	}

	public boolean isQaskeyword() {
		return qaskeyword;
	}

	public void setQaskeyword(boolean qaskeyword) {
		this.qaskeyword = qaskeyword;
	}

	public boolean isCityForward() {
		return cityForward;
	}

	public void setCityForward(boolean cityForward) {
		this.cityForward = cityForward;
	}

	/**
	 * 描述：获取百科区域信息
	 * @return
	 */
	public ResultForBaikeDistrict getResultForBaikeDistrict() {
		// Null until setResultForBaikeDistrict is called.
		return resultForBaikeDistrict;
	}

	/**
	 * 描述：设置百科区域信息
	 * @param resultForBaikeDistrict 
	 */
	public void setResultForBaikeDistrict(ResultForBaikeDistrict resultForBaikeDistrict) {
		this.resultForBaikeDistrict = resultForBaikeDistrict;
	}

	/**
	 * 描述：获取区域边点的经纬度
	 * @return
	 */
	public SerializableForBoundlatlon getSerializableForBoundlatlon() {
		return serializableForBoundlatlon;
	}
 
	/**
	 * 描述：设置区域边点的经纬度
	 * @param serializableForBoundlatlon
	 */
	public void setSerializableForBoundlatlon(
			SerializableForBoundlatlon serializableForBoundlatlon) {
		this.serializableForBoundlatlon = serializableForBoundlatlon;
	}

	/**
	 * Starts as an empty string rather than null, so it can be used without a null check when
	 * never set.
	 */
	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	
}
