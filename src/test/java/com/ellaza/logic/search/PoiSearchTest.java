/*
 * Tests POI search through PoiSearchFactory and its sibling factories against MapDataServer.
 * Keyword search reports distance and direction from a caller point, and the tests also cover
 * topic keywords, rectangle limits, suggestions and spell correction, and city or district
 * answers. Nearby search is centred by point, POI id or keyword. The rest covers details, start
 * and end name lists, topic checks, baike, boundaries and country-wide counts. Results are read
 * with getNext or getObject.
 */
package com.ellaza.logic.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class PoiSearchTest {
	/**
	 * TIANANMEN is the reference point for distances and nearby searches, and BEIJING is the
	 * centre the suggestion search returns.
	 */
	private static final String TIANANMEN = LonLat.encode("116.39747", "39.90872");
	private static final String BEIJING = LonLat.encode("116.40", "39.90");
	private final PoiSearchFactory factory = new PoiSearchFactory();

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	private static QueryForPoiKeyword keyword(String city, String keyword) {
		QueryForPoiKeyword q = new QueryForPoiKeyword();
		q.setCity(city);
		q.setKeyword(keyword);
		return q;
	}

	/**
	 * Names are joined with single spaces in iteration order, so each asserted string also fixes
	 * the result order.
	 */
	private static String names(ResultForNearPois r) {
		StringBuilder s = new StringBuilder();
		while (r.hasNext()) {
			s.append(r.getNext().getName()).append(' ');
		}
		return s.toString().trim();
	}

	@Test
	public void keywordSearchGivesPoisWithDistanceFromTheCallersPoint() {
		QueryForPoiKeyword q = keyword("北京市", "肯德基");
		q.setLonLat(TIANANMEN);
		ResultForKeywordPois r = factory.getPoisSearch(q).getPoisByKeywords();
		// Two hits for 肯德基 in 北京市 are counted in total.
		assertEquals(2, r.getNTotalPoiCount());
		assertFalse(r.isTopic());
		ResultForKeywordPoi poi = r.getNext();
		assertEquals("肯德基(王府井店)", poi.getName());
		assertEquals("肯德基,快餐", poi.getKeywords());
		assertTrue(poi.isBrand());
		assertEquals(LonLat.encode("116.41070", "39.91290"), poi.getLonLat());
		// From 116.39747,39.90872 to 116.41070,39.91290 the offsets are about 1.13 km east and
		// 0.46 km north, roughly 1.22 km in all. The east offset dominates, hence "东".
		assertTrue(poi.getDistance() > 1100 && poi.getDistance() < 1300);
		assertEquals("东", poi.getDirection());
	}

	@Test
	public void topicKeywordSearchesTheTopic() {
		// 美食 is a topic keyword in 北京市. The result is flagged as topic, echoes the condition and
		// holds four POIs.
		ResultForKeywordPois r = factory.getPoisSearch(keyword("北京市", "美食")).getPoisByKeywords();
		assertTrue(r.isTopic());
		assertEquals("美食", r.getUsrCondition());
		assertEquals(4, r.size());
	}

	@Test
	public void rectSearchKeepsPoisInTheBoxAndRefusesBoxesOver6000Metres() {
		QueryForPoiKeyword q = keyword("北京市", "肯德基");
		// The box spans about 1.3 km by 1.7 km, and only the 前门 store lies inside it.
		q.setStrleftuplonlat(LonLat.encode("116.390", "39.910"));
		q.setStrrightdownlonlat(LonLat.encode("116.405", "39.895"));
		ResultForKeywordPois r = factory.getPoisSearch(q).getPoisByKeywords();
		assertEquals(1, r.size());
		assertEquals("肯德基(前门店)", r.getNext().getName());
		// 7.8 km tall, 0.3 km wide: over the limit only when measured as (lon, lat)
		q.setStrleftuplonlat(LonLat.encode("116.398", "39.940"));
		q.setStrrightdownlonlat(LonLat.encode("116.402", "39.870"));
		r = factory.getPoisSearch(q).getPoisByKeywords();
		// isRect false together with no POIs shows the oversized box was refused rather than
		// searched.
		assertFalse(r.isRect());
		assertEquals(0, r.size());
	}

	@Test
	public void keywordWithoutHitGivesSuggestionsOrSpellings() {
		QueryForPoiKeyword q = keyword("北京", "天坛");
		// With suggestions on, 天坛 in 北京 gives one candidate, BJ0003, and the BEIJING centre.
		q.setSearchSuggest(true);
		ResultForKeywordPois r = factory.getPoisSearch(q).getPoisByKeywords();
		assertEquals(1, r.getNTotalPoiCount());
		assertEquals("BJ0003", r.getNext().getPid());
		assertEquals(BEIJING, r.getCenterLonLat());
		q = keyword("北京市", "肯得基");
		// Correction on a misspelt keyword returns no POIs but offers 肯德基 as a spelling.
		q.setCorrection(true);
		r = factory.getPoisSearch(q).getPoisByKeywords();
		assertEquals(0, r.size());
		assertEquals("[肯德基]", String.valueOf(r.getSpells()));
	}

	@Test
	public void qasCityAnswersWithTheCityCentre() {
		QueryForPoiKeyword q = keyword("北京市", "上海");
		// With qas on, a keyword naming a city answers with that city, its centre and scale 10,
		// and lists no POIs.
		q.setQas(true);
		ResultForKeywordPois r = factory.getPoisSearch(q).getPoisByKeywords();
		assertEquals("上海市", r.getQascity());
		assertEquals("上海市", r.getQasGuidance());
		assertEquals(LonLat.encode("121.47", "31.23"), r.getCenterLonLat());
		assertEquals(10, r.getScale());
		assertEquals(0, r.size());

		// The query city here is 上海市, yet the answer is the Beijing district 海淀区 with its centre
		// and scale 12.
		q = keyword("上海市", "海淀区");
		q.setQas(true);
		r = factory.getPoisSearch(q).getPoisByKeywords();
		assertEquals("海淀区", r.getDistrict());
		assertEquals(LonLat.encode("116.30", "39.96"), r.getCenterLonLat());
		assertEquals(12, r.getScale());
	}

	@Test
	public void nearbyByPointOrdersByDistance() {
		QueryForPoiNearby q = new QueryForPoiNearby();
		q.setCity("北京市");
		q.setStrlonlat(TIANANMEN);
		ResultForNearPois r = factory.getNearbySearch(q).getNearPois();
		// Nearby POIs are ordered by distance from the point. The POI at the point comes first
		// with distance "0", and getResultForKeywordPoi holds the centre.
		assertEquals("天安门 天安门东 肯德基(前门店) 全聚德(前门店)", names(r));
		assertEquals(TIANANMEN, r.getResultForKeywordPoi().getLonLat());
		assertEquals("0", r.getObject(0).getDistance());
	}

	@Test
	public void nearbyByPoiIdCentresOnThatPoi() {
		QueryForPoiNearby q = new QueryForPoiNearby();
		q.setCity("北京市");
		// A pid centres the search on that POI, which is also listed first.
		q.setPid("B004");
		ResultForNearPois r = factory.getNearbySearch(q).getNearPois();
		assertEquals("北京饭店", r.getResultForKeywordPoi().getName());
		assertEquals("北京饭店 肯德基(王府井店) 天安门东", names(r));
	}

	@Test
	public void nearbyByKeywordCentresOnTheNamedPoi() {
		QueryForPoiNearby q = new QueryForPoiNearby();
		q.setCity("北京市");
		q.setKeyword("天安门");
		// The keyword names the centre POI, and searchKeyword limits the surrounding POIs to 快餐.
		q.setSearchKeyword("快餐");
		ResultForNearPois r = factory.getNearbySearch(q).getNearPois();
		assertEquals("天安门", r.getResultForKeywordPoi().getName());
		assertEquals("肯德基(前门店)", names(r));
	}

	@Test
	public void nearbyTopicKeywordSearchesTheTopicAroundThePoint() {
		QueryForPoiNearby q = new QueryForPoiNearby();
		q.setCity("北京市");
		q.setStrlonlat(TIANANMEN);
		q.setSearchKeyword("美食");
		// A 1500 m range takes in the 王府井 store, which is about 1.22 km away.
		q.setRange(1500);
		ResultForNearPois r = factory.getNearbySearch(q).getNearPois();
		assertTrue(r.isTopic());
		assertEquals("肯德基(前门店) 全聚德(前门店) 肯德基(王府井店)", names(r));
	}

	@Test
	public void poiByNidReadsTheDetails() {
		QueryForPoiNid q = new QueryForPoiNid();
		q.setCity("北京市");
		q.setStrIdx("B002");
		// SHOWALL_YES is set, and the assertions then read the brand and phone fields.
		q.setAll(QueryForPoiNid.SHOWALL_YES);
		ResultForKeywordPoi poi = factory.getPoiSearch(q).getPoiByNid();
		assertEquals("肯德基(王府井店)", poi.getName());
		assertEquals("肯德基,快餐", poi.getKeywords());
		assertEquals("肯德基", poi.getBrandName());
		assertEquals("010-65136677", poi.getPhone());
	}

	@Test
	public void nameListByNamesGivesStartAndEndCandidates() {
		QueryForPoiName q = new QueryForPoiName();
		q.setOrigCity("北京市");
		q.setOrigName("肯德基");
		q.setDestCity("上海市");
		q.setDestName("南京东路");
		// queryEnd asks for destination candidates as well as start ones.
		q.setQueryEnd(true);
		ResultForPoiNames r = factory.getNameListSearch(q).getPoiNameList();
		assertEquals(2, r.getStartTotal());
		assertEquals("肯德基(王府井店)", r.getNextOrig().getName());
		assertEquals(2, r.destSize());
		ResultForPoiName station = r.getObjectDest(1);
		// The second destination candidate is marked as a station.
		assertEquals("S004", station.getNid());
		assertTrue(station.isStation());
		// names with '&' reach the name service whole
		q.setOrigName("H&M");
		q.setDestName("C&A");
		r = factory.getNameListSearch(q).getPoiNameList();
		assertEquals("H&M", r.getStartKeyword());
		assertEquals("C&A", r.getEndKeyword());
	}

	@Test
	public void nameListByIdsLooksUpBothPois() {
		QueryForPoiName q = new QueryForPoiName();
		q.setOrigCity("北京市");
		q.setOrigId("B001");
		q.setDestCity("上海市");
		q.setDestId("S001");
		ResultForPoiNames r = factory.getNameListSearch(q).getPoiNameList();
		// Lookup by ids fills both sides. The start keyword comes back as "天安门,广场" rather than the
		// bare name.
		assertEquals("天安门,广场", r.getStartKeyword());
		assertEquals("S001", r.getEndNid());
		assertEquals("东方明珠", r.getNextDest().getName());
		assertEquals(LonLat.encode("116.39747", "39.90872"), r.getNextOrig().getLonLat());
	}

	@Test
	public void nameListByStartIdAndEndNameKeepsTheStartSummary() {
		QueryForPoiName q = new QueryForPoiName();
		q.setOrigCity("北京市");
		q.setOrigId("B001");
		q.setDestCity("上海市");
		q.setDestName("东方明珠");
		ResultForPoiNames r = factory.getNameListSearch(q).getPoiNameList();
		// A start given by id and an end given by name still fill the start city, keyword and nid.
		assertEquals("北京市", r.getStartCity());
		assertEquals("天安门,广场", r.getStartKeyword());
		assertEquals("B001", r.getStartNid());
		assertEquals("东方明珠", r.getEndKeyword());
		assertEquals("S001", r.getNextDest().getNid());
	}

	@Test
	public void poiDetailCopiesMenusItemsAndDetails() {
		QueryForPoiDetail q = new QueryForPoiDetail();
		q.setPid("B004");
		// The details hold two menus. The first menu has two items, and its first item carries a
		// titled entry.
		ResultForPoiDetails r = factory.getPoiDetailSearch(q).getPoiDetailByNid();
		assertEquals(2, r.size());
		ResultForPoiDetailMenu menu = r.getNext();
		assertEquals("酒店信息", menu.getName());
		assertEquals(2, menu.size());
		ResultForPoiDetailMenuItem item = menu.getNext();
		assertEquals("简介", item.getName());
		assertEquals("北京饭店简介", item.getNext().getTitle());
		assertEquals("周边", r.getNext().getName());
	}

	@Test
	public void topicKeywordCheck() {
		// The arguments are city, keyword and topicPara. A null topicPara yields a default string
		// whose price, sort and order are empty.
		SerializeForPoiTopic t = factory.getIsTopicKeywordSearch(new QueryForIsTopicKeyWord("北京市", "美食", null))
				.getSerializeForPoiTopic();
		assertTrue(t.isTopic());
		assertEquals("usrCondition=美食|price=|sort=|order=", t.getTopicPara());
		// the caller's own topicPara, with a segment that has no '='
		t = factory.getIsTopicKeywordSearch(new QueryForIsTopicKeyWord("北京市", "美食", "usrCondition=美食|price"))
				.getSerializeForPoiTopic();
		assertTrue(t.isTopic());
		assertEquals("美食", t.getUsrCondition());
		// only Beijing has topics
		assertFalse(factory.getIsTopicKeywordSearch(new QueryForIsTopicKeyWord("上海市", "美食", null))
				.getSerializeForPoiTopic().isTopic());
	}

	@Test
	public void baikeDistrict() {
		ResultForBaikeDistrict r = new BaiKeSearchFactory()
				.getBaiKeDistrictSearch(new QueryForBaikeDistrict("北京市", "中关村")).getBaikeDistrict();
		assertEquals("中关村是北京市海淀区的科技园区。", r.getDesc());
		assertEquals("http://127.0.0.1/baike/zgc", r.getBaikeurl());
		assertEquals("中关村", r.getDistrict());
	}

	@Test
	public void boundSelect() {
		QueryForBoundSelect q = new QueryForBoundSelect();
		q.setName("北京市海淀区");
		SerializableForBoundlatlon r = new BoundSelectSearchFactory().getBoundSelectSearch(q).getBoundSelect();
		assertEquals(2, r.getBoundlatlons().size());
		// Each boundary entry is a "lon,lat;lon,lat" string.
		assertEquals("116.20,39.90;116.40,39.90", r.getBoundlatlons().get(0));
	}

	@Test
	public void allCountryDistributionSortsCitiesByCount() {
		QueryForAllCountryDistibution q = new QueryForAllCountryDistibution();
		q.setKeyword("肯德基");
		// Cities are listed as city=count, largest count first.
		assertEquals("[北京市=2, 上海市=1]", new AllCountryDistributionSearch(q).getAllCountryDistribution());
	}

	@Test
	public void keywordQueryWithoutCityFailsValidation() {
		QueryForPoiKeyword q = new QueryForPoiKeyword();
		q.setKeyword("肯德基");
		try {
			// A keyword query without a city fails validation with a NullPointerException.
			factory.getPoisSearch(q).getPoisByKeywords();
			fail();
		} catch (NullPointerException e) {
			assertEquals("keyword搜索对象无效.", e.getMessage());
		}
	}
}
