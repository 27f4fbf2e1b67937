/*
 * Looks up bus-line suggestions for a query and keeps them in the shared suggest cache, keyed by
 * this class name plus the query's string form. On a miss, or when the cached result is empty, it
 * requests the remote line endpoint and maps each returned String array to a suggestion object
 * with a sequential id. Whatever was built is then cached, including an empty or partial result
 * after a failed request.
 */
package com.ellaza.logic.suggest;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

public class BusLineSuggest implements IBusLineSuggest {
	private static Cache cache = CacheFactory.getCache(CacheFactory.SUGGEST);
	private QueryForSuggest suggestQuery;// 搜索关键字suggest查询对象

	/**
	 * 构造器
	 * 
	 * @param suggestQuery
	 *            suggest对象
	 */
	protected BusLineSuggest(QueryForSuggest suggestQuery) {
		this.suggestQuery = suggestQuery;
	}

	public ResultForBusLineSuggest getBusLineSuggest() {
		if (null != suggestQuery && suggestQuery.validate()) {
			List<String [] >list = null;
			String key = this.getClass().getName() + suggestQuery.toString();
			ResultForBusLineSuggest busLineSuggestResult = null;
			try {
				busLineSuggestResult = (ResultForBusLineSuggest) cache.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// An empty cached result counts as a miss, so a query with no matches calls the remote
			// endpoint every time.
			if (null == busLineSuggestResult || busLineSuggestResult.size() == 0) {
				StringBuilder url = new StringBuilder();
				url.append(RequestUrlUtil.SUGGEST_LINE_URL + suggestQuery);
				busLineSuggestResult = new ResultForBusLineSuggest();
				try{
					list = (List<String [] >)HttpUtil.getObject(url.toString());
					int i = 0;
					if (list != null && list.size() != 0) {
						for (String [] infos:list) {
							ResultForBusListSuggestObj bsrObj = new ResultForBusListSuggestObj();
							// Ids are list positions, so the first row gets "0", the second "1".
							// Each row needs at least three entries (name, start, end); a shorter
							// row throws inside the try, and the rows added before it are kept and
							// cached.
							bsrObj.setId(i + "");
							bsrObj.setValue(infos[0]);
							bsrObj.setStart(infos[1]);
							bsrObj.setEnd(infos[2]);
							busLineSuggestResult.addObject(bsrObj);
							i++;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				cache.set(key, busLineSuggestResult);
			}
			return busLineSuggestResult;
		} else {
			// A null query, or one whose validate returns false, ends here in a
			// NullPointerException.
			throw new NullPointerException("getBusLineSuggest suggest搜索对象无效");
		}
	}
}
