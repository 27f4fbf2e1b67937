/*
 * Point-query result: the converted road entries, plus the start coordinate, end coordinate and
 * map center echoed from the query, and a drawing width and height.
 */
package com.ellaza.logic.traffic;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

/**
 * 根据点查询该点的路况信息，返回值
 * 
 *
 */
public class ResultForRoadInfo extends VisitIterator<ResultForRoadInfoObj> implements Serializable  {

	private static final long serialVersionUID = 4348725493724146300L;

	private String flatlon;
	private String elatlon;
	private String mCenter;
	/**
	 * TrafficRoadInfo copies only the three coordinate strings, so width and height stay 600 and
	 * 400 unless a caller sets them.
	 */
	private int width = 600;// 绘图范围，单位是米 <br>
							// 默认值：600 米<br>
	private int height = 400; // 于width类似

	public String getFlatlon() {
		return flatlon;
	}

	public void setFlatlon(String flatlon) {
		this.flatlon = flatlon;
	}

	public String getElatlon() {
		return elatlon;
	}

	public void setElatlon(String elatlon) {
		this.elatlon = elatlon;
	}

	public String getMCenter() {
		return mCenter;
	}

	public void setMCenter(String mCenter) {
		this.mCenter = mCenter;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

}
