/*
 * Carries one page of nearby food results together with page number, count, map center and zoom.
 * The list part forwards every IIterator call to one VisitIterator, so storage and iteration
 * position live there and are shared by getNext, hasNext and getObject.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 附近美食的列表
 *
 */
public class ResultForCateringList implements Serializable, IIterator<ResultForCatering>{
	
	private static final long serialVersionUID = -7289302424260997009L;

	/**
	 * 遍历所用的
	 */
	private VisitIterator<ResultForCatering> vister = new VisitIterator<ResultForCatering>();
	
	/**
	 * 当前页码
	 */
	private Integer pn;
	
	/**
	 * 美食数目
	 */
	private Integer dn;
	
	/**
	 * 此次结果的中心点
	 */
	private String mapCenter;
	
	/**
	 * 地图级别
	 */
	private String zoom;

	/**
	 * pn and dn are Integer, so they stay null until set.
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
	 * Each of these overrides only delegates to vister and adds no checks of its own.
	 */
	@Override
	public void addObjList(List<ResultForCatering> objList) {
		this.vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForCatering obj) {
		this.vister.addObject(obj);
	}

	@Override
	public ResultForCatering getNext() {
		return this.vister.getNext();
	}

	@Override
	public ResultForCatering getObject(int pos) throws IndexOutOfBoundsException {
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
