/*
 * Serializable list of main-road entries that TrafficMainRoad fills from an HTTP response and
 * caches.
 */
package com.ellaza.logic.traffic;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

/**
 * 查询主要路段结果集
 *
 */
public class ResultForMainRoad extends VisitIterator<ResultForMainRoadObj> implements
		Serializable {
	private static final long serialVersionUID = 6723807153931141522L;

}
