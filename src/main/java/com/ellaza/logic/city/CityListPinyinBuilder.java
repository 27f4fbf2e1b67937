/*
 * Groups cities by initial letter. For each letter in an inclusive range it asks the city suggest
 * service for up to 200 matches, looks up each match by name with full detail, and files the
 * results under that letter in a map.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.suggest.ICitySuggest;
import com.ellaza.logic.suggest.QueryForSuggest;
import com.ellaza.logic.suggest.ResultForCitySuggest;
import com.ellaza.logic.suggest.ResultForCitySuggestObj;
import com.ellaza.logic.suggest.SuggestFactory;

import java.util.HashMap;
import java.util.Map;

public class CityListPinyinBuilder {
	private String englishLetter = "abcdefghijklmnopqrstuvwxyz";

	protected CityListPinyinBuilder() {

	}

	public Map<String, ResultForPinyinCitys> build(String startL, String endL) {
		startL = startL.toLowerCase();
		endL = endL.toLowerCase();
		String subStr = "";
		// The range is taken by index in the lowercase alphabet, both ends included. For "a" to
		// "c" the indexes are 0 and 2, and 0 < 3, so subStr is "abc". For "c" to "a" the test 2 <
		// 1 fails, subStr stays empty and the exception below is thrown.
		if (englishLetter.indexOf(startL) < englishLetter.indexOf(endL) + 1)
			subStr = englishLetter.substring(englishLetter.indexOf(startL),
					englishLetter.indexOf(endL) + 1);

		if (null == subStr || "".equals(subStr))
			throw new NullPointerException("起始首字母和结束首字母错误!");

		Map<String, ResultForPinyinCitys> cityMap = new HashMap<String, ResultForPinyinCitys>();
		for (int i = 0; i < subStr.length(); i++) {
			String strLetter = subStr.charAt(i) + "";
			ResultForPinyinCitys citys = new ResultForPinyinCitys();
			// A fresh container per letter is filled and stored by getCitysByPinyin, so each
			// letter costs one suggest call plus one name lookup per suggestion.
			getCitysByPinyin(strLetter, cityMap, citys);
		}
		return cityMap;
	}

	private void getCitysByPinyin(String strLetter, Map<String, ResultForPinyinCitys> cityMap, ResultForPinyinCitys citys) {
		QueryForSuggest suggestQuery = new QueryForSuggest();
		suggestQuery.setCity("notnull&isLetter=true");
		suggestQuery.setKeyword(strLetter);
		suggestQuery.setCount(200);
		ICitySuggest citySuggest = new SuggestFactory()
				.getCitySuggest(suggestQuery);
		ResultForCitySuggest citySuggestResult = citySuggest.getCitySuggest();
		while (citySuggestResult.hasNext()) {
			ResultForCitySuggestObj obj = citySuggestResult.getNext();
			QueryForCityName queryObj = new QueryForCityName();
			queryObj.setName(obj.getValue());
			queryObj.setType("city");
			// Detail is always requested, so every stored object carries the name variants and
			// summary.
			queryObj.setShowDetail(true);
			CityFactory f = new CityFactory();
			ICityNameSearch se = f.getCityNameSearch(queryObj);
			ResultForCityObject cityObj = se.getCityByName();
			citys.addObject(cityObj);
		}
		// The letter is stored even when no suggestions came back, leaving an empty container
		// under that key.
		cityMap.put(strLetter, citys);
	}
}
