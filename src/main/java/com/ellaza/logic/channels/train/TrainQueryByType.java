/*
 * Answers a search by train type using the same two-level cache as the other searches, keyed by
 * this class name plus the query with or without its page fields. Results are held in a
 * ResultForTrainCollection, with no filtering or sorting step, and records are converted by
 * TrainQueryByName.ser2Result. Each page is built as a new collection by index, so the collection
 * passed in is not modified when a page is served.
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
 * [简要描述]: 车型搜索逻辑类<br>
 * [详细描述]:<br>
 */
public class TrainQueryByType implements ITrainType {
	private static Cache cache = CacheFactory.getCache();
	/** 日志对象. */
	private static Log logger = LogFactory.getLog(TrainQueryByType.class);

	private QueryForTrainByType queryObj;

	/**
	 * [简要描述]: 构造函数.<br>
	 * [详细描述]: 将车型搜索对象传入类中<br>
	 * 
	 * @param queryObj
	 *            车型搜索对象
	 */
	public TrainQueryByType(QueryForTrainByType queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * [简要描述]: 列车查询接口<br>
	 * [详细描述]: 根据车型的信息进行车次的查询<br>
	 * 
	 * @return 根据传入的车型搜索对象进行数据的读取转换封装，将结果返回<br>
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ResultForTrainCollection queryTrainByType() {
		// Null and invalid queries both raise NullPointerException.
		if (null == queryObj || !queryObj.validate()) {
			throw new NullPointerException(QueryForTrainByType.class
					.getSimpleName() + " 搜索对象校验失败.");
		}
		logger.info("[ReqUrl]" + queryObj);
		// 获取缓存信息
		ResultForTrainCollection resultForTrain = (ResultForTrainCollection) cache
				.get(this.getClass().getName() + queryObj);
		if (resultForTrain != null) {
			return resultForTrain;
		} else {
			resultForTrain = (ResultForTrainCollection) cache.get(this
					.getClass().getName()
					+ queryObj.toStringNoPage());
			// A hit on the page-free key is paged directly, with no HTTP call.
			if (resultForTrain != null) { // 按有页结果进行处理
				ResultForPageTable pageTable = getResultPageTable(
						resultForTrain, queryObj);
				resultForTrain = getResultList(resultForTrain, queryObj);
				resultForTrain.setPageTable(pageTable);
			} else {
				resultForTrain = new ResultForTrainCollection();
				List<SerializeForTrain> sList = (List<SerializeForTrain>) HttpUtil
						.getObject(RequestUrlUtil.TRAIN_BYTYPE_URL + queryObj);
				// Only a null reply returns early and uncached. An empty list is converted, cached
				// and paged, which gives zero rows on page 1.
				if (sList == null) {
					return resultForTrain;
				}
				TrainQueryByName.ser2Result(resultForTrain, sList);

				// The full collection is cached before paging replaces resultForTrain with a new
				// page collection.
				cache.set(this.getClass().getName() + queryObj.toStringNoPage(),
						resultForTrain);
				ResultForPageTable pageTable = getResultPageTable(
						resultForTrain, queryObj);
				resultForTrain = getResultList(resultForTrain, queryObj);
				resultForTrain.setPageTable(pageTable);
			}
		}
		cache.set(this.getClass().getName() + queryObj, resultForTrain);
		return resultForTrain;
	}

	/**
	 * [简要描述]: 用来获取分页信息<br>
	 * [详细描述]:<br>
	 * 
	 * @param resultList
	 *            列车封装对象列表
	 * @param queryObj
	 *            车型搜索对象
	 * @return 用来获取分页信息<br>
	 */
	public ResultForPageTable getResultPageTable(
			ResultForTrainCollection resultList, QueryForTrainByType queryObj) {
		int pageNum = queryObj.getPageNumber();
		// 每页的结果数目
		int resultNum = queryObj.getResultNumber();
		// 结果集封装,包括分页信息和结果列表
		ResultForPageTable pageTable = new ResultForPageTable();
		int count = resultList.size(); // 列车封装对象列表中列车封装对象的数目
		// Rows on the page are computed as end minus start, not as a subList size: for 23 trains
		// at 10 per page, page 3 gives end 23 and start 20, so 3 rows. A page past the last is
		// reset to 1, and a page size of zero throws ArithmeticException.
		int allPageNum = (count % resultNum) > 0 ? (count / resultNum + 1)
				: (count / resultNum); // 总页数
		pageNum = pageNum > allPageNum ? 1 : pageNum;
		pageTable.setCount(count);
		pageTable.setCurrentPage(pageNum);
		pageTable.setAllPageNum(allPageNum);
		// 记录结尾位置
		int endNumber = (pageNum * resultNum) < count ? (pageNum * resultNum)
				: count;
		// 当前页面的结果数
		int currentRowNum = endNumber - (pageNum - 1) * resultNum;
		pageTable.setResultNum(currentRowNum);
		return pageTable;
	}

	/**
	 * [简要描述]: 用来获取结果列表<br>
	 * [详细描述]:<br>
	 * 
	 * @param resultList
	 *            列车封装对象列表
	 * @param queryObj
	 *            车型搜索对象
	 * @return 用来获取结果列表<br>
	 */
	public ResultForTrainCollection getResultList(
			ResultForTrainCollection resultList, QueryForTrainByType queryObj) {
		int pageNum = queryObj.getPageNumber();
		// 每页的结果数目
		int resultNum = queryObj.getResultNumber();
		int count = resultList.size();
		int allPageNum = (count % resultNum) > 0 ? (count / resultNum + 1)
				: (count / resultNum);
		pageNum = pageNum > allPageNum ? 1 : pageNum;
		int endNumber = (pageNum * resultNum) < count ? (pageNum * resultNum)
				: count;
		int startNumber = (pageNum - 1) * resultNum;

		List<ResultForTrain> list = new ArrayList<ResultForTrain>();
		// Copies positions from start up to end minus one into a new collection using getObject;
		// the caller then sets the page table on it.
		for (int i = startNumber; i < endNumber; i++) {
			list.add(resultList.getObject(i));
		}
		ResultForTrainCollection result = new ResultForTrainCollection();
		result.addObjList(list);

		return result;
	}
}
