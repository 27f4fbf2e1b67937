/*
 * Reuses every ResultForRoadBaseObj field unchanged and adds only its own serialization stamp.
 */
package com.ellaza.logic.traffic;

/**
 * 拥堵路段信息
 */
public class ResultForBusyRoadObj extends ResultForRoadBaseObj {

	private static final long serialVersionUID = -371599619947099033L;

}
