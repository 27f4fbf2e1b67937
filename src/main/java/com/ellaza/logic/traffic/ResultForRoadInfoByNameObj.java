/*
 * Inherits all road-segment fields and adds none, so it differs from its base only by type.
 */
package com.ellaza.logic.traffic;

/**
 * 按路名查询的路况信息
 */
public class ResultForRoadInfoByNameObj extends ResultForRoadBaseObj {

	private static final long serialVersionUID = -4255859024732978222L;

}
