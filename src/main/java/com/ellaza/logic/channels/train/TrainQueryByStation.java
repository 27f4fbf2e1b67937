/*
 * Answers a search for trains at one station using the same two-level cache as the
 * station-to-station search: one entry per query with its page, and one per query without page
 * fields. When both miss, it fetches records from the station service URL and converts them with
 * its own ser2Result, which also copies the station field. It reuses the static type list, filter
 * and sort helpers of TrainQueryBySta2Sta. Paging is then applied by getResultPageTable and
 * getResultList, which must see the same list and query.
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
 * [简要描述]: 当前站搜索逻辑类<br>
 * [详细描述]:<br>
 */
public class TrainQueryByStation implements ITrainStation {
	/** 当前站搜索对象 */
	private QueryForTrainByStation queryObj;
	/**
	 * Static and shared by all instances. Keys begin with this class name, which keeps them apart
	 * from the station-to-station search's entries.
	 */
	private static Cache cache = CacheFactory.getCache();
	/** 日志对象. */
	private static Log logger = LogFactory.getLog(TrainQueryByStation.class);

	/**
	 * [简要描述]: 构造函数.<br>
	 * [详细描述]: 将当前站搜索对象传入类中<br>
	 * 
	 * @param queryObj 当前站搜索对象
	 */
	public TrainQueryByStation(QueryForTrainByStation queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * [简要描述]: 列车查询接口<br>
	 * [详细描述]: 根据当前站的信息进行车次的查询<br>
	 * 
	 * @return 根据传入的当前站搜索对象进行数据的读取转换封装，将结果返回<br>
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ResultForTrainAll queryTrainByStation() {
		// Null and invalid queries both end in NullPointerException.
		if (null == queryObj || !queryObj.validate()) {
			throw new NullPointerException(QueryForTrainByStation.class
					.getSimpleName() + " 搜索对象校验失败.");
		}
		logger.info("[ReqUrl]" + queryObj);
		ResultForTrainAll resultAll = (ResultForTrainAll) cache
				.get(this.getClass().getName() + queryObj);
		if (resultAll != null) {
			return resultAll;
		} else {
			// Page-free key: a different page of a search already fetched is sliced from the
			// stored list without an HTTP call.
			resultAll = (ResultForTrainAll) cache.get(this.getClass().getName()
					+ queryObj.toStringNoPage());
			if (resultAll != null) {
				List<ResultForTrain> rList = resultAll.getResultList();
				// "筛选"按钮为"是"时
				if (queryObj.isFilter() && queryObj.getFilterType() != null
						&& !"".equals(queryObj.getFilterType())
						&& !"所有车次".equals(queryObj.getFilterType())) {
					// Filtering yields a new list; the sort below still works in place on
					// whichever list rList refers to.
					rList = TrainQueryBySta2Sta.filterByTrainType(rList,
							queryObj.getFilterType());
				}
				// "排序"按钮为"是"时
				if (queryObj.isOrderBy()) {
					String sortType = queryObj.getSort();
					if (!"".equals(sortType) && null != sortType) {
						TrainQueryBySta2Sta.orderBySortType(rList, sortType);
					}
				}
				// An empty list skips paging, so the object is cached under the paged key without
				// a new page table.
				if (rList != null && rList.size() > 0) {
					ResultForPageTable pageTable = getResultPageTable(rList,
							queryObj);
					rList = getResultList(rList, queryObj);
					resultAll.setPageTable(pageTable);
					resultAll.setResultList(rList);
				}
			} else {
				resultAll = new ResultForTrainAll();
				// 获取服务器数据
				List<SerializeForTrain> sList = (List<SerializeForTrain>) HttpUtil
						.getObject(RequestUrlUtil.TRAIN_BYSTATION_URL
								+ queryObj);
				// With no records, the empty result is returned without being cached, so the
				// service is asked again next time.
				if (sList == null || sList.size() == 0) {
					return resultAll;
				}
				List<ResultForTrain> rList = new ArrayList<ResultForTrain>();
				// The argument order here is result list first, the reverse of the
				// station-to-station version.
				ser2Result(rList, sList);
				// Type names are taken before filtering, so every type present stays in the filter
				// menu.
				resultAll.addTrainTypeName(TrainQueryBySta2Sta
						.getTrainTypeList(rList));
				if (queryObj.isFilter() && queryObj.getFilterType() != null
						&& !"".equals(queryObj.getFilterType())
						&& !"所有车次".equals(queryObj.getFilterType())) {
					rList = TrainQueryBySta2Sta.filterByTrainType(rList,
							queryObj.getFilterType());
				}
				// "排序"按钮为"是"时
				if (queryObj.isOrderBy()) {
					String sortType = queryObj.getSort();
					if (!"".equals(sortType) && null != sortType) {
						TrainQueryBySta2Sta.orderBySortType(rList, sortType);
					}
				}
				// The full list is stored under the page-free key before it is cut to one page.
				resultAll.setResultList(rList);
				cache.set(this.getClass().getName() + queryObj.toStringNoPage(),
						resultAll);
				// Page info must be built from the full list before rList becomes the page slice.
				ResultForPageTable pageTable = getResultPageTable(rList,
						queryObj);
				rList = getResultList(rList, queryObj);
				resultAll.setPageTable(pageTable);
				resultAll.setResultList(rList);
			}
		}
		
		cache.set(this.getClass().getName() + queryObj, resultAll);
		return resultAll;
	}

	/**
	 * [简要描述]: 序列化对象参数转换<br>
	 * [详细描述]: 将返回的<code>SerializeForTrain</code>的<ip>List</ip>转化为
	 * <code>ResultForTrain</code>的<ip>List</ip><br>
	 * 
	 * @param listResultForTrain 列车列表
	 * @param listObj 列车列表
	 * @return 对<code>SerializeForTrain</code>的<ip>List</ip>转化为
	 *         <code>ResultForTrain</code>的<ip>List</ip>
	 */
	private List<ResultForTrain> ser2Result(
			List<ResultForTrain> listResultForTrain,
			List<SerializeForTrain> listObj) {
		// Appends to and returns the same list it was given, in record order; unlike the
		// station-to-station copy, it also sets trainStation.
		for (int i = 0; i < listObj.size(); i++) {
			SerializeForTrain stObj = listObj.get(i);
			ResultForTrain resultForTrain = new ResultForTrain();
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
			resultForTrain.setTrainStation(stObj.getTrainStation());
			resultForTrain.setTrainName(stObj.getTrainName());
			resultForTrain.setTrainType(stObj.getTrainType());

			listResultForTrain.add(resultForTrain);
		}
		return listResultForTrain;
	}

	/**
	 * [简要描述]: 用来获取分页信息<br>
	 * [详细描述]:<br>
	 * 
	 * @param resultList 结果列车列表
	 * @param queryObj 当前站搜索对象
	 * @return 用来获取分页信息<br>
	 */
	public ResultForPageTable getResultPageTable(
			List<ResultForTrain> resultList, QueryForTrainByStation queryObj) {
		// Ceiling division: 7 trains at 5 per page gives 2 pages, and a page past the last, such
		// as 4, is reset to 1. A page size of zero throws ArithmeticException.
		int pageNum = queryObj.getPageNumber();
		// 每页的结果数目
		int resultNum = queryObj.getResultNumber();
		// 结果集封装,包括分页信息和结果列表
		ResultForPageTable pageTable = new ResultForPageTable();
		int count = resultList.size(); // 列车封装对象列表中列车封装对象的数目
		int allPageNum = (count % resultNum) > 0 ? (count / resultNum + 1)
				: (count / resultNum); // 总页数
		pageNum = pageNum > allPageNum ? 1 : pageNum;
		pageTable.setCount(count);
		pageTable.setCurrentPage(pageNum);
		pageTable.setAllPageNum(allPageNum);
		// 结果集存放
		resultList = resultList.subList((pageNum - 1) * resultNum,
				(pageNum * resultNum) < count ? (pageNum * resultNum) : count);
		// The reported row count is the slice size: page 2 of 7 trains at 5 per page is subList(5,
		// 7), so 2.
		pageTable.setResultNum(resultList.size());
		return pageTable;
	}

	/**
	 * [简要描述]: 用来获取结果列表<br>
	 * [详细描述]:<br>
	 * 
	 * @param resultList 结果列车列表
	 * @param queryObj 当前站搜索对象
	 * @return 用来获取结果列表<br>
	 */
	public List<ResultForTrain> getResultList(
			List<ResultForTrain> resultList, QueryForTrainByStation queryObj) {
		// 用来整理得到 ResultForTrain 列车封装对象信息<br>
		List<ResultForTrain> result = new ArrayList<ResultForTrain>();
		int pageNum = queryObj.getPageNumber();
		// 每页的结果数目
		int resultNum = queryObj.getResultNumber();

		int count = resultList.size();
		int allPageNum = (count % resultNum) > 0 ? (count / resultNum + 1)
				: (count / resultNum);
		pageNum = pageNum > allPageNum ? 1 : pageNum;
		// The slice is copied into a new ArrayList rather than returned as a view of resultList.
		resultList = resultList.subList((pageNum - 1) * resultNum,
				(pageNum * resultNum) < count ? (pageNum * resultNum) : count);
		// 结果存入列车封装对象列表中
		result.addAll(resultList);
		return result;
	}

}
