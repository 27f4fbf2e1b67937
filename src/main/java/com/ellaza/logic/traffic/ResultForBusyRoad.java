/*
 * Serializable list of busy-road entries that TrafficBusyRoad fills from an HTTP response and
 * caches.
 */
package com.ellaza.logic.traffic;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

/**
 * 查询拥堵路段结果集
 *
 */
public class ResultForBusyRoad extends VisitIterator<ResultForBusyRoadObj> implements
		Serializable {
	private static final long serialVersionUID = -5934280358930499736L;

}
