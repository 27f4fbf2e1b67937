package com.ellaza.logic.search;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @ClassName: NameListSearch
 * @Description: POI名称列表搜索类
 * 
 */
public class NameListSearch implements INameListSearch {
	/**
	 * Keys are the class name plus the query's string form, and they are shared with the other
	 * searches using getCache(CacheFactory.SEARCH).
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	private static Log logger = LogFactory.getLog(NameListSearch.class);
	private QueryForPoiName queryObj;

	/**
	 * @Title: NameListSearch
	 * @Description: 构造函数
	 * @param queryObj
	 */
	protected NameListSearch(QueryForPoiName queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * @Title: getPoiNameList
	 * @Description: POI搜索
	 * @return
	 * ResultForPoiNames：返回实体
	 */
	@Override
	public ResultForPoiNames getPoiNameList() {
		if (null == queryObj) {
			throw new NullPointerException("PoiNameQuery搜索对象为空.");
		}
		logger.info("[UserIp]" + queryObj.getIp() + "[ReqUrl]" + queryObj);
		// 查找缓存
		String key = this.getClass().getName() + queryObj;
		ResultForPoiNames searchResult = (ResultForPoiNames) cache
				.get(key);
		if (null != searchResult) {
			return searchResult;
		}
		searchResult = new ResultForPoiNames();
		//origId和destId都为空的情况下，直接默认返回起点/末点信息
		if (queryObj.getOrigId() == null && queryObj.getDestId() == null  && (queryObj.getOrigName()!= null|| queryObj.getDestName()!=null)) {
			SerializeForPoiNameList poisObj = (SerializeForPoiNameList) HttpUtil
					.getObject(RequestUrlUtil.SEARCH_POINAME_URL + queryObj);
			// A null response returns a new empty result, which is not cached.
			if (null == poisObj) {
				return new ResultForPoiNames();
			}
			setPoiNameList(poisObj, searchResult);
		}
		//否则分别处理起点和末点
		else {
			//起点找全Nid信息
			if (queryObj.getOrigId() != null && queryObj.getOrigId().length() > 0) {
				QueryForPoiNid queryForPoiObj = new QueryForPoiNid();
				queryForPoiObj.setCity(queryObj.getOrigCity());
				queryForPoiObj.setStrIdx(queryObj.getOrigId());
				queryForPoiObj.setAll(QueryForPoiNid.SHOWALL_YES);
				PoiNidSearch poiNidSearch = new PoiNidSearch(queryForPoiObj);
				ResultForKeywordPoi resultForKeywordPoi = new ResultForKeywordPoi();
				resultForKeywordPoi = poiNidSearch.getPoiByNid();
				// The start summary fields come from the nid lookup, not from the name service.
				searchResult.setStartCity(resultForKeywordPoi.getCity());
				searchResult.setStartKeyword(resultForKeywordPoi.getKeywords());
				searchResult.setStartNid(resultForKeywordPoi.getPid());
				ResultForPoiName origResult = new ResultForPoiName();
				origResult.setName(resultForKeywordPoi.getName());
				origResult.setAddress(resultForKeywordPoi.getAddress());
				origResult.setCity(resultForKeywordPoi.getCity());
				origResult.setLonLat(resultForKeywordPoi.getLonLat());
				origResult.setNid(resultForKeywordPoi.getPid());
				origResult.setPoiType(resultForKeywordPoi.getPoiType());
				searchResult.addPoiNameOrig(origResult);
			} else {
				// These flags change queryObj in place before it is appended to the URL, and they
				// stay set after this call.
				queryObj.setQueryStart(true);
				queryObj.setQueryEnd(false);
				SerializeForPoiNameList poisObj = (SerializeForPoiNameList) HttpUtil
						.getObject(RequestUrlUtil.SEARCH_POINAME_URL + queryObj);
				if (null == poisObj) {
					return new ResultForPoiNames();
				}
				// setPoiNameList writes the end summary fields from every response, and the start
				// ones from all but an end-only one. The end side runs after the start side, so
				// its lookup replaces the end summary fields set here.
				setPoiNameList(poisObj, searchResult);
			}
			//末点找全Nid信息
			if (queryObj.getDestId() != null && queryObj.getDestId().length() > 0) {
				QueryForPoiNid queryForPoiObj = new QueryForPoiNid();
				queryForPoiObj.setCity(queryObj.getDestCity());
				queryForPoiObj.setStrIdx(queryObj.getDestId());
				queryForPoiObj.setAll(QueryForPoiNid.SHOWALL_YES);
				PoiNidSearch poiNidSearch = new PoiNidSearch(queryForPoiObj);
				ResultForKeywordPoi resultForKeywordPoi = new ResultForKeywordPoi();
				resultForKeywordPoi = poiNidSearch.getPoiByNid();
				searchResult.setEndCity(resultForKeywordPoi.getCity());
				searchResult.setEndKeyword(resultForKeywordPoi.getKeywords());
				searchResult.setEndNid(resultForKeywordPoi.getPid());
				ResultForPoiName destResult = new ResultForPoiName();
				destResult.setName(resultForKeywordPoi.getName());
				destResult.setAddress(resultForKeywordPoi.getAddress());
				destResult.setCity(resultForKeywordPoi.getCity());
				destResult.setLonLat(resultForKeywordPoi.getLonLat());
				destResult.setNid(resultForKeywordPoi.getPid());
				destResult.setPoiType(resultForKeywordPoi.getPoiType());
				searchResult.addPoiNameDest(destResult);
			} else {
				queryObj.setQueryStart(false);
				queryObj.setQueryEnd(true);
				SerializeForPoiNameList poisObj = (SerializeForPoiNameList) HttpUtil.getObject(RequestUrlUtil.SEARCH_POINAME_URL + queryObj);
				// Any null response drops the partial result and returns an empty one that is not
				// cached.
				if (null == poisObj) {
					return new ResultForPoiNames();
				}
				setPoiNameList(poisObj, searchResult);
			}
			
			
			
		}
		//保存到缓存
		cache.set(key, searchResult);
		return searchResult;
	}

	/**
	 * This copies the summary fields (the start ones only when the query did not ask for the end
	 * alone), then converts each start entry and each end entry. The keys
	 * read are "n" for name, "id", "t" for type, "a" for address, "c" for city, "is" for station
	 * (true only when it equals "true"), and "ll".
	 */
	private void setPoiNameList(SerializeForPoiNameList poinameList,
			ResultForPoiNames result) {
		// An end-only response (qt=2) has no start summary, so the one already set, for example
		// from the start id lookup, is kept.
		if (queryObj.isQueryStart() || !queryObj.isQueryEnd()) {
			result.setStartCity(poinameList.getStartCity());
			result.setStartKeyword(poinameList.getStartKeyword());
			result.setStartNid(poinameList.getStartNid());
			result.setStartTotal(poinameList.getStartTotal());
		}
		result.setEndCity(poinameList.getEndCity());
		result.setEndKeyword(poinameList.getEndKeyword());
		result.setEndNid(poinameList.getEndNid());
		result.setEndTotal(poinameList.getEntTotal());
		if (null != poinameList && poinameList.getPoiStartList().size() > 0) {
			for (Map<String, String> poiName : poinameList.getPoiStartList()) {
				ResultForPoiName apoi = new ResultForPoiName();
				apoi.setName(poiName.get("n"));
				// "ll" holds longitude and latitude separated by a comma. For example,
				// "116.3,39.9" passes "116.3" and "39.9" to LonLat.encode.
				String[] lls = poiName.get("ll").split(",");
				apoi.setLonLat(LonLat.encode(lls[0], lls[1]));
				apoi.setNid(poiName.get("id"));
				apoi.setPoiType(poiName.get("t"));
				apoi.setStation("true".equals(poiName.get("is")));
				apoi.setAddress(poiName.get("a"));
				apoi.setCity(poiName.get("c"));
				result.addPoiNameOrig(apoi);
			}
		}
		if (null != poinameList && poinameList.getPoiEndList().size() > 0) {
			for (Map<String, String> poiName : poinameList.getPoiEndList()) {
				ResultForPoiName apoi = new ResultForPoiName();
				apoi.setName(poiName.get("n"));
				String[] lls = poiName.get("ll").split(",");
				apoi.setLonLat(LonLat.encode(lls[0], lls[1]));
				apoi.setNid(poiName.get("id"));
				apoi.setPoiType(poiName.get("t"));
				apoi.setStation("true".equals(poiName.get("is")));
				apoi.setAddress(poiName.get("a"));
				apoi.setCity(poiName.get("c"));
				result.addPoiNameDest(apoi);
			}
		}
	}

}
