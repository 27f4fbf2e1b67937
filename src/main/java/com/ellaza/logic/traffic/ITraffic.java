/*
 * Holds the city name strings that every traffic query interface extending it inherits as
 * constants.
 */
package com.ellaza.logic.traffic;

/**
 * 交通
 * 
 */
public interface ITraffic {

	// 北京，上海，深圳，南京，沈阳
	public final static String BEIJING = "beijing";
	public final static String SHANGHAI = "shanghai";
	public final static String SHENZHEN = "shenzhen";
	public final static String NANJING = "nanjing";
	public final static String SHENYANG = "shenyang";

}
