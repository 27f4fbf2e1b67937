/*
 * Fetches train line suggestions for a query and caches them under the class name plus the query
 * text. A cached result is reused only when it is non-empty. Otherwise the suggestion server is
 * asked, and each returned row becomes an entry numbered by its position.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TrainLineSuggest implements ITrainLineSuggest{
	private static Cache cache=CacheFactory.getCache();
	private QueryForTrainSuggest queryObj;
	
	private static Log logger=LogFactory.getLog(TrainLineSuggest.class);
	
	public TrainLineSuggest(QueryForTrainSuggest queryForSuggest) {
		queryObj = queryForSuggest;
	}
	
	/*方法功能简述：调用公共组件，使用queryObj，作为参数，获取联想信息*/
	@SuppressWarnings("unchecked")
	@Override
	public ResultForTrainLineSuggest getTrainLineSuggest() {
		
		if(null != queryObj && queryObj.validate()){
			
			logger.info("[ReqUrl]" + queryObj);
			
			List<String[]> list = null;
			String key = this.getClass().getName() + queryObj.toString();
			
			ResultForTrainLineSuggest lineSuggestResult = null;
			// A failing cache read is printed and treated as a miss.
			try {
				// 从缓存获取线路联想结果
				lineSuggestResult = (ResultForTrainLineSuggest) cache.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// An empty cached result counts as a miss, so it is fetched again.
			if (null == lineSuggestResult || lineSuggestResult.size() == 0) {// 缓存中不存在结果
				StringBuilder url = new StringBuilder();
				
				// 设置获取线路联想列表的uri地址
				url.append(RequestUrlUtil.TRAINSUGGEST_LINE_URL + queryObj);
				// A failed request or a null list is caught here and returns an empty result that
				// is not cached, so the next call asks again.
				try {
					// 转换后的结果列表
					list = (List<String[]>) HttpUtil.getObject(url.toString());
					
					int i=0;
					lineSuggestResult = new ResultForTrainLineSuggest();
					
					// Only the first element of each row is used; ids are the row index as text,
					// so the third row gets "2".
					for(String [] infos : list){
						ResultForTrainLineSuggestObj suggestObj = new ResultForTrainLineSuggestObj();
						suggestObj.setId(""+i);
						suggestObj.setValue(infos[0]);
						lineSuggestResult.addObject(suggestObj);
						i++;				
					}
					
				} catch (Exception e) {
					e.printStackTrace();
					return new ResultForTrainLineSuggest();
				}
				cache.set(key, lineSuggestResult);
			}
			return lineSuggestResult;
		}else {
			// Null or invalid queries are rejected here rather than sent to the server.
			throw new NullPointerException("getTrainLineSuggest suggest搜索对象无效");
		}
	
	}

}
