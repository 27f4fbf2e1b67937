/*
 * Looks up trains by name and caches each result under the class name plus the query text. On a
 * miss it fetches a list of serialized trains over HTTP, and ser2Result copies each one into a
 * ResultForTrain. When more than one comes back, filterTrain keeps only those whose name equals
 * the query's name.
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
 * 按列车名字 获取列车详细信息
 * 
 *
 */
public class TrainQueryByName implements ITrainName {
	
	private static Cache cache=CacheFactory.getCache();
	private QueryForTrainByName queryObj; 
	private static Log logger=LogFactory.getLog(TrainQueryByName.class);
	
	/**
	 * Leaves queryObj null, so queryTrainByName on such an instance throws; the static helpers
	 * need no instance.
	 */
	public TrainQueryByName() {
		
	}
	
	public TrainQueryByName(QueryForTrainByName queryObj){
		this.queryObj = queryObj;
	}
	
	
	@Override
	public ResultForTrainCollection queryTrainByName() {
		if(null != queryObj && queryObj.validate()){
			
			logger.info("[ReqUrl]" + queryObj);
			
			//通过cache判断是否已经请求URL
			ResultForTrainCollection resultForTrain 
			= (ResultForTrainCollection)cache.get(this.getClass().getName() + queryObj);
			if(resultForTrain != null){
				return resultForTrain;
			}
			
			resultForTrain = new ResultForTrainCollection();
			List<SerializeForTrain> sList = (List<SerializeForTrain>)HttpUtil.getObject(RequestUrlUtil.TRAIN_BYNAME_URL + queryObj);
			// A null response returns an empty collection that is not cached, so a later call
			// retries the fetch.
			if(sList == null){
				return resultForTrain;
			}
			//将需要封装的属性封装
			ser2Result(resultForTrain, sList);
			// A single result is kept even if its name differs from the query; the filtered
			// result, which may be empty, is what gets cached.
			if(resultForTrain.size() > 1){
				resultForTrain = filterTrain(resultForTrain, queryObj);
			}
			
			cache.set(this.getClass().getName() + queryObj, resultForTrain);
			return resultForTrain;
		}
		throw new NullPointerException("queryForTrainByName 搜索对象校验失败."); 
	}
	
	/**
	 * 过滤查询结果的列车名
	 * @param resultForTrain
	 * @param queryObj
	 * @return
	 */
	public static ResultForTrainCollection filterTrain(ResultForTrainCollection resultForTrain
			, QueryForTrainByName queryObj){
		ResultForTrainCollection rftc = new ResultForTrainCollection();
		
		for(int i=0; i<resultForTrain.size(); i++){
			ResultForTrain rs = resultForTrain.getObject(i);
			// Exact, case-sensitive match through String.equals, so names must be identical as
			// given.
			if(rs.getTrainName().equals(queryObj.getTrainName())){
				rftc.addObject(rs);
			}
		}
		
		return rftc;
	}
	
	/**
	 * 将序列化对象封装
	 * @param listResultForTrain
	 * @param listObj
	 */
	public static void ser2Result(ResultForTrainCollection listResultForTrain, List<SerializeForTrain> listObj){
		
		
		// Appends to the caller's collection in list order, so any entries already there stay in
		// front.
		for(int i=0; i<listObj.size(); i++){
			
			//序列化列车详细信息对象
			SerializeForTrain stObj = listObj.get(i);
			
			//封装一条列车详细信息对象
			ResultForTrain resultForTrain = new ResultForTrain();
			//实例属性
			resultForTrain.setNid(stObj.getNid());
			resultForTrain.setArriveTime(stObj.getArriveTime());
			resultForTrain.setEndStation(stObj.getEndStation());
			resultForTrain.setMileage(stObj.getMileage());
			resultForTrain.setRSeatPrice(stObj.getRSeatPrice());
			resultForTrain.setRSleeperPrice(stObj.getRSleeperPrice());
			resultForTrain.setRunTime(stObj.getRunTime());
			resultForTrain.setSSeatPrice(stObj.getSSeatPrice());
			resultForTrain.setSSleeperPrice(stObj.getSSleeperPrice());
			resultForTrain.setStartStation(stObj.getStartStation());
			resultForTrain.setStartTime(stObj.getStartTime());
			resultForTrain.setStationNum(stObj.getStationNum());
			resultForTrain.setTrainName(stObj.getTrainName());
			resultForTrain.setTrainType(stObj.getTrainType());
			
			listResultForTrain.addObject(resultForTrain);
		}

	}

}
