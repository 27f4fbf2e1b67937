/*
 * Holds the service URLs used by the logic layer as public static strings, each filled once by the
 * static block from a key in the com_ellaza_logic bundle through ResourceUtil.getUrl. The first
 * read of any field initializes the class, and that runs every lookup in turn. After that the
 * values are plain field reads with no further bundle access. A key that cannot be read is
 * reported on standard error and its field stays null, so the class still loads. The fields are
 * not final, so any code that assigns one changes it for every later reader.
 */
package com.ellaza.logic.util;

/**
 * URL地址管理，从属性文件获得URL
 */
public class RequestUrlUtil {

	// 以下是请求地址
	public static String ROUTE_URL_DRIVE; //获取自驾结果地址
	/**
	 * Field names and bundle keys differ throughout: this field is read from key getRoadBySearch.
	 * The key in each try block, not the field name, is what the properties file must contain.
	 */
	public static String ROUTE_URL_ROAD; //换乘地址
	public static String ROUTE_URL_TAXI; // 获取打车结果地址
	public static String ROUTE_URL_TAXI_DATA; // 获取打车数据地址
	
	public static String TIANSIT_URL; // 获取公交
	/**
	 * Declared with the transit fields but loaded near the end of the static block, from key
	 * getBusDetail. Order does not matter because no lookup depends on another.
	 */
	public static String ROUTES_BY2STATION; // 获取公交详情
	
	// 以下是站点相关请求地址
	public static String QUERY_ROUTE_DETAIL; // 获取路线详情	
	public static String QUERY_ROUTE_KEYWORD; // 路线关键字搜索	
	public static String QUERY_ROUTE_PINYIN; // 路线名称(拼音)联想	
	public static String QUERY_STATION_KEYWORD; // 站点关键字搜索	
	public static String QUERY_ROUTE_STATION; // 根据站点查询路线
	//酒店
	public static String HOTEL_URL;
	/**
	 * Filled from key getHotelCitylist, and the zone field below from getZoneandLocaofCity.
	 */
	public static String HOTEL_CITY_URL;
	public static String HOTEL_ZONE_BYCITY_URL;
	//旅游
	public static String TRAVEL_URL;
	public static String TRAVEL_URL_TYPE;
	/**
	 * Read from key getLotourCitylist.
	 */
	public static String TRAVLE_CITY_URL;
	//餐饮
	public static String CANYIN_CITY_URL;
	
	public static String SEARCH_POI_URL; //获取poi信息
	public static String SEARCH_POINAME_URL; //获取poi信息简
	public static String SEARCH_POINID_URL; //根据NID获取poi信息
	public static String SEARCH_POINEAR_URL; //根据lonLat获取poi信息
	
	public static String SEARCH_POITOPIC_URL; // 根据主题获取poi信息
	public static String SEARCH_IS_TOPICKEYWORD_URL; // 判断是否为主题关键字
	public static String SEARCH_GETPOIBYRECTKEYWORD_URL; // 限制矩形
	public static String SEARCH_NEAR_TOPIC_POI_URL; // 主题搜索
	public static String SEARCH_GETBAIKEDISTRICTINFO_URL; // 区县信息
	public static String SEARCH_GETCITYBOUNDLATLONBYKEYWORD_URL; // 城市边界
	
	public static String CITY_BYCODE_URL;//根据CODE查询城市信息
	public static String CITY_BYNAME_URL;//根据NAME查询城市信息
	public static String CITY_LIST_URL;//获取城市列表
	public static String CITY_LIST_BYNAME_URL;//获取城市列表(首字母)
		
	public static String CATER_SEARCH_URL; // 查餐饮信息
	public static String CATER_CITY_URL; // 根据城市查餐饮区域
	public static String INVERSE_URL; // 获取逆地理信息
	public static String SUGGEST_KEYWORD_URL; //关键字联想
	public static String SUGGEST_LINE_URL; //路线联想 
	public static String SUGGEST_STATION_URL; //公交站点联想
	public static String SUGGEST_TRAFFIC_URL; //码牌联想
	/**
	 * Holds a URL like the others despite lacking the _URL suffix; it is read from key
	 * getCitySuggest.
	 */
	public static String SUGGEST_CITY; //城市联想
	public static String SEARCH_POIDETAIL_URL; // 查询Poi详细信息（含有周边信息）
	public static String CITYINFO_BYIP_URL; // 根据IP获取城市信息
	public static String CITYINFO_BYSHORTNAME_URL; // 根据城市简称获取城市信息
	
	public static String TRAIN_BYNAME_URL; // 根据车次获取相应的车次信息
	public static String TRAIN_BYNID_URL; // 根据车次号获取车次信息
	public static String TRAIN_BYTYPE_URL; // 根据车次类型获取车次信息
	public static String TRAIN_BYSTA2STA_URL; // 根据站到站获取车次信息
	public static String TRAIN_BYSTATION_URL; // 根据一个站获取车次信息
	public static String STATION_BYCITY_URL; // 根据城市名称获取对应城市站点信息
	public static String STATION_BYLETTER_URL; // 根据站点首字母获取对应的站点信息
	public static String TRAINSUGGEST_STATION_URL; // 获取火车站点推荐信息
	public static String TRAINSUGGEST_LINE_URL; // 获取车次推荐信息
	public static String TRAIN_HOTLINE_URL; // 获取火车票热门线路
	public static String TRAIN_STATIONINF_URL; // 获取城市火车站信息描述
	public static String TRAIN_TICKETAGENCY_URL; // 获取火车站点代售点信息
	public static String YELLOWPAGE_URL; // 查询酒店、餐饮、娱乐、旅游信息
	public static String YELLOWPAGE_BYNID_URL; //根据NID查询详情
	// 第三方评论
	public static String USERCOMMENT_URL; // 获取用户评论信息
	// 问答
	public static String GETQASBYKEYWORD_URL ; //根据关键字获取问答数据
	// 纠错获取
	public static String GETSPELLCORRECT_URL; // 获取纠错信息
	// 根据城市名称和关键字获取广告设置信息
	public static String GETADINFOBYCIYTANDKEYWORD_URL;
	// 获取当前城市是否存在
	public static String SEARCH_ALLCOUNTRY_URL;
	
	static{

		// Each key is read in its own try, so a key missing from com_ellaza_logic leaves only that
		// field null while the rest still load. Callers must expect null for any URL whose key is
		// absent.
		try {
			// This first getUrl call also initializes ResourceUtil, which loads the bundle. If the
			// bundle itself cannot be found, the failure arrives as an
			// ExceptionInInitializerError. That is an Error, which these catch (Exception) blocks
			// do not catch, so RequestUrlUtil fails to initialize instead of leaving fields null.
			ROUTE_URL_DRIVE = ResourceUtil.getUrl("getDriveBySearch");
		} catch (Exception e) {
			// ResourceBundle.getString throws MissingResourceException for an absent key and lands
			// here. The trace goes to standard error and nothing is rethrown.
			e.printStackTrace();
		}
		try {
			ROUTE_URL_ROAD = ResourceUtil.getUrl("getRoadBySearch");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			ROUTE_URL_TAXI = ResourceUtil.getUrl("getTaxiBySearch");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			ROUTE_URL_TAXI_DATA = ResourceUtil.getUrl("getTaxiDataByCity");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// TIANSIT_URL is read from key getTransit.
			TIANSIT_URL = ResourceUtil.getUrl("getTransit");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		// 以下是站点相关请求地址
		try {
			// The line and station lookups below read keys getLinesByKeyword, getLinesByStation,
			// getLinesByPinyin, getLineDetailByName and getStationByKeyword.
			QUERY_ROUTE_KEYWORD = ResourceUtil.getUrl("getLinesByKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			QUERY_ROUTE_STATION = ResourceUtil.getUrl("getLinesByStation");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			QUERY_ROUTE_PINYIN = ResourceUtil.getUrl("getLinesByPinyin");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			QUERY_ROUTE_DETAIL = ResourceUtil.getUrl("getLineDetailByName");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			QUERY_STATION_KEYWORD = ResourceUtil.getUrl("getStationByKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			SEARCH_POI_URL = ResourceUtil.getUrl("getPoiByKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			SEARCH_POINAME_URL = ResourceUtil.getUrl("getPoiNameByKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			SEARCH_POINID_URL = ResourceUtil.getUrl("getPoiByNid");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			SEARCH_POINEAR_URL = ResourceUtil.getUrl("getNearPoiByLonLat");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The keys for this field and the next end in _obj. ResourceBundle keys must match
			// exactly, case included, so the suffix has to appear in the properties file as
			// written.
			SEARCH_POITOPIC_URL = ResourceUtil.getUrl("getPoiByTopic_obj");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			SEARCH_IS_TOPICKEYWORD_URL = ResourceUtil.getUrl("isTopicKeyWord_obj");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SEARCH_NEAR_TOPIC_POI_URL = ResourceUtil.getUrl("getNearTopicPoiByLonLat");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Read from key getPoiByRectKeyword; declared as the rectangle-limited search.
			SEARCH_GETPOIBYRECTKEYWORD_URL = ResourceUtil.getUrl("getPoiByRectKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SEARCH_GETBAIKEDISTRICTINFO_URL = ResourceUtil.getUrl("getBaikeDistrictInfo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SEARCH_GETCITYBOUNDLATLONBYKEYWORD_URL = ResourceUtil.getUrl("getCityBoundLatLonByKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//根据CODE查询城市信息
		try {
			// The four city lookups read keys getCityByCode, getCityByName, getCityList and
			// getCityListByName.
			CITY_BYCODE_URL = ResourceUtil.getUrl("getCityByCode");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//根据NAME查询城市信息
		try {
			CITY_BYNAME_URL = ResourceUtil.getUrl("getCityByName");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//获取城市列表
		try {
			CITY_LIST_URL = ResourceUtil.getUrl("getCityList");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//获取城市列表(首字母)
		try {
			CITY_LIST_BYNAME_URL = ResourceUtil.getUrl("getCityListByName");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// The hotel lookups do not follow field declaration order; each block stands alone, so
			// they can be rearranged freely.
			HOTEL_ZONE_BYCITY_URL = ResourceUtil.getUrl("getZoneandLocaofCity");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			HOTEL_URL = ResourceUtil.getUrl("getCtripHotel");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			HOTEL_CITY_URL = ResourceUtil.getUrl("getHotelCitylist");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// TRAVEL_URL reads key getLotour and TRAVEL_URL_TYPE reads getLevelandTypeByCity.
			TRAVEL_URL = ResourceUtil.getUrl("getLotour");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			TRAVEL_URL_TYPE = ResourceUtil.getUrl("getLevelandTypeByCity");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			TRAVLE_CITY_URL = ResourceUtil.getUrl("getLotourCitylist");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// CANYIN_CITY_URL, CATER_SEARCH_URL and CATER_CITY_URL read three distinct keys that
			// all start with getCanyin: getCanyinCitylist, getCanyin and getCanyinAreaByCity.
			CANYIN_CITY_URL = ResourceUtil.getUrl("getCanyinCitylist");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			CATER_SEARCH_URL = ResourceUtil.getUrl("getCanyin");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			CATER_CITY_URL = ResourceUtil.getUrl("getCanyinAreaByCity");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Read from key getInverseGeocoding.
			INVERSE_URL = ResourceUtil.getUrl("getInverseGeocoding");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SUGGEST_KEYWORD_URL = ResourceUtil.getUrl("getSuggestKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SUGGEST_LINE_URL = ResourceUtil.getUrl("getSuggestByline");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SUGGEST_STATION_URL = ResourceUtil.getUrl("getSuggestBystation");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SUGGEST_TRAFFIC_URL = ResourceUtil.getUrl("getSuggestTraffic");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SUGGEST_CITY = ResourceUtil.getUrl("getCitySuggest");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Read from key getPoiDetailByNid.
			SEARCH_POIDETAIL_URL = ResourceUtil.getUrl("getPoiDetailByNid");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Read from key getCityInfoByIp; the short-name field below reads getCityInfoBySN.
			CITYINFO_BYIP_URL = ResourceUtil.getUrl("getCityInfoByIp");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			CITYINFO_BYSHORTNAME_URL = ResourceUtil.getUrl("getCityInfoBySN");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// The train and station lookups from here through the ticket agency URL read keys
			// named after their queries, such as getTrainBySta2Sta for station-to-station.
			TRAIN_BYNAME_URL = ResourceUtil.getUrl("getTrainByName");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The key here is getDetailTrainByNid, not a name built from the field.
			TRAIN_BYNID_URL = ResourceUtil.getUrl("getDetailTrainByNid");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TRAIN_BYTYPE_URL = ResourceUtil.getUrl("getTrainByType");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TRAIN_BYSTA2STA_URL = ResourceUtil.getUrl("getTrainBySta2Sta");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TRAIN_BYSTATION_URL = ResourceUtil.getUrl("getTrainByStation");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			STATION_BYCITY_URL = ResourceUtil.getUrl("getStationByCity");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			STATION_BYLETTER_URL = ResourceUtil.getUrl("getStationByLetter");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TRAINSUGGEST_STATION_URL = ResourceUtil.getUrl("getTrainSuggestByStation");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TRAINSUGGEST_LINE_URL = ResourceUtil.getUrl("getTrainSuggestByLine");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TRAIN_HOTLINE_URL = ResourceUtil.getUrl("getTrainHotLine");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TRAIN_STATIONINF_URL = ResourceUtil.getUrl("getTrainStationInf");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			TRAIN_TICKETAGENCY_URL = ResourceUtil.getUrl("getTicketAgency");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// YELLOWPAGE_URL reads getYellowPageDetail and the next field reads
			// getYellowPageDetailByNid.
			YELLOWPAGE_URL = ResourceUtil.getUrl("getYellowPageDetail");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			YELLOWPAGE_BYNID_URL = ResourceUtil.getUrl("getYellowPageDetailByNid");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			ROUTES_BY2STATION = ResourceUtil.getUrl("getBusDetail");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Read from key getUserCommentInfo.
			USERCOMMENT_URL = ResourceUtil.getUrl("getUserCommentInfo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			GETQASBYKEYWORD_URL = ResourceUtil.getUrl("getQasByKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Read from key getSpellCorrect.
			GETSPELLCORRECT_URL = ResourceUtil.getUrl("getSpellCorrect");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Read from key getAdinfoByCityAndKeyword.
			GETADINFOBYCIYTANDKEYWORD_URL = ResourceUtil.getUrl("getAdinfoByCityAndKeyword");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// A new URL follows the same pattern: one field, one try block here, and one key in
		// com_ellaza_logic.
		try {
			// This is the last lookup. When the block ends, class initialization is complete and
			// no field is read from the bundle again for this class loader, so an edited
			// properties file only takes effect after a reload.
			SEARCH_ALLCOUNTRY_URL = ResourceUtil.getUrl("getAllCountryDistribution");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
