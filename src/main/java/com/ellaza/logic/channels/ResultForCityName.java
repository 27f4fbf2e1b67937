/*
 * A serializable list of city-name strings that takes all storage and iteration from
 * VisitIterator.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

/**
 * 城市列表，用来分省城市的时候使用
 *
 */
public class ResultForCityName extends VisitIterator<String> implements Serializable {
	
	private static final long serialVersionUID = 1766126359799548004L;
	
}
