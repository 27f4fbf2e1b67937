/*
 * Holds one page of nearby-search POI results, with paging data inherited from ResultForPageInfo.
 * Each IIterator method forwards to a single VisitIterator that owns the list and the cursor.
 * Beside the list it keeps the search's keyword, poi types, city, range and an associated keyword
 * result. All of these are plain fields set and read independently.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.ResultForPageInfo;
import com.ellaza.logic.common.VisitIterator;

import java.util.List;

/**
 * 
 * 描述：周边POI查询结果对象，提供遍历接口。
 * @see ResultForNearPoi
 */
public class ResultForNearPois extends ResultForPageInfo implements
	IIterator<ResultForNearPoi> {

	/**
	 * 串化id
	 */
	private static final long serialVersionUID = 2625526857045265740L;
	/**
	 * 查询的Poi名字
	 */
	private String keyword;
	/**
	 * 类别/功能编码类型，与《代码分类表.xls》中编码值相对应，可以输入多个值，以逗号分隔提节约流量
	 */	
	private String poiType;	
	/**
	 * 源类别/功能编码类型
	 */	
	private String poiTypeSrc;
	
	/**
	 * 查询的city信息
	 */
	private String city;
	/**
	 * 城市英文名
	 */
	private String englishCityName;
	/**
	 * 周边范围
	 */
	private int range;
	/**
	 * 查询的是否为酒店
	 */
	private boolean isHotelQuery;
	
	/**
	 * 关键字查询结果对象
	 */
	private ResultForKeywordPoi resultForKeywordPoi;
	/**
	 * POI结果访问遍历器
	 */
	private VisitIterator<ResultForNearPoi> vister = new VisitIterator<ResultForNearPoi>();
	
	/**
	 * Oil values are kept as unparsed strings, the same as in ResultForKeywordPois.
	 */
	private String oilFrom;
	private String oilPrice;
	private String oilNumber;
	private String oil93Price;
	/**
	 * isTopic is exposed as isTopic() and setTopic(); usrCondition is stored and returned
	 * unchanged.
	 */
	private boolean isTopic;
	private String usrCondition; 
	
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

	public String getPoiType() {
		return poiType;
	}

	public void setPoiType(String poiType) {
		this.poiType = poiType;
	}

	public String getPoiTypeSrc() {
		return poiTypeSrc;
	}

	public void setPoiTypeSrc(String poiTypeSrc) {
		this.poiTypeSrc = poiTypeSrc;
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
	 * 功能描述：返回周边范围 
	 */
	public int getRange() {
		// The range is an int that reads 0 until setRange is called; no default is applied here.
		return range;
	}
	/**
	 * 功能描述：周边范围 
	 */
	public void setRange(int range) {
		this.range = range;
	}
	/**
	 * 功能描述：添加一个ResultForNearPoi 
	 */
	@Override
	public void addObject(ResultForNearPoi poi) {
		// Adds to the same vister store that addObjList fills, so getNext, getObject and size see
		// both.
		this.vister.addObject(poi);
	}
	/**
	 * 功能描述：遍历获取下一个ResultForNearPoi 
	 */
	@Override
	public ResultForNearPoi getNext() {
		// getNext and hasNext share the cursor held inside vister.
		return this.vister.getNext();
	}
	/**
	 * 功能描述：获取ResultForNearPoi 
	 */
	@Override
	public ResultForNearPoi getObject(int pos)
			throws IndexOutOfBoundsException {
		return this.vister.getObject(pos);
	}
	/**
	 * 功能描述：判断是否还有ResultForNearPoi 可以遍历 
	 */
	@Override
	public boolean hasNext() {
		return vister.hasNext();
	}
	/**
	 * 功能描述：返回ResultForNearPoi 的条数 
	 */
	@Override
	public int size() {
		// Counts only the items added through addObject and addObjList.
		return this.vister.size();
	}
	/**
	 * 功能描述：添加一组 
	 */
	@Override
	public void addObjList(List<ResultForNearPoi> objList) {
		vister.addObjList(objList);
	}
	/**
	 * Holds one linked keyword result object, which is null until its setter is called.
	 */
	public ResultForKeywordPoi getResultForKeywordPoi() {
		return resultForKeywordPoi;
	}
	public void setResultForKeywordPoi(ResultForKeywordPoi resultForKeywordPoi) {
		this.resultForKeywordPoi = resultForKeywordPoi;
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
}
