/*
 * One page of nearby area results with page number, count, map center and zoom. The
 * ResultForTravelArea entries live in a VisitIterator and every IIterator call is forwarded to it,
 * so storage and iteration position are kept there.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 附近的黄页信息列表
 *
 */
public class ResultForTravelAreaList implements Serializable, IIterator<ResultForTravelArea> {

	private static final long serialVersionUID = 4617872983237133367L;

	/**
	 * 遍历所用的
	 */
	private VisitIterator<ResultForTravelArea> vister = new VisitIterator<ResultForTravelArea>();
	
	/**
	 * 当前页码
	 */
	private Integer pn;
	
	/**
	 * 每页显示条数
	 */
	private Integer dn;
	
	/**
	 * 中心
	 */
	private String mapCenter;
	
	/**
	 * 放大层级
	 */
	private String zoom;

	/**
	 * pn and dn are Integer and stay null until set, unlike the int fields in ResultForHotelList.
	 */
	public Integer getPn() {
		return pn;
	}

	public void setPn(Integer pn) {
		this.pn = pn;
	}

	public Integer getDn() {
		return dn;
	}

	public void setDn(Integer dn) {
		this.dn = dn;
	}

	public String getMapCenter() {
		return mapCenter;
	}

	public void setMapCenter(String mapCenter) {
		this.mapCenter = mapCenter;
	}

	public String getZoom() {
		return zoom;
	}

	public void setZoom(String zoom) {
		this.zoom = zoom;
	}

	/**
	 * Each override only delegates to vister and adds no checks.
	 */
	@Override
	public void addObjList(List<ResultForTravelArea> objList) {
		this.vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForTravelArea obj) {
		this.vister.addObject(obj);
	}

	/**
	 * getNext and hasNext share vister's cursor across all users of this object.
	 */
	@Override
	public ResultForTravelArea getNext() {
		return this.vister.getNext();
	}

	@Override
	public ResultForTravelArea getObject(int pos) throws IndexOutOfBoundsException {
		return this.vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {
		return this.vister.hasNext();
	}

	@Override
	public int size() {
		return this.vister.size();
	}
	
}
