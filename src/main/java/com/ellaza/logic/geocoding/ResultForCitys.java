/*
 * Wraps a VisitIterator of ResultForCity behind the IIterator methods, and GeoCity stores these
 * objects in its cache. Every method delegates, so the read cursor lives in the wrapped iterator
 * and advances once per getNext.
 */
package com.ellaza.logic.geocoding;

import com.ellaza.logic.city.ResultForCity;
import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 城市列表信息类
 */
public class ResultForCitys implements Serializable, IIterator<ResultForCity> {

	private static final long serialVersionUID = 4384376684299809869L;

	/**
	 * 显示城市信息列表
	 */
	private VisitIterator<ResultForCity> vister = new VisitIterator<ResultForCity>();

	@Override
	public void addObjList(List<ResultForCity> objList) {
		vister.addObjList(objList);

	}

	@Override
	public void addObject(ResultForCity obj) {

		vister.addObject(obj);
	}

	@Override
	public ResultForCity getNext() {

		return vister.getNext();
	}

	@Override
	public ResultForCity getObject(int pos) throws IndexOutOfBoundsException {

		return vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {

		return vister.hasNext();
	}

	@Override
	public int size() {

		return vister.size();
	}

}
