/*
 * Holds the stop nodes of one transit line, with their storage and iteration delegated to a
 * VisitIterator, plus a separate list of coordinate arrays in points. The two are independent:
 * adding a node adds no point, so their sizes match only if the caller fills both.
 */
package com.ellaza.logic.transit;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一条的所有公交站点列表bean
 */
public class ResultForTransitNodes implements Serializable,IIterator<ResultForTransitNode> {
	private static final long serialVersionUID = 3260802606473504370L;

	private VisitIterator<ResultForTransitNode> vister = new VisitIterator<ResultForTransitNode>();
	/**
	 * Each entry is a raw double array; this class checks neither its length nor its order.
	 */
	private List<double[]> points = new ArrayList<double[]>();
	
	public List<double[]> getPoints() {
		return points;
	}

	public void setPoints(List<double[]> points) {
		this.points = points;
	}

	@Override
	public void addObjList(List<ResultForTransitNode> objList) {
		vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForTransitNode obj) {
		vister.addObject(obj);
	}

	@Override
	public ResultForTransitNode getNext() {
		return vister.getNext();
	}

	@Override
	public ResultForTransitNode getObject(int pos)
			throws IndexOutOfBoundsException {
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
