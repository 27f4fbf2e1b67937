/*
 * Fetches the detail menus for a POI query. It validates the query, checks the shared search
 * cache, and on a miss requests the remote detail URL built from the query's string form. The
 * response tree is then copied into result types. The copy walks three nested levels (menus, menu
 * items, detail items) through hasNext and getNext, appending each copy in order. Only a non-null
 * response is cached; a null one yields an empty result that is not stored.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @ClassName: PoiDetailSearch
 * @Description: POI详细信息搜索类
 */
public class PoiDetailSearch implements IPoiDetailSearch {
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	private static Log logger = LogFactory.getLog(PoiDetailSearch.class);
	private QueryForPoiDetail queryObj;

	/**
	 * @Title: PoiDetailSearch
	 * @Description: POI详细信息搜索类构造函数
	 * @param queryObj
	 */
	protected PoiDetailSearch(QueryForPoiDetail queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * @Title: getPoiDetailByNid
	 * @Description: 通过Nid获取POI详细信息列表
	 * @return
	 * ResultForPoiDetails：返回实体
	 */
	@Override
	public ResultForPoiDetails getPoiDetailByNid() {
		// A null query and a query whose validate() returns false both raise NullPointerException,
		// so callers see one exception type for either case.
		if (null == queryObj || !queryObj.validate()) {
			throw new NullPointerException("Poi搜索对象校验失败.");
		}
		logger.info("[UserIp]" + queryObj.getIp() + "[ReqUrl]" + queryObj);
		// 查找缓存
		ResultForPoiDetails searchResult = (ResultForPoiDetails) cache
				.get(this.getClass().getName() + queryObj);
		// The lookup key is the class name followed by the query's toString, the same string used
		// when storing below.
		if (null != searchResult) {
			return searchResult;
		}
		searchResult = new ResultForPoiDetails();
		// 获取Poi详情
		SerializeForPoiDetails stObj = (SerializeForPoiDetails) HttpUtil
				.getObject(RequestUrlUtil.SEARCH_POIDETAIL_URL + queryObj);
		if (null == stObj) {
			return searchResult;
		} else {
			// Object转为结果实体
			setSearchResult(searchResult, stObj);
			// 保存到缓存
			cache.set(this.getClass().getName() + queryObj.toString(),
					searchResult);
			return searchResult;
		}
	}

	/**
	 * @Title: setSearchResult
	 * @Description: Object转为结果实体
	 * @param rstDetails
	 * ResultForPoiDetails：结果实体
	 * @param serDetails
	 * SerializeForPoiDetails ：返回的Object实体
	 */
	private static void setSearchResult(ResultForPoiDetails rstDetails,
			SerializeForPoiDetails serDetails) {
		SerializeForPoiDetailMenu serMenu;
		ResultForPoiDetailMenu rstMenu;
		SerializeForPoiDetailMenuItem serMenuItem;
		ResultForPoiDetailMenuItem rstMenuItem;
		SerializeForPoiDetailItem serDetailItem;
		ResultForPoiDetailItem rstDetailItem;
		// 循环整体结果
		while (serDetails.hasNext()) {
			serMenu = serDetails.getNext();
			rstMenu = new ResultForPoiDetailMenu();
			rstMenu.setName(serMenu.getName());
			// 循环子菜单
			while (serMenu.hasNext()) {
				serMenuItem = serMenu.getNext();
				rstMenuItem = new ResultForPoiDetailMenuItem();
				rstMenuItem.setName(serMenuItem.getName());
				rstMenuItem.setType(serMenuItem.getType());
				rstMenuItem.setUrl(serMenuItem.getUrl());
				// 循环子菜单数据项
				while (serMenuItem.hasNext()) {
					serDetailItem = serMenuItem
							.getNext();
					rstDetailItem = new ResultForPoiDetailItem();
					rstDetailItem.setTitle(serDetailItem.getTitle());
					rstDetailItem.setContent(serDetailItem.getContent());
					rstDetailItem.setRefurl(serDetailItem.getRefurl());
					rstDetailItem.setScontent(serDetailItem.getScontent());
					rstDetailItem.setSurl(serDetailItem.getSurl());
					rstDetailItem.setId(serDetailItem.getId());
					rstMenuItem.addObject(rstDetailItem);
				}
				// A menu item is added to its menu only after all its detail items are attached,
				// and each menu is added to the result after all its items.
				rstMenu.addObject(rstMenuItem);
			}
			rstDetails.addObject(rstMenu);
		}
	}
}
