/*
 * Answers a scenic-area search for one QueryForTravel by first checking a static cache and, on a
 * miss, fetching a SerializeForTravelSearch over HTTP from the travel URL with the query's string
 * form appended. The response is turned into a ResultForTravelAreaList whose areas each carry the
 * related points sharing their id. The filled list is then stored back in the cache under the same
 * key.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

/**
* @Title: TravelAreaSearch.java
* @Package com.ellaza.logic.channels
* @Description: 景点查询
*/
public class TravelAreaSearch implements ITravelAreaSearch {

	/**
	 * Static, so every instance of this class reads and writes the same cache.
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	private QueryForTravel queryObj;
	
	protected TravelAreaSearch(QueryForTravel queryObj){
		this.queryObj = queryObj;
	}

	/* (non-Javadoc)
	 * @see com.ellaza.logic.channels.ITravelAreaSearch#getTravelAreas()
	 */
	@Override
	public ResultForTravelAreaList getTravelAreas() {
		// A null or invalid query fails fast with a NullPointerException before any cache lookup
		// or request is made.
		if(null == queryObj || !queryObj.validate()){
			throw new NullPointerException("TravelQuery搜索对象校验失败.");
		}
		// The key joins class name, method name and the query's toString, so two queries with
		// equal string forms share one cached result.
		ResultForTravelAreaList areas = (ResultForTravelAreaList)cache.get(this.getClass().getName()+"getTravelAreas"+this.queryObj);
		if(null != areas){
			System.out.println("缓存");
			return areas;
		}else{
			areas = new ResultForTravelAreaList();
		}
		SerializeForTravelSearch travelSerial = (SerializeForTravelSearch)HttpUtil.getObject(
				RequestUrlUtil.TRAVEL_URL+queryObj);
		// A missing response yields a fresh empty list that is not cached, so the next call with
		// the same query tries the request again.
		if(null == travelSerial){
			return new ResultForTravelAreaList();
		}
		// Caching only after filling keeps partially built lists out of the cache.
		this.setData2Areas(areas,travelSerial,queryObj);
		cache.set(this.getClass().getName()+"getTravelAreas"+this.queryObj, areas);
		return areas;
	}

	@SuppressWarnings("unchecked")
	private void setData2Areas(ResultForTravelAreaList areas,
			SerializeForTravelSearch travelSerial, QueryForTravel queryObj) {
		areas.setDn(travelSerial.getDn());//数据版本
		areas.setPn(travelSerial.getPn());//页面序列号
		areas.setZoom(travelSerial.getZoom());//中心点比例尺
		areas.setMapCenter(LonLat.encode(travelSerial.getMapLon(),travelSerial.getMapLat()));//列表总区域中心点经纬度
		List<Map<String,String>> list = travelSerial.getPlaces();
		List<Map<String,String>> points = travelSerial.getPoints();
		// Every point whose lid equals the area's id is attached to that area, so each place scans
		// the whole point list; 20 places and 100 points mean 2000 comparisons.
		for(Map<String,String> area:list){//景点
			ResultForTravelArea ta = this.setData2Area(area,queryObj.isDetail());
			for(Map<String,String> point:points){//景点相关点
				if(ta.getLotourId().equals(point.get("lid"))){
					ResultForTravelPoint tp = new ResultForTravelPoint();
					tp.setDescription(point.get("d"));
					tp.setDownUrl(point.get("u"));
					tp.setLotourId(point.get("lid"));
					tp.setNid(point.get("nid"));
					tp.setPhotoStr(point.get("pt"));
					tp.setTitle(point.get("t"));
					ta.addObject(tp);
				}
			}
			areas.addObject(ta);
		}
	}

	private ResultForTravelArea setData2Area(Map<String, String> area, boolean isDetail) {
		ResultForTravelArea ta = new ResultForTravelArea();
		ta.setTicket(area.get("tk"));
		ta.setTitle(area.get("t"));
		ta.setType(area.get("tp"));
		ta.setTypeId(area.get("tpi"));
		ta.setUrl(area.get("u"));
		ta.setAddress(area.get("ad"));
		ta.setAlias(area.get("a"));
		ta.setAttractionsName(area.get("an"));
		ta.setBestTime(area.get("b"));
		ta.setBusinesshours(area.get("bh"));
		ta.setCity(area.get("c"));
		ta.setCityCode(area.get("cc"));
		// The description is copied only for detail queries; every other field is copied whatever
		// the flag.
		if(isDetail){
		ta.setDescription(area.get("d"));
		}
		ta.setEmail(area.get("e"));
		// Longitude and latitude arrive as separate strings and are combined into one encoded
		// value, the same way as the map center above.
		ta.setLonLat(LonLat.encode(area.get("lon"),area.get("lat")));
		ta.setLotourId(area.get("id"));
		ta.setNid(area.get("nid"));
		ta.setPhone(area.get("ph"));
		ta.setPhotoStr(area.get("pt"));
		ta.setPid(area.get("pid"));
		ta.setPostCode(area.get("pc"));
		ta.setProvince(area.get("p"));
		ta.setRecommendNum(area.get("rn"));
		ta.setScenerylevel(area.get("rl"));
		ta.setScenerylevelId(area.get("rid"));
		return ta;
	}
	
}
