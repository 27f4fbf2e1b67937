/*
 * Tests suggestion lookups through SuggestFactory against MapDataServer. It covers keyword, city,
 * road, bus line and bus station suggestions. Each lookup starts from a QueryForSuggest holding a
 * city and keyword, and rows are read by index.
 */
package com.ellaza.logic.suggest;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class SuggestFactoryTest {
	private final SuggestFactory factory = new SuggestFactory();

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	private static QueryForSuggest query(String city, String keyword) {
		QueryForSuggest q = new QueryForSuggest();
		q.setCity(city);
		q.setKeyword(keyword);
		return q;
	}

	@Test
	public void keywordSuggestRows() {
		ResultForKeywordSuggest r = factory.getKeywordSuggest(query("北京", "北京")).getKeywordSuggest();
		// The default keyword suggestion gives three rows. latlon is plain "lon,lat" text, not an
		// encoded string.
		assertEquals(3, r.size());
		ResultForKeywordSuggestObj first = r.getObject(0);
		assertEquals("北京站", first.getValue());
		assertEquals("BJ0004", first.getPoiId());
		assertEquals("116.4270,39.9027", first.getLatlon());
		assertEquals("毛家湾胡同甲13号", first.getAddress());
	}

	@Test
	public void keywordSuggestWithoutDuplicates() {
		QueryForSuggest q = query("北京", "北京");
		q.setGetKeywordSuggest(false);
		// With the flag off the same lookup gives two rows. The first row's latlon is "116.427"
		// rather than the "116.4270" of the three-row answer.
		ResultForKeywordSuggest r = factory.getKeywordSuggest(q).getKeywordSuggest();
		assertEquals(2, r.size());
		assertEquals("北京大学", r.getObject(1).getValue());
		assertEquals("海淀区", r.getObject(1).getArea());
		assertEquals("116.427,39.9027", r.getObject(0).getLatlon());
	}

	@Test
	public void citySuggest() {
		// The city argument is the literal text "notnull", and the prefix 南 matches only 南京.
		ResultForCitySuggest r = factory.getCitySuggest(query("notnull", "南")).getCitySuggest();
		assertEquals(1, r.size());
		ResultForCitySuggestObj c = r.getObject(0);
		assertEquals("南京", c.getValue());
		assertEquals("Nanjing", c.getEname());
		assertEquals(11, c.getZoom());
		// The city centre comes back encoded and is decoded for comparison.
		PolylinePoint p = LonLat.decode(c.getLonLat());
		assertEquals(118.80, p.getLon(), 1e-6);
		assertEquals(32.06, p.getLat(), 1e-6);
	}

	@Test
	public void trafficSuggest() {
		ResultForTrafficSuggest r = factory.getTrafficSuggest(query("北京", "长")).getTrafficSuggest();
		assertEquals(2, r.size());
		// The second matching road is 长椿街, with its area, zoom and encoded point.
		ResultForTrafficSuggestObj road = r.getObject(1);
		assertEquals("长椿街", road.getName());
		assertEquals("西城区", road.getArea());
		assertEquals(14, road.getZoom());
		assertEquals(116.3563, LonLat.decode(road.getLonLat()).getLon(), 1e-6);
	}

	@Test
	public void busLineSuggest() {
		ResultForBusLineSuggest r = factory.getBusLineSuggest(query("北京", "1")).getBusLineSuggest();
		assertEquals(2, r.size());
		// The second line matching "1" is 10路, with its terminals and id "1".
		ResultForBusListSuggestObj line = r.getObject(1);
		assertEquals("10路", line.getValue());
		assertEquals("北京南站", line.getStart());
		assertEquals("东直门外", line.getEnd());
		assertEquals("1", line.getId());
	}

	@Test
	public void busStationSuggest() {
		ResultForBusStationSuggest r = factory.getBusStationSuggest(query("北京", "天安门")).getBusStationSuggest();
		assertEquals(2, r.size());
		assertEquals("天安门西", r.getObject(1).getValue());
		assertEquals("西城区", r.getObject(1).getArea());
	}
}
