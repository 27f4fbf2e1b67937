/*
 * Answers a nearby-POI query by first settling on a centre point and then asking a remote service
 * for POIs around it. getNearPois takes the centre from the first input present: a coordinate
 * string, then a POI id resolved through PoiNidSearch, then a keyword resolved through
 * PoisKeywordSearch. Each of these writes its coordinate back into the shared query object.
 * getNearPoiByLatLon then builds its request URL from that query's string form, picks the topic or
 * ordinary endpoint, and copies the returned POI maps into ResultForNearPois. It also derives the
 * map centre and zoom through getMapInfo. Finished results are cached under the class name plus
 * the query text.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.city.CityFactory;
import com.ellaza.logic.city.ICityNameSearch;
import com.ellaza.logic.city.QueryForCityName;
import com.ellaza.logic.city.ResultForCityObject;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.MapUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能：周边搜索的POI类<br>
 * */
public class PoiNearbySearch implements INearbySearch {

	/**
	 * Shared by every instance; entries are keyed by class name plus query text, so queries whose
	 * toString differs never share an entry.
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/**
	 * 日志对象<br>
	 * */
	private static Log logger = LogFactory
			.getLog(PoiNearbySearch.class);

	/**
	 * This query is changed during a search (strlonlat, inGb, topicPara), and its toString is
	 * appended to every request URL, so those changes decide what is requested.
	 */
	private QueryForPoiNearby queryObj;

	/**
	 * Instances are normally obtained through PoiSearchFactory.getNearbySearch rather than built
	 * directly.
	 */
	protected PoiNearbySearch(QueryForPoiNearby queryObj) {
		this.queryObj = queryObj;
	}

	/**
	 * 根据用户输入的查询内容(关键字or经纬度or地标ID)查询周边POI(类型,如饭店、酒店、银行)列表<br>
	 * 
	 * @return ResultForNearPois对象
	 * */
	@Override
	public ResultForNearPois getNearPois() {
		// Both public entry points reject a missing query before doing any work.
		if (null == queryObj) {
			throw new NullPointerException("NearbyQuery\u641c\u7d22\u5bf9\u8c61\u4e0d\u80fd\u4e3a\u7a7a.");
		}
		logger.info("[UserIp]" + queryObj.getIp() + "[ReqUrl]"
				+ queryObj);
		// The key is taken before any branch changes queryObj, so the result is stored under the
		// query as received and an identical later query hits it.
		String cachedKey = getClass().getName() + queryObj.toString();
		// A null from the cache is treated as a miss.
		ResultForNearPois searchResult = (ResultForNearPois) cache.get(cachedKey);
		if (null != searchResult) {
			return searchResult;
		}
		// If none of the three inputs is present, this empty result is cached and returned as is.
		searchResult = new ResultForNearPois();
		// A coordinate string wins over pid and keyword; it is used directly as the search centre.
		if (!"".equals(queryObj.getStrlonlat())
				&& null != queryObj.getStrlonlat()
				&& queryObj.getStrlonlat().length() > 0) {
			// 根据经纬度搜索
			searchResult = getNearPoiByLatLon("");
			// 结果中没有中心POI时，用查询的经纬度生成一个
			if (searchResult.getResultForKeywordPoi() == null) {
				// The fallback centre POI carries only the queried coordinate, so callers always
				// find a centre POI on this path.
				ResultForKeywordPoi resultForKeywordPoi = new ResultForKeywordPoi();
				resultForKeywordPoi.setLonLat(queryObj.getStrlonlat());
				searchResult.setResultForKeywordPoi(resultForKeywordPoi);
			}
		} else if (null != queryObj.getPid()
				&& queryObj.getPid().length() > 3) {
			// 首先根据pid搜索
			QueryForPoiNid queryForPoiObj = new QueryForPoiNid();
			// A pid of three characters or fewer skips this branch and falls through to the
			// keyword check.
			queryForPoiObj.setCity(queryObj.getCity());
			queryForPoiObj.setStrIdx(queryObj.getPid());
			// Full detail is requested because PoiNidSearch only fills the coordinate when the
			// response marks itself as full detail.
			queryForPoiObj.setAll(QueryForPoiNid.SHOWALL_YES);
			// 输出坐标格式为02时，输入输出都按02处理，否则输入按84处理
			if ("02".equals(queryObj.getOutGb())) {
				queryForPoiObj.setOutGb("02");
				// inGb tells the later nearby request which coordinate format the strlonlat it
				// receives is in.
				queryObj.setInGb("02");
			} else {
				queryObj.setInGb("84");
			}
			PoiNidSearch poiNidSearch = new PoiNidSearch(queryForPoiObj);
			ResultForKeywordPoi resultForKeywordPoi = new ResultForKeywordPoi();
			// The object created on the previous line is replaced by the lookup result.
			resultForKeywordPoi = poiNidSearch.getPoiByNid();
			// With no coordinate there is no centre, so the empty result is returned without being
			// cached.
			if (resultForKeywordPoi.getLonLat() == null
					|| "".equals(resultForKeywordPoi.getLonLat())) {
				return searchResult;
			}
			// The resolved POI coordinate becomes the centre; passing "" below means getMapInfo
			// does not widen the bounds with it.
			queryObj.setStrlonlat(resultForKeywordPoi.getLonLat());
			searchResult = getNearPoiByLatLon("");
			searchResult.setResultForKeywordPoi(resultForKeywordPoi);
		} else if (null != queryObj.getKeyword()
				&& queryObj.getKeyword().length() > 0) {
			// The keyword branch first runs a keyword search and then a nearby search around the
			// chosen centre.
			QueryForPoiKeyword queryForPoiKeyword = new QueryForPoiKeyword();
			/*
			 * 关键字或城市为空时直接返回
			 */
			if (null == queryObj.getKeyword() || queryObj.getCity() == null) {
				// This early return also skips the cache, so the same query will be retried next
				// time.
				return searchResult;
			}
			queryForPoiKeyword.setKeyword(queryObj.getKeyword());
			queryForPoiKeyword.setCity(queryObj.getCity());
			// 输出坐标格式为02时，输入输出都按02处理，否则输入按84处理
			if ("02".equals(queryObj.getOutGb())) {
				queryForPoiKeyword.setOutGb("02");
				queryObj.setInGb("02");
			} else {
				queryObj.setInGb("84");
			}
			ResultForKeywordPois resultForKeywordPois = new ResultForKeywordPois();
			PoisKeywordSearch poisKeywordSearch = new PoisKeywordSearch(
					queryForPoiKeyword);
			// The result is a list that is read with hasNext/getNext; its query centre and name
			// are read before iterating.
			resultForKeywordPois = poisKeywordSearch.getPoisByKeywords();
			if (resultForKeywordPois != null
					&& resultForKeywordPois.size() > 0) {
				// 获取POI列表中心点
				String cenLonLat = resultForKeywordPois.getQueryCenterLonLat();
				// 获取POI列表中心点名称
				String cenName = "";
				// 中心点名称可能为空
				if (resultForKeywordPois.getQueryCenterName() != null) {
					// cenName stays "" when the list has no centre name, which then never equals a
					// non-empty keyword.
					cenName = resultForKeywordPois.getQueryCenterName();
				}
				// An empty or null list centre leaves any existing strlonlat in the query
				// untouched.
				if (null != cenLonLat && !"".equals(cenLonLat)) {
					queryObj.setStrlonlat(cenLonLat);
				}
				// 生成POI对象
				ResultForKeywordPoi centerPoi = new ResultForKeywordPoi();
				centerPoi.setCity(resultForKeywordPois.getCity());
				centerPoi.setLonLat(cenLonLat);
				centerPoi.setName(cenName);

				// When the list centre is not named exactly as the keyword, the first POI without
				// a userBuy tag becomes the centre, and the last POI is taken regardless of its
				// tag. Example: [A(userBuy), B(userBuy), C] picks C; [A(userBuy)] picks A.
				if (!cenName.equals(queryObj.getKeyword())) {
					while (resultForKeywordPois.hasNext()) {
						ResultForKeywordPoi poi = resultForKeywordPois.getNext();
						// 跳过带userBuy标记的POI(最后一个除外)
						if (resultForKeywordPois.hasNext()
								&& poi.getSpecialTag().indexOf("userBuy") >= 0) {
						} else {
							// 取该POI点所在的经纬度做为中心点
							queryObj.setStrlonlat(poi.getLonLat());
							centerPoi = poi;
							break;
						}
					}
				}
				// Passing the centre coordinate makes getMapInfo extend the response's bounding
				// box to include it.
				searchResult = getNearPoiByLatLon(centerPoi.getLonLat());
				searchResult.setResultForKeywordPoi(centerPoi);
			} else {
				// 未搜到
				searchResult.setCity(resultForKeywordPois.getCity());
				searchResult.setCenterLonLat(resultForKeywordPois
						.getCenterLonLat());
				searchResult.setScale(resultForKeywordPois.getScale());
			}
		}
		// Only results from paths that reach this point are cached; the early returns above are
		// not.
		cache.set(cachedKey, searchResult);
		return searchResult;
	}

	/*
	 * 功能：拷贝ResultForKeywordPois到ResultForNearPois
	 */
	private void setResultForKeywordPoisToResultForNearPois(
			ResultForNearPois resultForNearPois,
			ResultForKeywordPois resultForKeywordPois) {
		// A null input leaves the target unchanged.
		if (null != resultForKeywordPois) {
			resultForNearPois.setKeyword(resultForKeywordPois.getKeyword());
			resultForNearPois.setCity(resultForKeywordPois.getCity());
			resultForNearPois.setEnglishCityName(resultForKeywordPois
					.getEnglishCityName());
			resultForNearPois.setNCurrPage(resultForKeywordPois.getNCurrPage());
			resultForNearPois.setNPage(resultForKeywordPois.getNPage());
			resultForNearPois.setNTotalPoiCount(resultForKeywordPois
					.getNTotalPoiCount());
			resultForNearPois.setHotelQuery(resultForKeywordPois.isHotelQuery());

			resultForNearPois.setCenterLonLat(resultForKeywordPois.getCenterLonLat());
			// Here centre and scale are copied as given rather than derived through getMapInfo.
			resultForNearPois.setScale(resultForKeywordPois.getScale());
			/*
			 * 这里需要将POI转换为list
			 */
			setNearPoiMap2List(resultForKeywordPois, resultForNearPois);
		}
	}

	/**
	 * centerLonLat is an encoded coordinate or ""; "" means the map bounds come from the response
	 * alone. The request is the endpoint URL plus queryObj's string form at call time.
	 */
	public ResultForNearPois getNearPoiByLatLon(String centerLonLat) {
		if (null == queryObj) {
			throw new NullPointerException("NearbyQuery\u641c\u7d22\u5bf9\u8c61\u4e0d\u80fd\u4e3a\u7a7a.");
		}
		// 获取SerializeForPoiTopic对象，判断是否专题地标
		SerializeForPoiTopic serializeForPoiTopic = getSerializeForPoiTopic(queryObj);
		// The topic check runs first because it may set topicPara on queryObj, which then appears
		// in the request URL.
		ResultForNearPois searchResult = new ResultForNearPois();
		/*
		 * 如果是专题则到专题搜索查询,否则到一般的搜索查询
		 */
		SerializeForPoiSearch nsObj = null;
		if (serializeForPoiTopic.isTopic()) { // 是专题的话,周边搜索调这个url
			try {
				// A failed topic request is printed to stdout and treated as no data; the ordinary
				// request below has no catch, so its exceptions reach the caller.
				nsObj = (SerializeForPoiSearch) HttpUtil
						.getObject(RequestUrlUtil.SEARCH_NEAR_TOPIC_POI_URL
								+ queryObj);
			} catch (Exception e) {
				System.out.println("exception:"
						+ RequestUrlUtil.SEARCH_NEAR_TOPIC_POI_URL + queryObj);
				nsObj = null;
			}
		} else { // 不是专题的话,周边搜索调这个url
			nsObj = (SerializeForPoiSearch) HttpUtil
					.getObject(RequestUrlUtil.SEARCH_POINEAR_URL + queryObj);
		}
		
		if (serializeForPoiTopic != null) {
			searchResult.setTopic(serializeForPoiTopic.isTopic());
			searchResult.setUsrCondition(serializeForPoiTopic.getUsrCondition());
		}
		
		// Without response data the result carries only the topic flag and condition.
		if (null == nsObj) {
			return searchResult;
		}
		/*
		 * 拷贝结果
		 */
		setNearSearchResult(searchResult, nsObj);
		// 获取中心点经纬度和比例
		Object[] obj = getMapInfo(nsObj.getLocationQuery(),
				queryObj.getWidth(), queryObj.getHeight(), queryObj.getCity(),
				centerLonLat);
		// getMapInfo returns longitude and latitude as strings, which are re-encoded into one
		// coordinate string here.
		searchResult.setCenterLonLat(LonLat.encode(obj[0] + "", obj[1]
				+ ""));
		// The zoom comes back as an Integer and is parsed through its string form.
		searchResult
				.setScale(Integer.parseInt(obj[2] + ""));
		return searchResult;
	}

	// 获取SerializeForPoiTopic对象
	private static SerializeForPoiTopic getSerializeForPoiTopic(QueryForPoiNearby queryObj) {
		// 未要求专题判断时，按非专题处理
		if (!queryObj.isTopicFlag()) {
			// When no topic check is requested, no remote call is made and the search is treated
			// as ordinary.
			return new SerializeForPoiTopic(false, "");
		}
		// 组装检查专题解析对象
		QueryForIsTopicKeyWord queryForIsTopicKeyWord = new QueryForIsTopicKeyWord(
				queryObj.getCity(), queryObj.getSearchKeyword(), queryObj
						.getTopicPara());
		//检测关键字是否专题地标
		IPoiSearchFactory searchFactory = new PoiSearchFactory();
		IisTopicKeywordSearch isTopicKeywordSearch = searchFactory
				.getIsTopicKeywordSearch(queryForIsTopicKeyWord);
		// Only a positive topic result copies its topic number into the query, so later requests
		// carry it.
		SerializeForPoiTopic serializeForPoiTopic = isTopicKeywordSearch.getSerializeForPoiTopic();
		// 如果是专题地标，给搜索字段赋值专题号
		if (serializeForPoiTopic != null && serializeForPoiTopic.isTopic()) {
			queryObj.setTopicPara(serializeForPoiTopic.getTopicPara());
		}
		return serializeForPoiTopic;
	}

	// 拷贝SerializeForPoiSearch到ResultForNearPois
	private static void setNearSearchResult(ResultForNearPois searchResult,
			SerializeForPoiSearch stObj) {
		searchResult.setKeyword(stObj.getKeyword());
		searchResult.setCity(stObj.getCity());
		searchResult.setEnglishCityName(stObj.getEnglishCityName());
		// The current-page value is taken from the number of POIs on the current page.
		searchResult.setNCurrPage(stObj.getNNumOfPoisCurrPage());
		searchResult.setNPage(stObj.getNPage());
		searchResult.setNTotalPoiCount(stObj.getNTotalPoiCount());
		searchResult.setHotelQuery(stObj.isHotelQuery());
		/*
		 * 转换POI列表
		 */
		setNearPoiMap2List(stObj, searchResult);
	}

	/*
	 * 转换
	 */
	private static void setNearPoiMap2List(ResultForKeywordPois resultForKeywordPois,
			ResultForNearPois result) {
		// This consumes the iterator, so the source list is exhausted once copied.
		while (resultForKeywordPois.hasNext()) {
			/*
			 * 得到每个POI对象
			 */
			ResultForNearPoi poiObj = getNearPoiFromKeywordPoi(resultForKeywordPois
					.getNext());
			result.addObject(poiObj);
		}
	}
	/*
	 * 转换
	 */
	private static void setNearPoiMap2List(SerializeForPoiSearch stObj, ResultForNearPois result) {
		/*
		 * 得到POI列表
		 */
		List<Map<String, String>> poisList = stObj.getPoiList();
		// A null or empty list adds nothing to the result.
		if (null != poisList && poisList.size() > 0) {
			for (Map<String, String> poi : poisList) {
				/*
				 * 得到每个POI对象
				 */
				ResultForNearPoi poiObj = getNearPoiFromMap(poi);
				result.addObject(poiObj);
			}
		}
	}

	/*
	 * 从ResultForKeywordPoi得到ResultForNearPoi
	 */
	private static ResultForNearPoi getNearPoiFromKeywordPoi(ResultForKeywordPoi poi) {
		/*
		 * 生成POI对象
		 */
		ResultForNearPoi poiObj = new ResultForNearPoi();
		// This is a field-by-field copy.
		poiObj.setPid(poi.getPid());
		poiObj.setName(poi.getName());
		poiObj.setAddress(poi.getAddress());
		/*
		 * 组装POI对象经纬度
		 */
		poiObj.setLonLat(poi.getLonLat());
		poiObj.setCity(poi.getCity());
		poiObj.setPoiType(poi.getPoiType());
		poiObj.setDetail(poi.getDetail());
		poiObj.setDist(poi.getDist());
		// The height-limit names are set to "" rather than copied.
		poiObj.setHighName("");
		poiObj.setLimitHighName("");
		poiObj.setDirection(poi.getDirection());
		// The distance is turned into text by concatenation, so a value of 350 becomes "350".
		poiObj.setDistance("" + poi.getDistance());
		poiObj.setKeywords(poi.getKeywords());
		poiObj.setContext(poi.getContext());
		poiObj.setPhone(poi.getPhone());
		poiObj.setReferer(poi.getReferer());
		poiObj.setSpecialTag(poi.getSpecialTag());
		/*
		 * 是否品牌
		 */
		poiObj.setBrand(poi.isBrand());
		/*
		 * 品牌名称
		 */
		poiObj.setBrandName(poi.getBrandName());
		/*
		 * 促销信息串
		 */
		poiObj.setStrPromotion(poi.getStrPromotion());
		poiObj.setAid(poi.getAid());
		poiObj.setTags(poi.getTags());
		poiObj.setDescription(poi.getDescription());
		poiObj.setPicture(poi.getPicture());
		poiObj.setHotelpictures(poi.getHotelpictures());
		poiObj.setCity_id(poi.getCity_id());
		poiObj.setZone_id(poi.getZone_id());
		poiObj.setZonename(poi.getZonename());
		poiObj.setMin_price(poi.getMin_price());
		poiObj.setMax_price(poi.getMax_price());
		poiObj.setChain(poi.getChain());
		poiObj.setChain_id(poi.getChain_id());
		poiObj.setBusiness(poi.getBusiness());
		poiObj.setRoom(poi.getRoom());
		poiObj.setFood(poi.getFood());
		poiObj.setEntertainment(poi.getEntertainment());
		poiObj.setBook(poi.getBook());
		poiObj.setTraffic_zhinan(poi.getTraffic_zhinan());
		
		poiObj.setHao_ping(poi.getHao_ping());
		poiObj.setSatisfaction(poi.getSatisfaction());
		poiObj.setLocation(poi.getLocation());
		poiObj.setStarlevel(poi.getStarlevel());
		poiObj.setHotelData(poi.isHotelData());
		poiObj.setRank(poi.getRank());
		
		// 加油站油价属性
		poiObj.setOil93Price(poi.getOil93Price());
		poiObj.setOilPrice(poi.getOilPrice());
		poiObj.setOilFrom(poi.getOilFrom());
		poiObj.setOilNumber(poi.getOilNumber());
		
		return poiObj;
	}

	/*
	 * 从map获取POI对象
	 */
	private static ResultForNearPoi getNearPoiFromMap(Map<String, String> poiMap) {
		/*
		 * 生成POI对象
		 */
		ResultForNearPoi poiObj = new ResultForNearPoi();
		// Values are read by the short keys of the remote response; a key absent from the map
		// gives a null field.
		poiObj.setPid(poiMap.get("p"));
		poiObj.setName(poiMap.get("n"));
		poiObj.setAddress(poiMap.get("a"));
		/*
		 * 组装POI对象经纬度
		 */
		poiObj.setLonLat(LonLat.encode(poiMap.get("lo"), poiMap.get("la")));
		poiObj.setCity(poiMap.get("c"));
		poiObj.setPoiType(poiMap.get("t"));
		poiObj.setDetail(poiMap.get("dt"));
		poiObj.setDist(poiMap.get("ds"));
		poiObj.setHighName(poiMap.get("hn"));
		poiObj.setLimitHighName(poiMap.get("lhn"));
		poiObj.setDirection(poiMap.get("dr"));
		poiObj.setDistance(poiMap.get("d"));
		poiObj.setKeywords(poiMap.get("ks"));
		poiObj.setContext(poiMap.get("co"));
		poiObj.setPhone(poiMap.get("ph"));
		poiObj.setReferer(poiMap.get("rf"));
		poiObj.setSpecialTag(poiMap.get("sp"));
		// Only the exact text "true" marks a brand; null or any other value gives false.
		poiObj.setBrand("true".equals(poiMap.get("ib")));
		poiObj.setBrandName(poiMap.get("b"));
		poiObj.setStrPromotion(poiMap.get("pr"));
		poiObj.setFrom(poiMap.get("from"));
		poiObj.setProvince(poiMap.get("province"));
		poiObj.setAid(poiMap.get("aid"));
		poiObj.setTags(poiMap.get("tags"));
		poiObj.setDescription(poiMap.get("des"));
		poiObj.setPicture(poiMap.get("pic"));
		poiObj.setHotelpictures(poiMap.get("hpi"));
		poiObj.setCity_id(poiMap.get("cid"));
		poiObj.setZone_id(poiMap.get("zid"));
		poiObj.setZonename(poiMap.get("zna"));
		poiObj.setMin_price(poiMap.get("mip"));
		poiObj.setMax_price(poiMap.get("map"));
		poiObj.setChain(poiMap.get("chain"));
		poiObj.setChain_id(poiMap.get("chid"));
		poiObj.setBusiness(poiMap.get("bss"));
		poiObj.setRoom(poiMap.get("rom"));
		poiObj.setFood(poiMap.get("fod"));
		poiObj.setEntertainment(poiMap.get("ent"));
		poiObj.setBook(poiMap.get("bok"));
		poiObj.setTraffic_zhinan(poiMap.get("tzn"));		
		
		poiObj.setHao_ping(poiMap.get("h_p"));
		poiObj.setSatisfaction(poiMap.get("sat"));
		poiObj.setLocation(poiMap.get("loc"));
		poiObj.setStarlevel(poiMap.get("sle"));
		poiObj.setHotelData("true".equals(poiMap.get("isHD")));
		poiObj.setRank(poiMap.get("rank"));
		
		// 加油站油价属性
		poiObj.setOil93Price(poiMap.get("oil93Price"));
		poiObj.setOilPrice(poiMap.get("oilPrice"));
		poiObj.setOilFrom(poiMap.get("oilFrom"));
		poiObj.setOilNumber(poiMap.get("oilNumber"));
		// These review fields are filled on the map path only; the keyword-POI copy does not set
		// them.
		poiObj.setStar( poiMap.get("star"));
		poiObj.setConsume( poiMap.get("consume"));
		poiObj.setTaste( poiMap.get("taste"));
		poiObj.setService( poiMap.get("service"));
		poiObj.setEnvironment( poiMap.get("environment"));
		poiObj.setComment( poiMap.get("comment"));
		poiObj.setPhoto( poiMap.get("photo"));
		return poiObj;
	}


	/*
	 * 从范围列表(最小经度,最小纬度,最大经度,最大纬度)获取中心点和缩放比例
	 */
	protected static Object[] getMapInfo(List<Double> centerPoi, int width,
			int height, String cityName, String centerLonLat) {
		/*
		 * 获取中点经纬度和比例
		 */
		double minlon = 0.0;
		double minlat = 0.0;
		double maxlon = 0.0;
		double maxlat = 0.0;

		// The list is used only if it holds exactly four values in the order min lon, min lat, max
		// lon, max lat; otherwise all four stay 0.0.
		if (null != centerPoi && centerPoi.size() == 4) {
			minlon = centerPoi.get(0);
			minlat = centerPoi.get(1);
			maxlon = centerPoi.get(2);
			maxlat = centerPoi.get(3);

			//加入目前的经纬度
			if (!"".equals(centerLonLat)) {
				// The given centre widens the box. Example: box (116.30, 39.90, 116.40, 39.95)
				// with centre lon 116.45, lat 39.92 raises max lon to 116.45 and leaves the rest.
				PolylinePoint pp = LonLat.decode(centerLonLat);
				double lon = pp.getLon();
				double lat = pp.getLat();
				minlon = Math.min(centerPoi.get(0), lon);
				minlat = Math.min(centerPoi.get(1), lat);
				maxlon = Math.max(centerPoi.get(2), lon);
				maxlat = Math.max(centerPoi.get(3), lat);
			}
		}
		/*
		 * 默认经纬度和比例
		 */
		String mapCenterLon = "";
		String mapCenterLat = "";
		int mapZoom = 0;
		/*
		 * 如果四个值都不为0,则自己计算中心点
		 */
		if (minlat != 0.0 && minlon != 0.0
				&& maxlat != 0.0 && maxlon != 0.0) {
			// Any coordinate equal to 0.0, including missing bounds, sends control to the city
			// fallback below. getCenter takes latitude before longitude but returns [lon, lat].
			double[] lonlat = MapUtil.getCenter(minlat,
					minlon, maxlat, maxlon);
			mapCenterLon = lonlat[0] + "";
			mapCenterLat = lonlat[1] + "";
			/*
			 * 得到比例
			 */
			mapZoom = MapUtil.getLevel(width, height, minlat, minlon,
					maxlat, maxlon);
		}
		/*
		 * 如果有一个为零，则调用Service取出中心点和比例
		 */
		else {
			// The fallback looks up the named city at city level and uses its stored centre and
			// zoom.
			QueryForCityName queryObj = new QueryForCityName();
			queryObj.setName(cityName);
			/*
			 * 设置为市级
			 */
			queryObj.setType("city");

			ICityNameSearch se = new CityFactory()
					.getCityNameSearch(queryObj);

			ResultForCityObject obj = se.getCityByName();

			double[] lonLat = LonLat.decodeReDouble(obj.getCenterlonlat());
			mapCenterLon = lonLat[0] + "";
			mapCenterLat = lonLat[1] + "";
			// A zoom value that is not numeric throws NumberFormatException here.
			mapZoom = Integer.valueOf(obj.getZoom());
		}
		// The array is [lon text, lat text, Integer zoom], which getNearPoiByLatLon reads by
		// position.
		Object[] objs = new Object[3];
		objs[0] = mapCenterLon;
		objs[1] = mapCenterLat;
		objs[2] = mapZoom;

		return objs;
	}
}
