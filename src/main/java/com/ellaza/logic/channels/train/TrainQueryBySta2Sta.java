/*
 * Answers a station-to-station train search using a two-level cache: one entry per exact query
 * including its page, and one per query keyed without its page fields. When both miss, it fetches
 * SerializeForTrain records over HTTP and converts them to ResultForTrain. It then records the
 * train type names for the filter menu, filters, sorts and cuts out one page. The static filter,
 * sort and type-list helpers are also called by the current-station search. getResultPageTable and
 * getResultList must be given the same list and query so their page arithmetic agrees.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.channels.train.sort.ComResultForTrain;
import com.ellaza.logic.channels.train.sort.ComTrainTypeObj;
import com.ellaza.logic.channels.train.sort.TrainTypeObj;
import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * [简要描述]: 两地之间搜索逻辑类<br>
 * [详细描述]:<br>
 */
public class TrainQueryBySta2Sta implements ITrainSta2Sta {
	/**
	 * Static, so it is shared by every instance. Keys are this class name followed by the query's
	 * string form, so two queries with the same toString share an entry.
	 */
	private static Cache cache = CacheFactory.getCache();
	/** 两地之间搜索对象 */
	private QueryForTrainBySta2Sta queryObj;

	/** 日志对象. */
	private static Log logger = LogFactory.getLog(TrainQueryBySta2Sta.class);

	/**
	 * [简要描述]: 构造函数.<br>
	 * [详细描述]: 将两地之间搜索对象传入类中<br>
	 * 
	 * @param queryObj 两地之间搜索对象
	 */
	public TrainQueryBySta2Sta(QueryForTrainBySta2Sta queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * [简要描述]: 列车查询接口<br>
	 * [详细描述]: 根据两地之间的起点，终点，日期信息进行车次的查询<br>
	 * 
	 * @return 根据传入的两地之间搜索对象进行数据的读取转换封装，将结果返回<br>
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ResultForTrainAll queryTrainBySta2Sta() {
		// A null query and a query that fails validation are both reported as
		// NullPointerException, so callers catching that type see either case.
		if (null == queryObj || !queryObj.validate()) {
			throw new NullPointerException(QueryForTrainBySta2Sta.class
					.getSimpleName() + " 搜索对象校验失败.");
		}
		logger.info("[ReqUrl]" + queryObj);
		// First level: the key includes the page fields, so repeating a request for the same page
		// returns the stored object with no further work.
		ResultForTrainAll resultAll = (ResultForTrainAll) cache
				.get(this.getClass().getName() + queryObj);
		if (resultAll != null) {
			return resultAll;
		} else {
			// Second level: the key from toStringNoPage ignores paging, so another page of a
			// search already fetched is sliced from the stored list without an HTTP call.
			resultAll = (ResultForTrainAll) cache.get(this.getClass().getName()
					+ queryObj.toStringNoPage());
			if (resultAll != null) {
				List<ResultForTrain> rList = resultAll.getResultList();
				// "筛选"按钮为"是"时
				if (queryObj.isFilter() && queryObj.getFilterType() != null
						&& !"".equals(queryObj.getFilterType())
						&& !"所有车次".equals(queryObj.getFilterType())) {
					// An empty filter type or the all-trains option skips filtering.
					// filterByTrainType returns a new list, so after it runs rList no longer
					// refers to the stored object's list.
					rList = filterByTrainType(rList, queryObj.getFilterType());
				}
				// "排序"按钮为"是"时
				if (queryObj.isOrderBy()) {
					String sortType = queryObj.getSort();
					if (!"".equals(sortType) && null != sortType) {
						// Sorting works in place on whatever list rList refers to at this point;
						// when no filter ran, that is the list held by the cached object.
						orderBySortType(rList, sortType);
					}
				}
				// With a null or empty list, paging is skipped and the object is cached under the
				// paged key without a page table being set here.
				if (rList != null && rList.size() > 0) {
					ResultForPageTable pageTable = getResultPageTable(rList,
							queryObj);
					rList = getResultList(rList, queryObj);
					resultAll.setPageTable(pageTable);
					resultAll.setResultList(rList);
				}
			} else {
				// Both cache levels missed. The query string is appended to the service URL, and
				// the reply is cast to a list of SerializeForTrain.
				resultAll = new ResultForTrainAll();
				// 获取服务器数据
				List<SerializeForTrain> sList = (List<SerializeForTrain>) HttpUtil
						.getObject(RequestUrlUtil.TRAIN_BYSTA2STA_URL
								+ queryObj);
				// A missing or empty reply returns the empty result without writing either cache
				// entry, so the next identical request fetches again.
				if (sList == null || sList.size() == 0) {
					return resultAll;
				}
				
				List<ResultForTrain> rList = new ArrayList<ResultForTrain>();
				ser2Result(sList, rList);
				// Type names are taken from the whole converted list before filtering, so the
				// filter menu still offers every type present after one is chosen.
				resultAll.addTrainTypeName(getTrainTypeList(rList));
				if (queryObj.isFilter() && queryObj.getFilterType() != null
						&& !"".equals(queryObj.getFilterType())
						&& !"所有车次".equals(queryObj.getFilterType())) {
					rList = filterByTrainType(rList, queryObj.getFilterType());
				}
				// "排序"按钮为"是"时
				if (queryObj.isOrderBy()) {
					String sortType = queryObj.getSort();
					if (!"".equals(sortType) && null != sortType) {
						orderBySortType(rList, sortType);
					}
				}
				// The full filtered and sorted list is set before the page-free entry is written;
				// only afterwards is the list cut down to one page.
				resultAll.setResultList(rList);
				cache.set(this.getClass().getName() + queryObj.toStringNoPage(),
						resultAll);
				// Page info is computed from the full list before rList is replaced by the page
				// slice. In the reverse order, count and page total would describe one page only.
				ResultForPageTable pageTable = getResultPageTable(rList,
						queryObj);
				rList = getResultList(rList, queryObj);
				resultAll.setPageTable(pageTable);
				resultAll.setResultList(rList);
			}
		}
		
		// Both branches that reach here store the result under the key that includes paging.
		cache.set(this.getClass().getName() + queryObj, resultAll);
		return resultAll;
	}

	/**
	 * [简要描述]: 用来返回分页信息<br>
	 * [详细描述]:<br>
	 * 
	 * @param resultList 列车封装对象列表
	 * @param queryObj 两地搜索对象
	 * @return 返回分页信息<br>
	 */
	public ResultForPageTable getResultPageTable(
			List<ResultForTrain> resultList, QueryForTrainBySta2Sta queryObj) {
		// The page total is count divided by page size, rounded up. For 23 trains at 10 per page,
		// 23 % 10 = 3 > 0, so 23 / 10 + 1 = 3 pages. A page size of zero throws
		// ArithmeticException.
		int pageNum = queryObj.getPageNumber();
		// 每页的结果数目
		int resultNum = queryObj.getResultNumber();
		// 结果集封装,包括分页信息和结果列表
		ResultForPageTable pageTable = new ResultForPageTable();
		int count = resultList.size(); // 列车封装对象列表中列车封装对象的数目
		int allPageNum = (count % resultNum) > 0 ? (count / resultNum + 1)
				: (count / resultNum); // 总页数
		// Only a page past the last is reset to page 1; for example, page 5 of 3 becomes 1. With
		// no trains the page total is 0, so any page becomes 1 and the slice below is empty.
		pageNum = pageNum > allPageNum ? 1 : pageNum;
		pageTable.setCount(count);
		pageTable.setCurrentPage(pageNum);
		pageTable.setAllPageNum(allPageNum);
		// 结果集存放
		resultList = resultList.subList((pageNum - 1) * resultNum,
				(pageNum * resultNum) < count ? (pageNum * resultNum) : count);
		// The end index is capped at count: page 3 of 23 at 10 per page is subList(20, 23), so 3
		// rows are reported.
		pageTable.setResultNum(resultList.size());
		return pageTable;
	}

	/**
	 * [简要描述]: 获取结果列表<br>
	 * [详细描述]:<br>
	 * 
	 * @param resultList 列车封装对象列表
	 * @param queryObj 两地之间搜索对象
	 * @return 返回相应页面结果数（在resultList中截取）用来整理得到 ResultForTrain列车封装对象信息<br>
	 */
	public List<ResultForTrain> getResultList(List<ResultForTrain> resultList,
			QueryForTrainBySta2Sta queryObj) {
		// 用来整理得到 ResultForTrain 列车封装对象信息<br>
		List<ResultForTrain> result = new ArrayList<ResultForTrain>();
		// Repeats the page arithmetic of getResultPageTable, so the rows returned match the page
		// reported there.
		int pageNum = queryObj.getPageNumber();
		// 每页的结果数目
		int resultNum = queryObj.getResultNumber();

		int count = resultList.size();
		int allPageNum = (count % resultNum) > 0 ? (count / resultNum + 1)
				: (count / resultNum);
		pageNum = pageNum > allPageNum ? 1 : pageNum;
		// subList is only a view of the caller's list; copying it into a new ArrayList gives a
		// result that does not depend on the source list.
		resultList = resultList.subList((pageNum - 1) * resultNum,
				(pageNum * resultNum) < count ? (pageNum * resultNum) : count);
		// 结果存入列车封装对象列表中
		result.addAll(resultList);
		return result;
	}

	/**
	 * [简要描述]: 序列化对象参数转换<br>
	 * [详细描述]: 将返回的<code>SerializeForTrain</code>的<ip>List</ip>转化为
	 * <code>ResultForTrain</code>的<ip>List</ip><br>
	 * 
	 * @param sList 列车封装对象列表
	 * @param rList 列车封装对象列表
	 */
	public void ser2Result(List<SerializeForTrain> sList,
			List<ResultForTrain> rList) {
		// Appends one new ResultForTrain per record to rList, in record order, copying each field
		// by hand. Fields not set here, such as trainStation, stay unset.
		for (int i = 0; i < sList.size(); i++) {
			SerializeForTrain sTrain = sList.get(i);
			ResultForTrain rTrain = new ResultForTrain();
			rTrain.setArriveTime(sTrain.getArriveTime());
			rTrain.setEndStation(sTrain.getEndStation());
			rTrain.setMileage(sTrain.getMileage());
			rTrain.setNid(sTrain.getNid());
			rTrain.setRSeatPrice(sTrain.getRSeatPrice());
			rTrain.setRSleeperPrice(sTrain.getRSleeperPrice());
			rTrain.setRunTime(sTrain.getRunTime());
			rTrain.setSSeatPrice(sTrain.getSSeatPrice());
			rTrain.setSSleeperPrice(sTrain.getSSleeperPrice());
			rTrain.setStartStation(sTrain.getStartStation());
			rTrain.setStartTime(sTrain.getStartTime());
			rTrain.setStationNum(sTrain.getStationNum());
			rTrain.setTrainName(sTrain.getTrainName());
			rTrain.setTrainType(sTrain.getTrainType());
			rList.add(rTrain);
		}
	}

	/**
	 * [简要描述]: 根据不同的排序类型将列车封装对象列表按一定规则排序<br>
	 * [详细描述]:<br>
	 * 
	 * @param rList 结果列车封装对象列表
	 * @param sortType 排序类别
	 */
	public static void orderBySortType(List<ResultForTrain> rList,
			String sortType) {
		// Each of the five codes is passed on to ComResultForTrain and the list is sorted in
		// place; any other code leaves the order unchanged. Collections.sort is stable, so trains
		// that compare equal keep their previous order.
		if (sortType.equals("RT")) {
			Collections.sort(rList, new ComResultForTrain(sortType));
		} else if (sortType.equals("TM")) {
			Collections.sort(rList, new ComResultForTrain(sortType));
		} else if (sortType.equals("TST")) {
			Collections.sort(rList, new ComResultForTrain(sortType));
		} else if (sortType.equals("TSN")) {
			Collections.sort(rList, new ComResultForTrain(sortType));
		} else if (sortType.equals("TN")) {
			Collections.sort(rList, new ComResultForTrain(sortType));
		}

	}

	/**
	 * [简要描述]: 根据车类型筛选安列车封装对象列表<br>
	 * [详细描述]:<br>
	 * 
	 * @param rList 结果列车封装对象列表
	 * @param trainType 列车类型
	 * @return 返回筛选后的列车封装对象列表<br>
	 */
	public static List<ResultForTrain> filterByTrainType(
			List<ResultForTrain> rList, String trainType) {
		List<ResultForTrain> tempResultForTrain = new ArrayList<ResultForTrain>();
		for (int i = 0; i < rList.size(); i++) {
			ResultForTrain rTrain = rList.get(i);
			String tempTrainType = rTrain.getTrainType();
			// Filter names map to raw type values. Most match one equal type; "快速" also accepts
			// "空调快速", and "特快" accepts only "空调特快".
			if ("高速动车".equals(trainType)) {
				if ("高速动车".equals(tempTrainType)) {
					tempResultForTrain.add(rTrain);
				}
			} else if ("快速".equals(trainType)) {
				if ("空调快速".equals(tempTrainType)
						|| "快速".equals(tempTrainType)) {
					tempResultForTrain.add(rTrain);
				}
			} else if ("特快".equals(trainType)) {
				if ("空调特快".equals(tempTrainType)) {
					tempResultForTrain.add(rTrain);
				}
			} else if ("动车组".equals(trainType)) {
				if ("动车组".equals(tempTrainType)) {
					tempResultForTrain.add(rTrain);
				}
			} else if ("直达特快".equals(trainType)) {
				if ("直达特快".equals(tempTrainType)) {
					tempResultForTrain.add(rTrain);
				}
			} else if ("城际高速".equals(trainType)) {
				if ("城际高速".equals(tempTrainType)) {
					tempResultForTrain.add(rTrain);
				}
			} else if ("其它".equals(trainType)) {
				// "其它" keeps every train whose type is none of these six raw values, so a raw "快速"
				// type passes both this option and the "快速" option.
				if (!"直达特快".equals(tempTrainType)
						&& !"动车组".equals(tempTrainType)
						&& !"空调特快"
								.equals(tempTrainType)
						&& !"空调快速".equals(tempTrainType)
						&& !"高速动车".equals(tempTrainType)
						&& !"城际高速"
								.equals(tempTrainType)) {
					tempResultForTrain.add(rTrain);
				}
			} else {
				// An unknown filter name keeps every train, which gives an unfiltered copy.
				tempResultForTrain.add(rTrain);
			}
		}
		return tempResultForTrain;
	}

	/**
	 * [简要描述]: 获取筛选的列车类型<br>
	 * [详细描述]: 从结果列车封装对象列表中依据列车的类型排序<br>
	 * 
	 * @param rList 结果列车封装对象列表
	 * @return 返回结果列车类型列表<br>
	 */
	public static List<String> getTrainTypeList(List<ResultForTrain> rList) {
		List<String> typeList = new ArrayList<String>();
		List<TrainTypeObj> resultList = new ArrayList<TrainTypeObj>();
		Set<String> setType = new HashSet<String>();
		// The all-trains option is always offered, even for an empty list. The set removes
		// duplicates, so each name appears once.
		setType.add("所有车次");
		for (ResultForTrain rft : rList) {
			String tempType = rft.getTrainType();
			if ("高速动车".equals(tempType)) {
				setType.add("高速动车");
			} else if ("直达特快".equals(tempType)) {
				setType.add("直达特快");
			} else if ("空调快速".equals(tempType)) {
				// "空调快速" maps to "快速", but a raw "快速" type reaches the final else and becomes
				// "其它".
				setType.add("快速");
			} else if ("空调特快".equals(tempType)) {
				setType.add("特快");
			} else if ("动车组".equals(tempType)) {
				setType.add("动车组");
			} else if ("城际高速".equals(tempType)) {
				setType.add("城际高速");
			} else
				setType.add("其它");
		}
		// HashSet order is arbitrary, so each name is given a level and the list is sorted with
		// ComTrainTypeObj to fix the menu order.
		Object[] trainType = setType.toArray();
		TrainTypeObj result = null;
		for (Object type : trainType) {

			result = new TrainTypeObj();
			// Levels are assigned as follows: 1 all trains, 2 城际高速, 3 高速动车, 4 动车组, 5 直达特快, 6 特快, 7
			// 快速, 8 其它.
			if ("所有车次".equals(type + ""))// 所有车次
			{
				result.setTypeName(type + "");
				result.setLevel(1);

			} else if ("高速动车".equals(type + ""))// 高速动车
			{
				result.setTypeName(type + "");
				result.setLevel(3);
			} else if ("动车组".equals(type + ""))// 动车组
			{
				result.setTypeName(type + "");
				result.setLevel(4);
			} else if ("直达特快".equals(type + ""))// 直达特快

			{
				result.setTypeName(type + "");
				result.setLevel(5);
			} else if ("特快".equals(type + ""))// 特快

			{
				result.setTypeName(type + "");
				result.setLevel(6);
			} else if ("快速".equals(type + ""))// 快速

			{
				result.setTypeName(type + "");
				result.setLevel(7);
			} else if ("城际高速".equals(type + "")) {
				result.setTypeName(type + "");
				result.setLevel(2);
			} else if ("其它".equals(type + "")) {
				result.setTypeName(type + "");
				result.setLevel(8);
			}
			resultList.add(result);
		}
		Collections.sort(resultList, new ComTrainTypeObj());
		for (TrainTypeObj res : resultList)
			typeList.add(res.getTypeName());
		setType = null;
		resultList = null;
		return typeList;
	}
}
