/*
 * Builds the letter-keyed city map for an inclusive letter range by delegating to a new
 * CityListPinyinBuilder on each call.
 */
package com.ellaza.logic.city;

import java.util.Map;

public class CityListPinyinDirector {

	public Map<String, ResultForPinyinCitys> construct(String startL, String endL) {
		return new CityListPinyinBuilder().build(startL, endL);
	}
}
