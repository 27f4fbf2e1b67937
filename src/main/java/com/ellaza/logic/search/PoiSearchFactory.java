/*
 * Hands out search objects, each a new instance wrapping the query it is given. The factory keeps
 * no state, so one instance can serve any number of calls.
 */
package com.ellaza.logic.search;

/**
 * 功能：POI搜索的工厂类<br>
 * */
public class PoiSearchFactory implements IPoiSearchFactory{

	/**
	 * 地名列表搜索<br>
	 * 
	 * @param queryObj
	 *            搜索对象封装了用户的搜索条件
	 * @return 地名列表搜索对象
	 */
	@Override
	public INameListSearch getNameListSearch(QueryForPoiName queryObj) {
		return new NameListSearch(queryObj);
	}

	/*
	 * 周边搜索
	 */
	@Override
	public INearbySearch getNearbySearch(QueryForPoiNearby queryObj){
		// The search constructors shown here are protected, so code outside this package and its
		// subclasses gets them through this factory.
		return new PoiNearbySearch(queryObj);
	}

	/*
	 * 地标ID搜索
	 */
	@Override
	public IPoiNidSearch getPoiSearch(QueryForPoiNid queryObj) {
		return new PoiNidSearch(queryObj);
	}

	/*
	 * 地标搜索
	 */
	@Override
	public IPoisKeywordSearch getPoisSearch(QueryForPoiKeyword queryObj) {
		return new PoisKeywordSearch(queryObj);
	}

	/*
	 * 地标(POI)详情搜索
	 */
	@Override
	public IPoiDetailSearch getPoiDetailSearch(QueryForPoiDetail queryObj) {
		return new PoiDetailSearch(queryObj);
	}
	
	/*
	 * 判断是否是专题地标
	 */
	@Override
	public IisTopicKeywordSearch getIsTopicKeywordSearch(QueryForIsTopicKeyWord queryObject) {
		return new IsTopicKeywordSearch(queryObject);
	}
}
