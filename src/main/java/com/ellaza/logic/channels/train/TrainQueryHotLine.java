/*
 * Fetches the hot-line list for a validated query and returns a cached copy when one exists.
 * queryHotLine builds its cache key from the class name plus the query's string form. On a miss it
 * requests the remote serialized collection, converts it with setS2R and stores the result under
 * that same key.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 热点城市信息获取
 *
 */
public class TrainQueryHotLine implements ITrainHotLine {

	private static Cache cache = CacheFactory.getCache();
	
	/**热线查询对象**/
	private QueryForTrainHotLine queryObj;
	private static Log logger=LogFactory.getLog(TrainQueryHotLine.class);
	
	public TrainQueryHotLine(QueryForTrainHotLine queryObj){
		this.queryObj=queryObj;
	}
	
	
	@Override
	public ResultForHotLineCollection queryHotLine() {
		if(null!=queryObj&&queryObj.validate()){
			logger.info("[ReqUrl]"+queryObj);
			ResultForHotLineCollection result=(ResultForHotLineCollection)cache.get(getClass().getName()+queryObj);
			if(result!=null){
				return result;
			}
			
			result=new ResultForHotLineCollection();
			SerializeForHotLineCollection serObj=(SerializeForHotLineCollection)HttpUtil.getObject(RequestUrlUtil.TRAIN_HOTLINE_URL+queryObj);
			
			// A failed fetch returns an empty collection that is not cached, so the next call with
			// the same query asks the remote source again.
			if(serObj==null){
				return result;
			}
			setS2R(serObj,result);
			cache.set(getClass().getName()+queryObj, result);
			return result;
		}
		throw new NullPointerException("QueryForTrainHotLine 搜索对象校验失败.");
	}
	
	public static void setS2R(SerializeForHotLineCollection serObj,ResultForHotLineCollection result){
		
		// Drains the serialized collection's cursor and copies only each entry's name, leaving the
		// source exhausted.
		while(serObj.hasNext()){
			
			SerializeForHotLine serHotLine=serObj.getNext();
			ResultForHotLine resultHotLine=new ResultForHotLine();
			resultHotLine.setName(serHotLine.getName());
			result.addObject(resultHotLine);
		}
		result.setPageTable(serObj.getPageTable());
	}

}
