/*
 * One page of hotel results: page number, count and the ResultForHotel entries, the latter stored
 * in a VisitIterator and reached through the IIterator methods.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 返回的酒店列表数据
 *
 */
public class ResultForHotelList implements Serializable, IIterator<ResultForHotel> {
	
	private static final long serialVersionUID = -4060707069058505877L;
	
	/**
	 * 遍历所用的
	 */
	private VisitIterator<ResultForHotel> vister = new VisitIterator<ResultForHotel>();
	
	/**
	 * 当前页码
	 */
	private int pn;
	
	/**
	 * 每页显示条数
	 */
	private int dn;

	/**
	 * pn and dn are primitive ints, so an unset page reads as 0 rather than null.
	 */
	public int getPn() {
		return pn;
	}

	public void setPn(int pn) {
		this.pn = pn;
	}

	public int getDn() {
		return dn;
	}

	public void setDn(int dn) {
		this.dn = dn;
	}

	/**
	 * Every IIterator method forwards to vister; storage and iteration position live there.
	 */
	@Override
	public void addObjList(List<ResultForHotel> objList) {
		this.vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForHotel obj) {
		this.vister.addObject(obj);
	}

	@Override
	public ResultForHotel getNext() {
		return this.vister.getNext();
	}

	@Override
	public ResultForHotel getObject(int pos) throws IndexOutOfBoundsException {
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
