/*
 * Looks up the full detail of one train, with its stops, by the train's id. queryTrainByNid tries
 * the cache under the class name plus the query text. Otherwise it fetches a serialized detail
 * over HTTP, copies it with setTrainDetailResult and caches the copy.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TrainQueryByNid implements ITrainNid {
	
	private QueryForTrainByNid queryObj;
	
	private static Cache cache=CacheFactory.getCache();
	private static Log logger=LogFactory.getLog(TrainQueryByNid.class);
	
	public TrainQueryByNid(QueryForTrainByNid queryObj){
		this.queryObj = queryObj;
	}
	
	@Override
	public ResultForTrainDetail queryTrainByNid() {
		// A null or invalid query skips the lookup and throws NullPointerException.
		if(null != queryObj && queryObj.validate()){
			
			logger.info("[ReqUrl]" + queryObj);
			
			ResultForTrainDetail result = (ResultForTrainDetail) 
			cache.get(this.getClass().getName() + queryObj);
			
			if(result != null){
				return result;
			}
			
			result = new ResultForTrainDetail();
			SerializeForTrainDetail stdObj = (SerializeForTrainDetail)HttpUtil.
			getObject(RequestUrlUtil.TRAIN_BYNID_URL + queryObj);
			
			// A null response gives an empty detail that is not cached, so the next call asks the
			// server again.
			if(stdObj == null){
				return result;
			}
			//将需要封装的属性封装
			setTrainDetailResult(result, stdObj);
			
			cache.set(this.getClass().getName() + queryObj, result);
			return result;
		}
		throw new NullPointerException("queryForTrainByName 搜索对象校验失败."); 
	}
	
	/**
	 * Fills the given result in place rather than returning a new one; the caller passes a fresh
	 * ResultForTrainDetail.
	 */
	public void setTrainDetailResult(ResultForTrainDetail result, SerializeForTrainDetail stdObj){
		result.setNid(stdObj.getNid());
		result.setTrainName(stdObj.getTrainName());
		
		// Station rows are copied in list order, so the result keeps the server's stop sequence;
		// the list must be non-null.
		List<SerializeForStationDetail> sStationDe = stdObj.getListDetail();
		for(int i=0; i<sStationDe.size(); i++){
			ResultForStaionDetail rStationDetail = new ResultForStaionDetail();
			SerializeForStationDetail sStationDetail = sStationDe.get(i);
			rStationDetail.setArriveTime(sStationDetail.getArriveTime());
			rStationDetail.setDate(sStationDetail.getDate());
			rStationDetail.setMileage(sStationDetail.getMileage());
			rStationDetail.setRSeatPrice(sStationDetail.getRSeatPrice());
			rStationDetail.setRSleeperPrice(sStationDetail.getRSleeperPrice());
			rStationDetail.setRunTime(sStationDetail.getRunTime());
			rStationDetail.setSSeatPrice(sStationDetail.getSSeatPrice());
			rStationDetail.setSSleeperPrice(sStationDetail.getSSleeperPrice());
			rStationDetail.setStartTime(sStationDetail.getStartTime());
			rStationDetail.setStationName(sStationDetail.getStationName());
			rStationDetail.setStationNum(sStationDetail.getStationNum());
			rStationDetail.setSettleTime(sStationDetail.getSettleTime());
			result.addObject(rStationDetail);
		}
	}

}
