/*
 * Serves station-name suggestions for a validated query and caches each converted list under the
 * class name plus the query's string form. On a cache miss, or when the cached list is empty, it
 * fetches a list of string arrays remotely. Each array becomes a suggestion whose id is its
 * zero-based position and whose value is the array's first element. A null or invalid query throws
 * NullPointerException.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 入口：车站名建议搜索
 *
 */
public class TrainStationSuggest implements ITrainStationSuggest {

	private static Cache cache = CacheFactory.getCache();
	/** 建议搜索*/
	private QueryForTrainSuggest queryObj;
	private static Log logger=LogFactory.getLog(TrainQueryByType.class);
	
	public TrainStationSuggest(QueryForTrainSuggest queryForSuggest){
		queryObj = queryForSuggest;
	}
	
	@Override
	public ResultForTrainStationSuggest getTrainStationSuggest() {
		if(null!=queryObj&& queryObj.validate()){
			logger.info("[ReqUrl]"+queryObj);
			List<String[]> list = null;
			String key = getClass().getName()+queryObj.toString();
			ResultForTrainStationSuggest stationSuggestResult = null;
			// A failed cache read is printed and treated as a miss.
			try {
				stationSuggestResult = (ResultForTrainStationSuggest)cache.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if(null == stationSuggestResult || stationSuggestResult.size() == 0){
				StringBuilder url = new StringBuilder();
				url.append(RequestUrlUtil.TRAINSUGGEST_STATION_URL + queryObj);
				try {
					// If the fetch or loop throws, the exception is printed and an empty result
					// is returned without caching.
					list = (List<String[]>) HttpUtil.getObject(url.toString());
					int i=0;
					stationSuggestResult = new  ResultForTrainStationSuggest();
					for (String[] infos : list) {
						ResultForTrainStationSuggestObj suggestObj=new ResultForTrainStationSuggestObj();
						suggestObj.setId(""+i);
						suggestObj.setValue(infos[0]);
						stationSuggestResult.addObject(suggestObj);
						i++;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return new ResultForTrainStationSuggest();
				}
				// Only reached after a successful conversion. An empty list is cached too, but the
				// size check above refetches it on the next call.
				cache.set(key, stationSuggestResult);
			}
			return stationSuggestResult;
		}
		
		throw new NullPointerException("getTrainStationSuggest suggest搜索对象无效");
	}

	
}
