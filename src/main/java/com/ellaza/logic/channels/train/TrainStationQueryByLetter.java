/*
 * Answers first-letter station queries one page at a time and keeps two cache entries per query:
 * the full unpaged result set under the toStringNoPage key and each requested page under the
 * toString key. getTrainStationByLetter tries the page key first, then slices the full set with
 * getResultPageTable and getResultList. Only on a miss or an empty page does it fetch the list
 * remotely, convert it with list2Result, cache the full set and slice it. Both paging helpers
 * repeat the same page arithmetic, so a change to one must be mirrored in the other.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 入口：按照站名首字母查询车站
 */
public class TrainStationQueryByLetter implements ITrainStationLetter {

	private static Cache cache = CacheFactory.getCache();
	/** 建议搜索*/
	private QueryForTrainStationByLetter queryObj;
	private static Log logger=LogFactory.getLog(TrainStationQueryByLetter.class);
	
	public TrainStationQueryByLetter(QueryForTrainStationByLetter queryLetter){
		queryObj = queryLetter;
	}
	
	@Override
	public ResultForTrainStationSuggest getTrainStationByLetter() {
		if(null!=queryObj&& queryObj.validate()){
			logger.info("[ReqUrl]"+queryObj);
			List<String[]> list = null;
			ResultForTrainStationSuggest stationSuggestResult = null;
			
			try {
				//先从本地缓存中拿数据
				stationSuggestResult = (ResultForTrainStationSuggest)cache.get(this.getClass().getName()+queryObj.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			//返回缓存数据
			if(stationSuggestResult!=null){
				return stationSuggestResult;
			}
			
			try {
				//不考虑分页的查询去缓存中遍历找到对应的页  
				stationSuggestResult = (ResultForTrainStationSuggest)cache.get(this.getClass().getName()+queryObj.toStringNoPage());
			} catch (Exception e) {
				e.printStackTrace();
			}
			//在缓存中找到了全结果集，截取对应页的数据
			if(stationSuggestResult!=null){
				ResultForPageTable pageTable = null;
				//组建结果分页
				pageTable = getResultPageTable(stationSuggestResult,queryObj);
				//组建结果集
				stationSuggestResult = getResultList(stationSuggestResult, queryObj);
				stationSuggestResult.setPageTable(pageTable);
			}
			
			// Also reached when the cached full set gives an empty page, such as a cached empty
			// list, so the remote source is asked again and the full-set entry is overwritten.
			if(null == stationSuggestResult || stationSuggestResult.size() == 0){
				//缓存中找不到，也就是第一次发起，远程获取一个全结果集，然后根据页码缓存下来
				StringBuilder url = new StringBuilder();
				url.append(RequestUrlUtil.STATION_BYLETTER_URL + queryObj);
				try {
					// Any exception here is printed, and an empty result is returned without
					// caching it under the paged key.
					list = (List<String[]>) HttpUtil.getObject(url.toString());
					//封装成结果对象
					stationSuggestResult = list2Result(list);
					//全结果集不考虑分页，只用一个key缓存
					cache.set(this.getClass().getName()+queryObj.toStringNoPage(), stationSuggestResult);

					ResultForPageTable pageTable = null;
					if(stationSuggestResult!=null){
						//组建结果分页
						pageTable = getResultPageTable(stationSuggestResult,queryObj);
					}
					//此时需要根据查询对象的页码来返回结果，所以截取结果集
					stationSuggestResult = getResultList(stationSuggestResult, queryObj);
					stationSuggestResult.setPageTable(pageTable);
				} catch (Exception e) {
					e.printStackTrace();
					return new ResultForTrainStationSuggest();
				}
			}
			//缓存需要获取分页对象的查询对象对应的分页数据
			cache.set(this.getClass().getName()+queryObj.toString(), stationSuggestResult);
			
			return stationSuggestResult;
		}
		throw new NullPointerException("QueryForTrainStationByLetter搜索对象无效");
	}
	
	/**
	 * 组建结果数据
	 * @param list
	 * @return
	 */
	public ResultForTrainStationSuggest list2Result(List<String[]> list){
		// Ids are zero-based positions as strings, so the third array gets id "2". Only element 0
		// of each array is kept, and an empty array or a null list throws, which the caller turns
		// into an empty result.
		int i=0;
		ResultForTrainStationSuggest stationSuggestResult = new  ResultForTrainStationSuggest();
		for (String[] infos : list) {
			ResultForTrainStationSuggestObj suggestObj=new ResultForTrainStationSuggestObj();
			suggestObj.setId(""+i);
			suggestObj.setValue(infos[0]);
			stationSuggestResult.addObject(suggestObj);
			i++;
		}
		return stationSuggestResult;
	}
	
	/**
	 * 分页相关数据结果
	 * @param resultList
	 * @param queryObj
	 * @return
	 */
		public ResultForPageTable getResultPageTable(ResultForTrainStationSuggest resultList,QueryForTrainStationByLetter queryObj){
		
		int pageNum = queryObj.getPageNumber();
		int resultNum = queryObj.getResultNumber();
		
		ResultForPageTable pageTable = new ResultForPageTable();
		
		int count  = resultList.size();
		// Ceiling division: 23 results at 10 per page give 3 pages. A page number past the last
		// one falls back to page 1, and resultNumber must be nonzero or the modulo throws.
		int allPageNum = count % resultNum > 0 ? count/resultNum +1 : count/resultNum;
		if(pageNum > allPageNum){
			pageNum = 1;
		}
		pageTable.setCount(count);
		pageTable.setCurrentPage(pageNum);
		pageTable.setAllPageNum(allPageNum);
		
		// For page 3 of 23 results at 10 per page, end is min(30, 23) = 23 and start is 20, so the
		// page holds 3 rows. With 0 results the page is reset to 1 and holds 0 rows.
		int endNumber = pageNum*resultNum < count ? pageNum*resultNum : count;
		int startNumber = (pageNum-1)*resultNum;
		int currentRowNum = endNumber-startNumber;
		pageTable.setResultNum(currentRowNum);
		
		return pageTable;
	}
	/**截取一页的数据结果
	 * 
	 * @param resultList
	 * @param queryObj
	 * @return
	 */
	public ResultForTrainStationSuggest getResultList(ResultForTrainStationSuggest resultList,QueryForTrainStationByLetter queryObj){
		int pageNum = queryObj.getPageNumber();
		int resultNum = queryObj.getResultNumber();
		
		int count  = resultList.size();
		//整除取结果页数，如果不能整除，则表示还多余几条或几十条结果，所以+1页，显示多余结果
		int allPageNum = count % resultNum > 0 ? count/resultNum +1 : count/resultNum;
		if(pageNum > allPageNum){
			pageNum = 1;
		}
		
		//一页的结束位置，超出结果总数时只到结果总数末尾
		int endNumber = pageNum*resultNum < count ? pageNum*resultNum : count;
		//一页的起始位置
		int startNumber = (pageNum-1)*resultNum;
		//查询一页的数据结果
		List<ResultForTrainStationSuggestObj> list = new ArrayList<ResultForTrainStationSuggestObj>();
		// Copies positions from start up to but not including end, using the same bounds as
		// getResultPageTable, into a fresh result with no page table; the caller attaches one.
		for(int i = startNumber ;i < endNumber ;i++){
			list.add(resultList.getObject(i));
		}
		//组建结果对象
		ResultForTrainStationSuggest result = new ResultForTrainStationSuggest();
		result.addObjList(list);

		return result;
	}

}
