/*
 * Runs a keyword POI search and turns the remote answer into a ResultForKeywordPois. The query is
 * validated and a cached result is returned when one exists. Otherwise a QAS call may return a
 * city or district answer early, or it may rewrite the query's city. Then a rectangle, topic or
 * plain keyword search runs, with suggestion and spell-correction fallbacks when no POIs come
 * back. setSearchResult, setPoiMap2List and getPoiFromMap copy the raw fields and per-POI string
 * maps into the result, and getMapInfo supplies center and zoom. Only results that reach the end
 * of the full search path are cached.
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
import com.ellaza.logic.search.qas.SerializeForQasByKeyword;
import com.ellaza.logic.search.spellCorrection.SerializeForSpellCorrection;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.MapUtil;
import com.ellaza.logic.util.RequestUrlUtil;
import com.ellaza.logic.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 关键字Poi搜索.
 */
public class PoisKeywordSearch implements IPoisKeywordSearch{
	
	/** 缓存. */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	
	private static Log logger=LogFactory.getLog(PoisKeywordSearch.class);
	
	/** Poi关键字搜索参数对象. */
	private QueryForPoiKeyword queryObj;
	
	/**
	 * 搜索POI对象使用构造方法进行了封装。用户使用时，需要通过搜索工厂类创建【{@link PoiSearchFactory}】创建搜索对象。
	 * 
	 * @param queryObj 搜索使用的请求参数。
	 */
	protected PoisKeywordSearch(QueryForPoiKeyword queryObj) {
		this.queryObj = queryObj;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ellaza.logic.search.IPoisKeywordSearch#getPoisByKeywords()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ResultForKeywordPois getPoisByKeywords() {
		// 缓存KEY值
		String key=getClass().getName()+queryObj.toString();
		// A null query or one failing validate() raises NullPointerException before the cache is
		// read, so invalid requests never hit the cache or the network.
		if(null!=queryObj&&queryObj.validate()){
			logger.info("[UserIp]"+queryObj.getIp()+"[ReqUrl]"+queryObj);
		}else{
			throw new NullPointerException("Poi搜索对象校验失败.");
		}
		// The key was built before this method changes queryObj's city or topicPara, so the same
		// original request maps to the same entry both here and in cache.set below.
		ResultForKeywordPois searchResult=(ResultForKeywordPois) cache.get(key);
		if(null!=searchResult){return searchResult;}
		//如果缓存为空,需要从网络返回数据
		searchResult=new ResultForKeywordPois();
		// 先走qas
		if (queryObj.isQas()) {
			// The query object's string form is appended directly to the QAS endpoint as its
			// request parameters.
			SerializeForQasByKeyword qasObj = (SerializeForQasByKeyword) HttpUtil.getObject(RequestUrlUtil.GETQASBYKEYWORD_URL+ queryObj);
			/* 常规搜索，需要判断qas的city是否为空或国家名或省份名 */
			boolean isreturn = true;
			// The QAS branch is used only when QAS names a city that is neither the country name
			// "中国" nor contains "省". For a missing, national or provincial answer it falls through
			// to the normal search.
			if (qasObj!=null && qasObj.getQascity() != null && !qasObj.getQascity().equals("中国") && qasObj.getQascity().indexOf("省") == -1) {
				searchResult.setCityForward(qasObj.isQasGuidance());
				// When QAS says the text is not a keyword, it is treated as a place. With a
				// district, the lookup name is "city_district" with type "area"; without one, the
				// plain city-name overload is used.
				if (!qasObj.isQaskeyword()) {
					String district = qasObj.getTripletDistrict();
					Object[] obj = null;
					if(district != null && !district.isEmpty()){
						searchResult.setDistrict(district);
						obj = getMapInfo(null, queryObj.getWidth(), queryObj.getHeight(),qasObj.getQascity()+"_"+district,"area");// 返回地图级别
					}else{
						obj = getMapInfo(null, queryObj.getWidth(), queryObj.getHeight(),qasObj.getQascity());// 返回地图级别
					}
					// A looked-up zoom of exactly 1 cancels the early return, so the normal POI
					// search runs with queryObj unchanged.
					if(obj[2]!=null && obj[2].toString().trim().equals("1")){
						isreturn = false;
					}
					// 直接走城市搜索
					if(isreturn){
						// The early result carries only the QAS place, its center and zoom. It
						// returns without being cached, so QAS runs again on every such request.
						searchResult.setQascity(qasObj.getQascity());
						searchResult.setQasGuidance(qasObj.getQuery());
						searchResult.setCenterLonLat(LonLat.encode(obj[0] + "",obj[1] + ""));
						searchResult.setScale(Integer.parseInt(obj[2] + ""));
						searchResult.setCity(qasObj.getCity());
						searchResult.setKeyword(qasObj.getKeyword());
						searchResult.setQaskeyword(qasObj.isQaskeyword());
						// Baike district data and boundary coordinates are fetched only when the
						// request asks for them, each through its own factory-built search.
						if(queryObj.isBaikeDistrictFlag()){
							searchResult.setResultForBaikeDistrict(getSerializeForBaikeDistrict(qasObj,queryObj));
							searchResult.setSerializableForBoundlatlon(queryBoundlatlon(qasObj));
						}
						return searchResult;
					}
				} else {
					// For keyword-type QAS answers, the QAS city overwrites the request city, so
					// every later request built from queryObj searches in that city.
					if(qasObj.getQascity() != null && !qasObj.getQascity().isEmpty()){
						queryObj.setCity(qasObj.getQascity());
						searchResult.setQasGuidance(qasObj.getQuery());
					}
				}
			}
		}
		// stObj stays null when the rectangle is too large or the topic request throws. The null
		// check further down handles both cases.
		SerializeForPoiSearch stObj=null;
		
		// 是否是矩形搜索很简单，只需要判断 strleftuplonlat，strrightdownlonlat 是否有值就可以了。
		if (isRectSearch(queryObj)) {
		PolylinePoint point=LonLat.decode(queryObj.getStrleftuplonlat());
		PolylinePoint point2=LonLat.decode(queryObj.getStrrightdownlonlat());
		// The distance between the two corners decides the mode. Above 6000 (in getDistance's
		// unit), no request is sent and the rect flag is cleared.
		double mi=MapUtil.getDistance(point.getLon(), point.getLat(), point2.getLon(), point2.getLat());
		if(mi>6000){
			searchResult.setRect(false);
		}else{
			// 矩形搜索
			stObj=(SerializeForPoiSearch)HttpUtil.getObject(RequestUrlUtil.SEARCH_GETPOIBYRECTKEYWORD_URL+queryObj);
		}
		} else {
			/* 判断POI是否为话题 */
			SerializeForPoiTopic serializeForPoiTopic = getSerializeForPoiTopic(queryObj);
			/* POI为话题时，走话题关键字搜索接口 */
			if (serializeForPoiTopic.isTopic()) {
				// 关键字搜索
				try {
					// A failure of the topic endpoint is logged to stdout and treated like no
					// result, rather than propagating.
					stObj = (SerializeForPoiSearch) HttpUtil.getObject(RequestUrlUtil.SEARCH_POITOPIC_URL + queryObj);
				} catch (Exception e) {
					System.out.println("exception:" + RequestUrlUtil.SEARCH_POITOPIC_URL + queryObj);
					stObj = null;
				}
			} else {
				// 关键字搜索
				stObj = (SerializeForPoiSearch) HttpUtil.getObject(RequestUrlUtil.SEARCH_POI_URL + queryObj);
				if (stObj != null) {
					// The suggestion fallback runs only when the keyword search returned zero POIs
					// and the request enables suggestions. It asks for up to 10 suggestions
					// without duplicate removal.
					if (stObj.getPoiList().size() <= 0 && queryObj.isSearchSuggest()) {
						StringBuilder param = new StringBuilder();
						param.append("city=").append(queryObj.getCity()).append("&")
							 .append("keyword=").append(queryObj.getKeyword()).append("&")
							 .append("rmdupData=").append("false").append("&")
							 .append("count=").append("10");
						List<String[]> suggestList = (List<String[]>) HttpUtil.getObject(RequestUrlUtil.SUGGEST_KEYWORD_URL + param);
						if (suggestList != null && !suggestList.isEmpty()) {
							for (String[] strSuggest : suggestList) {
								// Rows shorter than 6 fields are skipped because createPoiMap
								// reads indices 0 to 5. Page counters follow the list size: for
								// example, 3 usable rows give page 1, total 3 and current 3.
								if (strSuggest.length >= 6) {
									stObj.addPoi(createPoiMap(strSuggest));
									stObj.setNPage(1);
									stObj.setNTotalPoiCount(stObj.getPoiList().size());
									stObj.setNNumOfPoisCurrPage(stObj.getPoiList().size());
								}
							}
						}
					}
				}
			}
			// Topic flag and user condition are copied only on the non-rectangle path.
			if (serializeForPoiTopic != null) {
				searchResult.setTopic(serializeForPoiTopic.isTopic());
				searchResult.setUsrCondition(serializeForPoiTopic.getUsrCondition());
			}
		}
		// With no search object, a cleared rect flag yields a fresh result holding only
		// rect=false, which drops any QAS guidance. Otherwise the partly filled result is
		// returned. Neither case is cached.
		if(null==stObj){
			if(!searchResult.isRect()){
				ResultForKeywordPois result=new ResultForKeywordPois();
				result.setRect(false);
				return result;
			}else{
				return searchResult;
			}
		}
		//无搜索结果时进行拼音纠错
		if(stObj.getPoiList().size() <= 0 && queryObj.isCorrection()){
			// 纠错，获取可纠错词
			SerializeForSpellCorrection qasCorrect = (SerializeForSpellCorrection)HttpUtil.getObject(RequestUrlUtil.GETSPELLCORRECT_URL + queryObj);
			// Spell suggestions are attached only when the search found nothing, correction is
			// enabled and the service reports a correction.
			if (qasCorrect != null && qasCorrect.isCorrection()) {
				searchResult.setSpells(qasCorrect.getSpells());
			}
		}
		setSearchResult(searchResult,stObj,queryObj);// 设值
		// Center and zoom come from the search's location bounds when all four are non-zero, and
		// otherwise from the center of the request city.
		Object[] obj = getMapInfo(stObj.getLocationQuery(), queryObj.getWidth(), queryObj.getHeight(),queryObj.getCity());
		searchResult.setCenterLonLat(LonLat.encode(obj[0] + "",obj[1] + ""));
		searchResult.setScale(Integer.parseInt(obj[2] + ""));
		//将对象存入缓存
		cache.set(key,searchResult);
		return searchResult;
	}
	
	/**
	 * Gets the serialize for baike district.
	 *
	 * @param qasObj the qas obj
	 * @param queryObj the query obj
	 * @return the serialize for baike district
	 */
	private ResultForBaikeDistrict getSerializeForBaikeDistrict(SerializeForQasByKeyword qasObj,QueryForPoiKeyword queryObj){
		// The baike query is keyed by the QAS city and district, with the request's srcid passed
		// as product id.
		QueryForBaikeDistrict query=new QueryForBaikeDistrict(qasObj.getQascity(), qasObj.getTripletDistrict());
		query.setProductId(queryObj.getSrcid());
		IBaiKeSearchFactory baiKeSearchFactory=new BaiKeSearchFactory();
		IBaiKeDistrictSearch baiKeDistrictSearch=baiKeSearchFactory.getBaiKeDistrictSearch(query);
		return baiKeDistrictSearch.getBaikeDistrict();
	}
	
	/**
	 * Gets the serialize for boundlatlon.
	 *
	 * @param qasObj the qas obj
	 * @return the serialize for boundlatlon
	 */
	private SerializableForBoundlatlon queryBoundlatlon(SerializeForQasByKeyword qasObj ){
		QueryForBoundSelect queryObj=new QueryForBoundSelect();
		// City and district are concatenated with no separator here, unlike the "_"-joined name
		// used for the area lookup.
		if (qasObj.getTripletDistrict() != null && qasObj.getTripletDistrict().length()>0) {
			queryObj.setName(qasObj.getQascity() + qasObj.getTripletDistrict());
		} else {
			queryObj.setName(qasObj.getQascity());
		}
		IBoundSelectSearchFactory boundSelectSearchFactory=new BoundSelectSearchFactory();
		IBoundSelectSearch boundSelectSearch=boundSelectSearchFactory.getBoundSelectSearch(queryObj);
		return boundSelectSearch.getBoundSelect();
	}
	
	/**
	 * 是否是矩形搜索很简单，只需要判断 strleftuplonlat，strrightdownlonlat 是否有值就可以了。
	 *
	 * @param queryObj the query obj
	 * @return true, if checks if is rect search
	 */
	private static boolean isRectSearch(QueryForPoiKeyword queryObj) {
		boolean isRectSearch = false;
		String strleftuplonlat = queryObj.getStrleftuplonlat();
		String strrightdownlonlat = queryObj.getStrrightdownlonlat();
		// Both corners must be non-null and non-blank after trimming. A single corner still means
		// a normal keyword search.
		if (strleftuplonlat != null && strleftuplonlat.trim().length() > 0 && strrightdownlonlat != null
				&& strrightdownlonlat.trim().length() > 0) {
			isRectSearch = true;
		}
		return isRectSearch;
	}
	
	/**
	 * 判断POI是否为话题.
	 * 
	 * @param queryObj 请求对象
	 * @return SerializeForPoiTopic
	 */
	private static SerializeForPoiTopic getSerializeForPoiTopic(QueryForPoiKeyword queryObj) {
		// With topic detection off, no remote call is made and a non-topic result with an empty
		// condition is returned.
		if (!queryObj.isTopicFlag()) {
			return new SerializeForPoiTopic(false, "");
		}
		QueryForIsTopicKeyWord queryForIsTopicKeyWord = new QueryForIsTopicKeyWord(queryObj.getCity(), queryObj
				.getKeyword(), queryObj.getTopicPara());
		IPoiSearchFactory searchFactory = new PoiSearchFactory();
		IisTopicKeywordSearch isTopicKeywordSearch = searchFactory.getIsTopicKeywordSearch(queryForIsTopicKeyWord);
		SerializeForPoiTopic serializeForPoiTopic = isTopicKeywordSearch.getSerializeForPoiTopic();
		if (serializeForPoiTopic != null) {
			// The returned topicPara is written back into queryObj, so the topic or keyword
			// request built afterwards from queryObj carries it.
			queryObj.setTopicPara(serializeForPoiTopic.getTopicPara());
		}
		return serializeForPoiTopic;
	}
	
	/**
	 * 用{@link SerializeForPoiSearch}的值给搜索结果赋值
	 * 
	 * @param searchResult
	 * @param stObj
	 * @param queryObj
	 */
	private static void setSearchResult(ResultForKeywordPois searchResult,SerializeForPoiSearch stObj,QueryForPoiKeyword queryObj){
		//关键字
		searchResult.setKeyword(stObj.getKeyword());
		searchResult.setMultiPointBrand(stObj.isMultiPointBrand());
		searchResult.setCity(stObj.getCity());
		//城市英文名
		searchResult.setEnglishCityName(stObj.getEnglishCityName());
		searchResult.setNCurrPage(stObj.getNNumOfPoisCurrPage());//当前第几页
		searchResult.setNPage(stObj.getNPage());//总页数
		searchResult.setNTotalPoiCount(stObj.getNTotalPoiCount());//总共多少个POI
		searchResult.setBrandQuery(stObj.isBrandQuery());
		// The numeric query center is converted to strings and encoded in the same LonLat format
		// as the POI coordinates.
		searchResult.setQueryCenterLonLat(LonLat.encode(stObj.getQuerycenterLon()+"",stObj.getQuerycenterLat()+""));
		searchResult.setQueryCenterName(stObj.getQueryLocationName());
		searchResult.setHotelQuery(stObj.isHotelQuery());
		searchResult.setHaveMore(stObj.isHaveMore());
		searchResult.setSearchInfo(stObj.getSearchInfo());
		searchResult.setBiSearchDisplay(stObj.isBiSearchDisplay());
		searchResult.setBiInfo(stObj.getBiInfo());
		//nextSearchNearby
		searchResult.setNextSearchNearby(stObj.isNextSearchNearby());
		//油钱
		searchResult.setOil93Price(stObj.getOil93Price());
		searchResult.setOilPrice(stObj.getOilPrice());
		searchResult.setOilFrom(stObj.getOilFrom());
		searchResult.setOilNumber(stObj.getOilNumber());
		//Map 转 List<POI>
		setPoiMap2List(stObj, searchResult, queryObj);
	}
	
	/**
	 * Map 转 List<POI>
	 * @param stObj
	 * @param result
	 * @param queryObj
	 */
	private static void setPoiMap2List(SerializeForPoiSearch stObj,ResultForKeywordPois result, QueryForPoiKeyword queryObj){
		List<Map<String, String>> poisList=stObj.getPoiList();
		// A null or empty POI list leaves the result's POI collection untouched.
		if(null!=poisList&&poisList.size()>0){
			for(Map<String, String> poi :poisList){
				result.addObject(getPoiFromMap(poi, queryObj));
			}
		}
	}
	
	/**
	 * Map转换POI
	 * @param poiMap
	 * @return
	 */
	private static ResultForKeywordPoi getPoiFromMap(Map<String, String> poiMap,QueryForPoiKeyword queryObj) {
		ResultForKeywordPoi poiObj = new ResultForKeywordPoi();
		// Each field is copied from its map key. Keys that are absent give null, while rows from
		// createPoiMap give empty strings.
		poiObj.setPid(poiMap.get("p"));
		poiObj.setName(poiMap.get("n"));
		poiObj.setAddress(poiMap.get("a"));
		poiObj.setLonLat(LonLat.encode(poiMap.get("lo"),poiMap.get("la")));
		poiObj.setCity(poiMap.get("c"));
		poiObj.setPhone(poiMap.get("ph"));
		poiObj.setPoiType(poiMap.get("t"));
		poiObj.setDetail(poiMap.get("dt"));
		poiObj.setReferer(poiMap.get("rf"));
		poiObj.setDist(poiMap.get("ds"));
		poiObj.setKeywords(poiMap.get("ks"));
		poiObj.setContext(poiMap.get("co"));
		//是否品牌
		poiObj.setBrand("true".equals(poiMap.get("ib")));
		poiObj.setSpecialTag(poiMap.get("sp"));
		poiObj.setBrandName(poiMap.get("b"));
		poiObj.setSelfInfo(poiMap.get("self"));
		//来源
		poiObj.setFrom(poiMap.get("from"));
		//省份
		poiObj.setProvince(poiMap.get("province"));
		//距离、方向
		String lonLat = queryObj.getLonLat();
		// Distance and direction are added only when the request carries a position. The distance
		// is floored to an int, and "lo"/"la" must then parse as doubles.
		if(lonLat != null && !"".equals(lonLat)){
			PolylinePoint point = LonLat.decode(lonLat);
			poiObj.setDistance((int)Math.floor(MapUtil.getDistance(point.getLon(), 
					point.getLat(),Double.parseDouble(poiMap.get("lo")), Double.parseDouble(poiMap.get("la")))));//计算距离:米							
			poiObj.setDirection(MapUtil.getDirection(point.getLon(), point.getLat(), Double.parseDouble(poiMap.get("lo")), 
					Double.parseDouble(poiMap.get("la"))));//计算距离方向.
		}
		
		
		//aid值
		poiObj.setAid(poiMap.get("aid"));
		
		//话题
		String tags=poiMap.get("tags");
		poiObj.setTags(tags);
		
		//酒店相关的列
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
		
		//照片
		poiObj.setPhoto(poiMap.get("photo"));
		
		// 获取轨迹信息 
		String ppTrace = poiMap.get("tr");
		// Non-empty traces are rewritten by encodeTrace. Null or empty traces are stored as they
		// are.
		if(null != ppTrace && !"".equals(ppTrace)){
			// [[经度,纬度,经度,纬度],[经度,纬度,经度,纬度]]
			ppTrace = encodeTrace(ppTrace);
		}
		poiObj.setPpTrace(ppTrace);
		// 是否为车位
		poiObj.setPpIsPoint(poiMap.get("pp_is_point"));
		poiObj.setRank(poiMap.get("rank"));
		// 获取车位类型
		String ppType = poiMap.get("pp_type");
		// 是否为折线或者面
		if(null != ppType && !"".equals(ppType)){
			// A missing or empty type defaults to "0", so later code always sees a non-empty
			// value.
			poiObj.setPpType(ppType);
		}else{
			poiObj.setPpType("0");
		}
		
		//油价相关的4个字段
		poiObj.setOil93Price(poiMap.get("oil93Price"));
		poiObj.setOilPrice(poiMap.get("oilPrice"));
		poiObj.setOilFrom(poiMap.get("oilFrom"));
		poiObj.setOilNumber(poiMap.get("oilNumber"));
		//评分及评论
		poiObj.setStar(poiMap.get("star"));
		poiObj.setConsume(poiMap.get("consume"));
		poiObj.setTaste(poiMap.get("taste"));
		poiObj.setService(poiMap.get("service"));
		poiObj.setEnvironment(poiMap.get("environment"));
		poiObj.setComment(poiMap.get("comment"));
		//经纬度
		poiObj.setLat(poiMap.get("la"));
		poiObj.setLon(poiMap.get("lo"));
		
		//轨迹线添加中心点和缩放级别
		if("1".equals(ppType) || "2".equals(ppType)){
			double minlon = 0;
			double minlat = 0;
			double maxlon = 0;
			double maxlat = 0;
			if(!StringUtil.isEmpty(poiMap.get("ppminlon"))){
				minlon = Double.parseDouble(poiMap.get("ppminlon"));
			}
			if(!StringUtil.isEmpty(poiMap.get("ppminlat"))){
				minlat = Double.parseDouble(poiMap.get("ppminlat"));
			}
			if(!StringUtil.isEmpty(poiMap.get("ppmaxlon"))){
				maxlon = Double.parseDouble(poiMap.get("ppmaxlon"));
			}
			if(!StringUtil.isEmpty(poiMap.get("ppmaxlat"))){
				maxlat = Double.parseDouble(poiMap.get("ppmaxlat"));
			}
			List<Double> locationQuery = new ArrayList<Double>();
			locationQuery.add(minlon);
			locationQuery.add(minlat);
			locationQuery.add(maxlon);
			locationQuery.add(maxlat);
			Object[] obj = getMapInfo(locationQuery, queryObj.getWidth(), queryObj.getHeight(),queryObj.getCity());
			poiObj.setCenterLonLat(LonLat.encode(obj[0] + "",obj[1] + ""));
			poiObj.setScale(Integer.parseInt(obj[2] + ""));
		}
		
		return poiObj;
	}
	
	/**
	* 搜索推荐接口的data数组转换map
	* 用于后续判断
	* @param strSuggest
	* @return
	*/
	public static Map<String, String> createPoiMap(String[] strSuggest) {
		Map<String, String> map = new HashMap<String, String>();
		// Suggestion rows map as index 0 name, 1 city, 2 "ds", 3 "p", 4 "lon,lat" and 5 "a". For
		// example, index 4 "116.3,39.9" becomes lo "116.3" and la "39.9".
		map.put("n", strSuggest[0]);
		map.put("ds", strSuggest[2]);
		map.put("p", strSuggest[3]);
		map.put("lo", strSuggest[4].split(",")[0]);
		map.put("la", strSuggest[4].split(",")[1]);
		
		map.put("c", strSuggest[1]);
		map.put("a", strSuggest[5]);
		// Every other key read by getPoiFromMap is filled with "" so suggestion POIs convert
		// without nulls. Empty "pp_type" then defaults to "0" and empty "isHD" reads as false.
		map.put("ph","");
		map.put("t","");
		map.put("dt","");
		map.put("rf","");
		
		map.put("ks","");
		map.put("co","");
		map.put("ib","");
		map.put("sp","");
		map.put("b","");
		
		map.put("self","");
		map.put("from","");
		map.put("province","");
		map.put("aid","");
		map.put("tags","");
		
		map.put("des","");
		map.put("pic","");
		map.put("hpi","");
		map.put("cid","");
		map.put("zid","");
		
		map.put("zna","");
		map.put("mip","");
		map.put("map","");
		map.put("chain","");
		map.put("chid","");
		
		map.put("bss","");
		map.put("rom","");
		map.put("fod","");
		map.put("ent","");
		map.put("bok","");
		
		map.put("tzn","");
		map.put("h_p","");
		map.put("sat","");
		map.put("loc","");
		map.put("isHD","");
		
		map.put("photo","");
		map.put("pp_is_point","");
		map.put("rank","");
		map.put("pp_type","");
		map.put("oil93Price","");
		
		map.put("oilPrice","");
		map.put("oilFrom","");
		map.put("oilNumber","");
		map.put("star","");
		map.put("consume","");
		
		map.put("taste","");
		map.put("service","");
		map.put("environment","");
		map.put("comment","");
		return map;
	}
	
	/**
	 * 轨迹信息编码，转化到要求的经纬度编码
	 * @param trace [[103764140,30751151,103764184,30750992]]
	 *				[[经度,纬度,经度,纬度]]
	 * @return 编码后的轨迹信息
	 *				["经度,纬度,经度,纬度",""]
	 */
	public static String encodeTrace(String trace) {
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		//[[103764140,30751151,103764184,30750992]]
		if(null != trace && !"".equals(trace)){
			//103764140,30751151,103764184,30750992
			String[] ring = trace.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "").split("\",\"");
			for (int i = 0; i < ring.length; i++) {
				// Values are read in lon,lat pairs, so each ring must hold an even count of
				// values.
				String[] lonlats = ring[i].replaceAll("\"", "").split(",");
				sb.append("\"");
				for (int j = 0; j < lonlats.length; j+=2) {
					sb.append(LonLat.encode(lonlats[j], lonlats[j+1]));
					//不是最后一个时才加","
					if (j != lonlats.length - 2) {
						sb.append(",");
					}
				}
				sb.append("\"");
				// Quoted rings are comma-separated inside the outer brackets. An empty input
				// returns "[]".
				if (i != ring.length - 1) {
					sb.append(",");
				}
			}
		}
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * 获取地图中心点及地图级别
	 *
	 * @param centerPoi Poi坐标.
	 * @param width 设备的宽.
	 * @param height 设备的高.
	 * @param cityName 城市名称.
	 * @return 0:对象经度,1:对象纬度,2:地图级别
	 */
	protected static Object[] getMapInfo(List<Double> centerPoi, int width, int height, String cityName) {
		double minlon = 0 ;
		double minlat = 0 ;
		double maxlon = 0;
		double maxlat = 0;
		// Bounds are used only from a list of exactly four values in the order minlon, minlat,
		// maxlon, maxlat. Anything else leaves all four at zero.
		if(null != centerPoi && centerPoi.size() == 4){
			minlon = centerPoi.get(0) ;
			minlat = centerPoi.get(1) ;
			maxlon = centerPoi.get(2) ;
			maxlat = centerPoi.get(3) ;
		}
		
		String mapCenterLon = "";
		String mapCenterLat = "";
		int mapZoom = 0;

		// A zero in any bound sends the lookup to the city service, so a box touching the zero
		// meridian or equator is never used.
		if (minlat != 0 && minlon != 0 && maxlat != 0 && maxlon != 0) {
			double[] lonlat = MapUtil.getCenter(minlat,minlon,maxlat,maxlon);
			mapCenterLon =lonlat[0] + "";
			mapCenterLat =lonlat[1] + "";
			mapZoom = MapUtil.getLevel(width, height, minlat, minlon, maxlat, maxlon);
		} else {
			QueryForCityName queryObj = new QueryForCityName();
			queryObj.setName(cityName);
			// This overload always looks the name up as type "city".
			queryObj.setType("city"); 
			ICityNameSearch se = new CityFactory().getCityNameSearch(queryObj);
			ResultForCityObject obj = se.getCityByName();

			double[] lonLat = LonLat.decodeReDouble(obj.getCenterlonlat());
			mapCenterLon = lonLat[0] +"";
			mapCenterLat = lonLat[1]+"";
			// The zoom arrives as a string and is parsed here, so a non-numeric zoom throws.
			mapZoom = Integer.valueOf(obj.getZoom());
		}

		// Slots 0 and 1 hold Strings and slot 2 an Integer. Callers convert each slot with +""
		// before encoding or parsing.
		Object[] objs = new Object[3];
		objs[0] = mapCenterLon;
		objs[1] = mapCenterLat;
		objs[2] = mapZoom;

		return objs;
	}
	
	/**
	 * 获取地图中心点及地图级别
	 *
	 * @param centerPoi Poi坐标.
	 * @param width 设备的宽.
	 * @param height 设备的高.
	 * @param queryName 查询名称.
	 * @param queryType 查询类型.
	 * @return 0:对象经度,1:对象纬度,2:地图级别
	 */
	protected static Object[] getMapInfo(List<Double> centerPoi, int width, int height, String queryName, String queryType) {
		// Identical to the city overload, except the caller chooses the lookup type, for example
		// "area" for a city_district name.
		double minlon = 0 ;
		double minlat = 0 ;
		double maxlon = 0;
		double maxlat = 0;
		if(null != centerPoi && centerPoi.size() == 4){
			minlon = centerPoi.get(0) ;
			minlat = centerPoi.get(1) ;
			maxlon = centerPoi.get(2) ;
			maxlat = centerPoi.get(3) ;
		}
		
		String mapCenterLon = "";
		String mapCenterLat = "";
		int mapZoom = 0;

		// As in the city overload, a zero in any bound switches to the named-place lookup.
		if (minlat != 0 && minlon != 0 && maxlat != 0 && maxlon != 0) {
			double[] lonlat = MapUtil.getCenter(minlat,minlon,maxlat,maxlon);
			mapCenterLon =lonlat[0] + "";
			mapCenterLat =lonlat[1] + "";
			mapZoom = MapUtil.getLevel(width, height, minlat, minlon, maxlat, maxlon);
		} else {
			QueryForCityName queryObj = new QueryForCityName();
			queryObj.setName(queryName);
			queryObj.setType(queryType);
			ICityNameSearch se = new CityFactory().getCityNameSearch(queryObj);
			ResultForCityObject obj = se.getCityByName();

			double[] lonLat = LonLat.decodeReDouble(obj.getCenterlonlat());
			mapCenterLon = lonLat[0] +"";
			mapCenterLat = lonLat[1]+"";
			mapZoom = Integer.valueOf(obj.getZoom());
		}

		Object[] objs = new Object[3];
		objs[0] = mapCenterLon;
		objs[1] = mapCenterLat;
		objs[2] = mapZoom;

		return objs;
	}

}
