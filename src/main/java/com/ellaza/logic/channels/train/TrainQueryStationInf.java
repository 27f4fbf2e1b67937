/*
 * Looks up a station's details for a validated query and caches the converted result under the
 * class name plus the query's string form. On a miss it requests the serialized station record
 * from the remote URL, copies its fields into a new result with setTrainDetailResult and caches
 * it. A null or invalid query throws NullPointerException.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 车站信息获取
 *
 */
public class TrainQueryStationInf implements IStationInf {
	private static Cache cache = CacheFactory.getCache();
	private static Log logger=LogFactory.getLog(TrainQueryByType.class);
	
	/**搜索对象*/
	private QueryForStationInf queryObj;
	
	public TrainQueryStationInf(QueryForStationInf queryObj){
		this.queryObj=queryObj;
	}
	
	@Override
	public ResultForStationLonLat queryStationInf(){
		if(null!=queryObj&&queryObj.validate()){
			
			logger.info("[ReqUrl]"+queryObj);
			ResultForStationLonLat result=(ResultForStationLonLat)cache.get(getClass().getName()+queryObj);
			if(result!=null){
				return result;
			}
			result=new ResultForStationLonLat();
			
			//从网络获取数据
			SerializeForStationLonLat serStation=(SerializeForStationLonLat)HttpUtil.getObject(RequestUrlUtil.TRAIN_STATIONINF_URL+queryObj);
			// A null response yields an empty result that is not cached, so the same query is
			// fetched again next time.
			if(serStation==null){
				return result;
			}
			setTrainDetailResult(result,serStation);
			
			cache.set(getClass().getName()+queryObj, result);
			return result;
			
		}
		throw new NullPointerException("QueryForStationInf 搜索对象校验失败.");
	}
	
	
	/**
	 * Copies the seven identity, address, location and contact fields one to one, with no
	 * conversion.
	 */
	public void setTrainDetailResult(ResultForStationLonLat result,SerializeForStationLonLat serStation){
		result.setId(serStation.getId());
		result.setAddress(serStation.getAddress());
		result.setCityName(serStation.getCityName());
		result.setLat(serStation.getLat());
		result.setLon(serStation.getLon());
		result.setStationName(serStation.getStationName());
		result.setTelephone(serStation.getTelephone());
	}

}
