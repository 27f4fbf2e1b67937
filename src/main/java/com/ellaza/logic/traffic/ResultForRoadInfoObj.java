/*
 * Adds no fields to ResultForRoadBaseObj; it is a distinct type for point-based results.
 */
package com.ellaza.logic.traffic;

/**
 * 点周围的路况信息
 */
public class ResultForRoadInfoObj extends ResultForRoadBaseObj {

	private static final long serialVersionUID = 2536513792781800605L;

}
