/*
 * Collects road-condition segments for a named road in two ways: as a flat sequence inherited from
 * VisitIterator, and as lists grouped by key in roadMap. It also keeps the searched keyword and
 * width.
 */
package com.ellaza.logic.traffic;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据路名查询路况信息，返回值（总列表及按分组键保存的结果）
 */
public class ResultForRoadInfoByName extends VisitIterator<ResultForRoadInfoByNameObj> implements Serializable {

	private static final long serialVersionUID = -2675348109561342273L;

	/**
	 * 查询的路名
	 */
	private String keyword;
	/**
	 * 绘图范围，单位是米
	 */
	private int width;
	/**
	 * 分组键对应的路段列表
	 */
	private Map<String, List<ResultForRoadInfoByNameObj>> roadMap = new LinkedHashMap<String, List<ResultForRoadInfoByNameObj>>();

	/**
	 * 按分组键加入路段
	 */
	public void addAll(String key, List<ResultForRoadInfoByNameObj> objList) {
		// The LinkedHashMap keeps keys in first-insertion order. The first call for a key creates
		// its list and later calls append to it, so repeated entries stay. This writes only to
		// roadMap, never to the inherited sequence.
		if (!roadMap.containsKey(key)) {
			roadMap.put(key, new ArrayList<ResultForRoadInfoByNameObj>());
		}
		roadMap.get(key).addAll(objList);
	}

	/**
	 * Returns the live map, so changes made by callers alter this object.
	 */
	public Map<String, List<ResultForRoadInfoByNameObj>> getRoadMap() {
		return roadMap;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
