/*
 * Looks up keyword suggestions for a query, reading the shared suggest cache first under this
 * class name plus the query string. On a miss or an empty cached result it requests the remote
 * keyword endpoint and reads the reply in one of two shapes chosen by the query's
 * isGetKeywordSuggest flag. One shape is a list of BuspriSuggestResult objects; the other is a
 * list of String arrays with optional trailing columns. Only the String-array path has a try/catch
 * and writes its result back to the cache.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;
import com.ellaza.suggest.buspri.BuspriSuggestResult;

import java.util.List;

/**
 * 关键字suggest搜索
 * 
 */
public class KeywordSuggest implements IKeywordSuggest {
	private static Cache cache = CacheFactory.getCache(CacheFactory.SUGGEST);

	private QueryForSuggest suggestQuery;// 搜索关键字suggest查询对象

	protected KeywordSuggest(QueryForSuggest suggestQuery) {
		this.suggestQuery = suggestQuery;
	}

	public ResultForKeywordSuggest getKeywordSuggest() {
		if (null != suggestQuery && suggestQuery.validate()) {
			String key = this.getClass().getName() + suggestQuery;
			ResultForKeywordSuggest keywordSuggestResult = null;
			List<String [] > list = null;
			List<BuspriSuggestResult> buspriResults = null;
			try {
				keywordSuggestResult = (ResultForKeywordSuggest) cache.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (null == keywordSuggestResult || keywordSuggestResult.size() == 0) {
				StringBuilder url = new StringBuilder();
				url.append(RequestUrlUtil.SUGGEST_KEYWORD_URL + suggestQuery);
				keywordSuggestResult = new ResultForKeywordSuggest();
				// When the flag is false the reply is cast to BuspriSuggestResult objects; any
				// exception here leaves the method, and the result is not cached.
				if (!suggestQuery.isGetKeywordSuggest()) {
					buspriResults = (List<BuspriSuggestResult>) HttpUtil.getObject(url.toString());
					int i = 0;
					if (buspriResults != null && buspriResults.size() != 0) {
						for (BuspriSuggestResult bsr : buspriResults) {
							ResultForKeywordSuggestObj ksrObj = new ResultForKeywordSuggestObj();
							ksrObj.setId(i + "");
							ksrObj.setCity(bsr.getCity());
							ksrObj.setValue(bsr.getName());
							ksrObj.setArea(bsr.getDistrict());
							// Empty nid or address strings are skipped, so those fields are left
							// unset rather than set to "".
							if (!"".equals(bsr.getNid()))
								ksrObj.setPoiId(bsr.getNid());
							if (!"".equals(bsr.getAddress()))
								ksrObj.setAddress(bsr.getAddress());
							// A coordinate is set only when both values are non-zero; lon 116.4
							// and lat 39.9 give "116.4,39.9", and a zero on either side leaves it
							// unset.
							if ((bsr.getLon() != 0.0) && (bsr.getLat() != 0.0))
								ksrObj.setLatlon(String.valueOf(bsr.getLon()) + "," + String.valueOf(bsr.getLat()));
							keywordSuggestResult.addObject(ksrObj);
							i++;
						}
					}
				} else {
					try {
						list = (List<String [] >) HttpUtil.getObject(url.toString());
						int i = 0;
						if (list != null && list.size() != 0) {
							for (String [] infos:list) {
								ResultForKeywordSuggestObj ksrObj = new ResultForKeywordSuggestObj();
								ksrObj.setId(i + "");
								// Row order is value, city, area; a row with fewer than three
								// entries throws, and the catch keeps the rows built so far.
								ksrObj.setCity(infos[1]);
								ksrObj.setValue(infos[0]);
								ksrObj.setArea(infos[2]);
								// Trailing columns are optional: a four-entry row sets only poiId,
								// a five-entry row also sets latlon, and six entries add the
								// address.
								int size = infos.length;
								if (size > 3)
									ksrObj.setPoiId(infos[3]);
								if (size > 4)
									ksrObj.setLatlon(infos[4]);
								if (size > 5)
									ksrObj.setAddress(infos[5]);
								keywordSuggestResult.addObject(ksrObj);
								i++;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Reached even after a caught exception, so an empty or partial result from
					// this branch is cached.
					cache.set(key, keywordSuggestResult);
				}
			}
			return keywordSuggestResult;
		} else {
			throw new NullPointerException("getKeywordSuggest suggest搜索对象无效");
		}
	}
}
