/*
 * Adds the context of a station search (keyword, city, English city name and two brand flags) to
 * the paging data inherited from ResultForPageInfo, and holds the matching ResultForSingleStation
 * items. Every item and iteration call forwards to one VisitIterator, so both the storage and the
 * iteration position live in that object.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.ResultForPageInfo;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 分页信息查询结果集bean
 */
public class ResultForStationCollection extends ResultForPageInfo
implements IIterator<ResultForSingleStation>,Serializable {

	private static final long serialVersionUID = -4276299370673984823L;
	private String keyword;
	private String city;
	private String englishCityName;
	private boolean isMultiPointBrand;
	private boolean isBrandQuery;
	
	/**
	 * Exposed through getVister, so any code holding it shares the same items and iteration
	 * position as this collection.
	 */
	private VisitIterator<ResultForSingleStation> vister = new VisitIterator<ResultForSingleStation>();

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
	
	public String getEnglishCityName() {
		return englishCityName;
	}

	public void setEnglishCityName(String englishCityName) {
		this.englishCityName = englishCityName;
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
	

	public VisitIterator<ResultForSingleStation> getVister() {
		return vister;
	}

	/**
	 * Swapping the store drops every item added earlier from this collection's view, which then
	 * shows whatever state the new iterator has.
	 */
	public void setVister(VisitIterator<ResultForSingleStation> vister) {
		this.vister = vister;
	}

	public void addObject(ResultForSingleStation station) {
		vister.addObject(station);
	}

	public void addObjList(List<ResultForSingleStation> objList) {
		vister.addObjList(objList);
	}

	public boolean hasNext() {
		return vister.hasNext();
	}

	public ResultForSingleStation getNext() {
		return vister.getNext();
	}

	public int size() {
		return vister.size();
	}

	public ResultForSingleStation getObject(int pos)
			throws IndexOutOfBoundsException {
		return vister.getObject(pos);
	}

}
