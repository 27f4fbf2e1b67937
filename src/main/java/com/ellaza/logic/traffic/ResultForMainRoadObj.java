/*
 * Same fields as ResultForRoadBaseObj; only the type and the serialization stamp differ.
 */
package com.ellaza.logic.traffic;

/**
 * 主要路段信息
 */
public class ResultForMainRoadObj extends ResultForRoadBaseObj {

	private static final long serialVersionUID = -933994548063506255L;

}
