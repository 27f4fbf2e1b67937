/*
 * Finds ticket agencies near a point and returns one page of them with paging figures attached.
 * queryTicketAgencyInf checks two cache entries: one keyed by the full query, one keyed by the
 * query without its page fields. On a miss it fetches a row table over HTTP, and transit turns the
 * rows into sorted agency objects with distance and direction from the query centre. The whole
 * list is cached before getResultPageTable and getResultList cut out the requested page, and those
 * two methods share the same page rules so the table matches the list.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.channels.train.sort.ComResultTicketAgency;
import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.MapUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 按经纬度搜索代售点 
 *
 */
public class TicketAgencySearchByLonLat implements ITicketAgencyInf{
	private static Cache cache=CacheFactory.getCache();
	private static Log logger=LogFactory.getLog(TicketAgencySearchByLonLat.class);
	
	/**
	 * Query held for the life of the object; transit also reads its centre point from it.
	 */
	private QueryForTicketAgency queryObj;
	
	public TicketAgencySearchByLonLat(QueryForTicketAgency queryObj){
		this.queryObj = queryObj;
	}

	@Override
	public ResultForTicketAgencyCollection queryTicketAgencyInf() {
		// A null or invalid query skips everything and ends in the NullPointerException at the
		// bottom.
		if(null != queryObj && queryObj.validate()){
			logger.info("[ReqUrl]" + queryObj);
			
			// This key includes page number and size, so each page of the same search is cached
			// separately.
			ResultForTicketAgencyCollection result = 
					(ResultForTicketAgencyCollection)cache.get(this.getClass().getName() + queryObj);
			
			if(result != null){
				return result;
			}
			
			//根据除页数和个数之外的信息查询代售点信息
			result = (ResultForTicketAgencyCollection)
					cache.get(this.getClass().getName() + queryObj.toStringNoPage());
			// The full unpaged list was cached by an earlier request for some page of this search,
			// so only the slicing is redone.
			if(result != null){
				//获取分页表格
				ResultForPageTable pageTable = getResultPageTable(result, queryObj);
				//分页获取代售点列表
				result = getResultList(result, queryObj);
				result.setPageTable(pageTable);
			}
			
			
			// Reached on a cache miss, or when the page cut from the cached list is empty, which
			// also leads to a fresh fetch.
			if(result == null || result.size() == 0){
				result = new ResultForTicketAgencyCollection();
				String[][] pois = (String [][])HttpUtil.getObject(RequestUrlUtil.TRAIN_TICKETAGENCY_URL + queryObj);
				
				// A null fetch returns an empty collection without caching it, so the next call
				// asks the server again.
				if(pois == null){
					return result;
				}
				//查询所有的代售点
				transit(result, pois);
				//cache存放所有的代售点信息
				cache.set(this.getClass().getName() + queryObj.toStringNoPage(), result);
				//获取分页表格
				ResultForPageTable pageTable = getResultPageTable(result, queryObj);
				//分页获取代售点列表
				result = getResultList(result, queryObj);
				result.setPageTable(pageTable);
			}
			
			// Stored under the page-specific key, so an identical later query returns at the first
			// lookup.
			cache.set(this.getClass().getName() + queryObj, result);
			return result;
		}
		throw new NullPointerException("QueryForTicketAgency 搜索对象校验失败."); 
	}
	
	/**
	 * 获取分页信息
	 * @param resultList
	 * @param queryObj
	 * @return
	 */
	public ResultForPageTable getResultPageTable(ResultForTicketAgencyCollection resultList, QueryForTicketAgency queryObj){
		
		//获取页码
		int pageNum = queryObj.getPageNumber() > 0 ? queryObj.getPageNumber() : 1;
		//获取每页个数
		int resultNum = queryObj.getResultNumber() > 0 ? queryObj.getResultNumber() : 1;
		//分页表格
		ResultForPageTable pageTable = new ResultForPageTable();
		//获取行数
		int count = resultList.size();
		//获取总页数
		int allPageNum = count % resultNum > 0 ? (count / resultNum)+1 : count / resultNum;
		//页数大于总页数给予默认
		if(pageNum > allPageNum){
			// A page past the last falls back to page 1: with count 23 and size 10 there are 3
			// pages, so page 5 becomes page 1. With count 0 there are 0 pages, page 1 stays, and
			// the page has 0 rows.
			pageNum = 1;
		}
		//设置总行数
		pageTable.setCount(count);
		//设置当前页码
		pageTable.setCurrentPage(pageNum);
		//设置总页数
		pageTable.setAllPageNum(allPageNum);
		//获取结束数
		int endNumber = pageNum*resultNum < count ? pageNum*resultNum : count;
		//获取当前页码行数
		int currentRowNum = endNumber  -(pageNum-1)*resultNum;
		//设置当前页码行数
		pageTable.setResultNum(currentRowNum);
		
		// Example: count 23, size 10, page 3 gives endNumber min(30, 23) = 23, so 23 - 20 = 3 rows
		// on this page.
		return pageTable;
	}
	
	/**
	 * 获取分页列表
	 * @param resultList
	 * @param queryObj
	 * @return
	 */
	public ResultForTicketAgencyCollection getResultList(ResultForTicketAgencyCollection resultList, QueryForTicketAgency queryObj){
		
		//获取页码
		int pageNum = queryObj.getPageNumber() > 0 ? queryObj.getPageNumber() : 1;
		//获取每页个数
		int resultNum = queryObj.getResultNumber() > 0 ? queryObj.getResultNumber() : 1;
		//获取行数
		int count = resultList.size();
		//获取总页数
		int allPageNum = count % resultNum > 0 ? (count / resultNum)+1 : count / resultNum;
		//页数大于总页数给予默认
		if(pageNum > allPageNum){
			// Same rules as getResultPageTable, so the slice length here equals the row count
			// reported there.
			pageNum = 1;
		}
		//获取结束数
		int endNumber = pageNum*resultNum < count ? pageNum*resultNum : count;
		//开始获取数
		int startNumber = (pageNum-1)*resultNum;
		//获取分页信息
		List<ResultForTicketAgency> list = new ArrayList<ResultForTicketAgency>();
		//获取分页列表
		for(int i=startNumber; i<endNumber; i++){
			// Copies indices startNumber to endNumber - 1; page 3 of 23 rows with size 10 copies
			// indices 20 to 22.
			list.add(resultList.getObject(i));
		}
		
		ResultForTicketAgencyCollection result = new ResultForTicketAgencyCollection();
		result.addObjList(list);
		
		return result;
	}
	
	public void transit(ResultForTicketAgencyCollection result, String[][] pois){
		
		//构造参照点经纬度
		String centerLonLat = queryObj.getCenterLonLat();
		// With no centre given, distances and directions are measured from 0, 0.
		double lon = 0, lat = 0;
		if(null != centerLonLat && !"".equals(centerLonLat)){
			PolylinePoint point =  LonLat.decode(centerLonLat);
			lon = point.getLon();
			lat = point.getLat();
			
		}
		
		int len = pois.length;
		List<ResultForTicketAgency> list = new ArrayList<ResultForTicketAgency>();
		for(int i=0; i<len; i++){
			ResultForTicketAgency rs = new ResultForTicketAgency();
			// Each row needs at least nine columns, in this order: lat, lon, nid, name, province,
			// city, district, phone, mark.
			for(int j=0; j<9; j++){
				if(j == 0){
					rs.setLat(getLonlat(pois[i][j]));
				}
				if(j == 1){
					rs.setLon(getLonlat(pois[i][j]));
				}
				if(j == 2){
					rs.setNid(pois[i][j]);
				}
				if(j == 3){
					rs.setName(pois[i][j]);
				}
				if(j == 4){
					rs.setProvince(pois[i][j]);
				}
				if(j == 5){
					rs.setCity(pois[i][j]);
				}
				if(j == 6){
					rs.setDistrict(pois[i][j]);
				}
				if(j == 7){
					rs.setPhone(pois[i][j]);
				}
				if(j == 8){
					rs.setMark(pois[i][j]);
				}
				//计算参照点距离
				rs.setDistance(MapUtil.getDistance(lon, lat, rs.getLon(), rs.getLat()));
				//计算参照点方位
				rs.setDescribe(MapUtil.getDirection(lon, lat, rs.getLon(), rs.getLat()));
			}
			list.add(rs);
		}
		
		//排序
		Collections.sort(list, new ComResultTicketAgency());
		
		// Sorted with ComResultTicketAgency before being appended, so later paging cuts pages from
		// that order.
		result.addObjList(list);
	}
	
	
	/**
	 * Inserts a decimal point after the first three characters, so "1234567" becomes 123.4567; a
	 * string shorter than three characters throws StringIndexOutOfBoundsException.
	 */
	public static double getLonlat(String strLonLat){
		return new Double(strLonLat.substring(0, 3) + "." + strLonLat.substring(3));
	}
}
