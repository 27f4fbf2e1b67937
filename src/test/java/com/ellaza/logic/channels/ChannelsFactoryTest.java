/*
 * Runs each ChannelsFactory search (hotels, hotel zones, travel areas, types and levels,
 * caterings, catering areas and channel city lists) against MapDataServer and checks the parsed
 * result objects field by field. Each test builds a query object, asks the factory for the
 * matching search and calls its query method. The last test shows that a query missing its city
 * fails validation with a NullPointerException carrying a fixed message.
 */
package com.ellaza.logic.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.common.VisitIterator;
import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class ChannelsFactoryTest {

	private final ChannelsFactory factory = new ChannelsFactory();

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	/**
	 * Zone, type-level and catering-area searches all take a QueryForZone; catering areas pass a
	 * null type.
	 */
	private static QueryForZone zone(String city, String type) {
		QueryForZone q = new QueryForZone();
		q.setCityName(city);
		q.setType(type);
		return q;
	}

	/**
	 * Drains the list's cursor into "id=name" pairs joined by spaces, so one assert checks ids,
	 * names and order together.
	 */
	private static String names(ResultForZoneItemList list) {
		StringBuilder s = new StringBuilder();
		while (list.hasNext()) {
			ResultForZoneItem z = list.getNext();
			s.append(z.getId()).append('=').append(z.getName()).append(' ');
		}
		return s.toString().trim();
	}

	/**
	 * Does the same for type-level lists, joining the names with commas.
	 */
	private static String names(VisitIterator<ResultForTypeLevel> list) {
		List<String> s = new ArrayList<String>();
		while (list.hasNext()) {
			s.add(list.getNext().getName());
		}
		return String.join(",", s);
	}

	@Test
	public void hotelsOfACityWithRoomsAndDayPrices() {
		QueryForHotel q = new QueryForHotel();
		q.setCity("北京");
		// rn is the page size: two hotels come back and getDn reports two.
		q.setRn("2");
		ResultForHotelList hotels = factory.getHotelSearch(q).getHotel();
		assertEquals(2, hotels.size());
		assertEquals(2, hotels.getDn());
		ResultForHotel h = hotels.getObject(0);
		assertEquals("北京饭店", h.getTitle());
		assertEquals(LonLat.encode("116.4103", "39.9087"), h.getLonlat());
		// Without the detail flag the brief stays null.
		assertNull(h.getBrief());
		assertEquals(2, h.size());
		ResultForRoom room = h.getObject(0);
		assertEquals("标准间", room.getName());
		assertEquals(2, room.size());
		// The second day price of the first room.
		assertEquals("820", room.getObject(1).getDiscountPrice());
		assertEquals("商务大床房", hotels.getObject(1).getObject(0).getName());

		// On page two with detail on, one hotel remains; its brief is filled and it carries no
		// rooms.
		q.setPn("2");
		q.setDetail("1");
		hotels = factory.getHotelSearch(q).getHotel();
		assertEquals(1, hotels.size());
		assertEquals(2, hotels.getPn());
		assertEquals("经济型", hotels.getObject(0).getBrief());
		assertEquals(0, hotels.getObject(0).size());
	}

	@Test
	public void hotelZonesAreBusinessAreasOrDistricts() {
		assertEquals("101=王府井 102=中关村 103=三里屯",
				names(factory.getHotelZoneSearch(zone("北京", QueryForZone.TYPE_BUZ)).getZoneByCity()));
		// The query type chooses the list: TYPE_BUZ gives the three areas of 北京, and TYPE_ZONE
		// gives the districts of 上海 with their six-digit codes.
		assertEquals("310101=黄浦区 310104=徐汇区",
				names(factory.getHotelZoneSearch(zone("上海", QueryForZone.TYPE_ZONE)).getZoneByCity()));
	}

	@Test
	public void travelAreasByKeywordWithTheirPoints() {
		QueryForTravel q = new QueryForTravel();
		q.setCity("北京");
		q.setKeyword("古迹");
		ResultForTravelAreaList areas = factory.getTravelAreaSearch(q).getTravelAreas();
		assertEquals(2, areas.size());
		ResultForTravelArea gugong = areas.getObject(0);
		assertEquals("故宫", gugong.getTitle());
		assertEquals("L1001", gugong.getLotourId());
		// The first area has no description but two points of its own; the second area has none.
		assertNull(gugong.getDescription());
		assertEquals(2, gugong.size());
		assertEquals("乾清宫", gugong.getObject(1).getTitle());
		assertEquals("八达岭长城", areas.getObject(1).getTitle());
		assertEquals(0, areas.getObject(1).size());
		// The map center is compared in LonLat's encoded form, not as raw numbers.
		assertEquals(LonLat.encode("116.2067", "40.13655"), areas.getMapCenter());
	}

	@Test
	public void typesAndLevelsOfACity() {
		ResultForTypeLevelList tl = factory.getTypeLevelSearch(zone("上海", QueryForZone.TYPE_BUZ)).getTypeLevelByCity();
		assertEquals("园林,地标", names(tl.getTypeList()));
		// Types, levels and level1 come as three separate lists of one result.
		assertEquals("AAAAA,AAAA", names(tl.getLevelList()));
		assertEquals("国家级", names(tl.getLevel1List()));
		// The second type, 地标, has id "3".
		assertEquals("3", tl.getTypeList().getObject(1).getId());
	}

	@Test
	public void cateringsByKeyword() {
		QueryForCatering q = new QueryForCatering();
		q.setCity("北京");
		q.setKeyword("茶");
		ResultForCateringList list = factory.getCateringSearch(q).getCaterings();
		assertEquals(1, list.size());
		assertEquals(Integer.valueOf(1), list.getDn());
		ResultForCatering c = list.getNext();
		assertEquals("海淀茶馆", c.getTitle());
		assertEquals("010-62559999", c.getPhone());
		assertEquals("中关村", c.getAreatype());
		assertEquals(LonLat.encode("116.3150", "39.9840"), c.getLonlat());
		// With a single catering, the map center equals its location.
		assertEquals(c.getLonlat(), list.getMapCenter());
	}

	@Test
	public void cateringAreasOfACity() {
		assertEquals("201=外滩 202=徐家汇",
				names(factory.getCateringAreaSearch(zone("上海", null)).getAreaByCity()));
	}

	@Test
	public void cityListsOfTheThreeChannels() {
		ResultForHotelCityList hotel = factory.getCityListSearch(IChannelsCitySearch.CITY_LIST_TYPE_HOTEL)
				.getHotelCityList();
		// getCitysByProvince gives the province's city names in order, readable by cursor or by
		// index.
		ResultForCityName guangdong = hotel.getCitysByProvince("广东");
		assertEquals("广州", guangdong.getNext());
		assertEquals("深圳", guangdong.getNext());
		// The travel list is read through the same getHotelCityList accessor.
		assertEquals("北京", factory.getCityListSearch(IChannelsCitySearch.CITY_LIST_TYPE_TRAVEL)
				.getHotelCityList().getCitysByProvince("北京").getObject(0));
		ResultForHotelCityList canyin = factory.getCityListSearch(IChannelsCitySearch.CITY_LIST_TYPE_CANYIN)
				.getHotelCityList();
		assertEquals("上海", canyin.getCitysByProvince("上海").getObject(0));
		// A province without cities in a channel gives null, not an empty list.
		assertNull(canyin.getCitysByProvince("广东"));
	}

	@Test
	public void aQueryWithoutCityFailsValidation() {
		try {
			factory.getCateringSearch(new QueryForCatering()).getCaterings();
			fail();
		} catch (NullPointerException e) {
			// The message names the query type, so the test pins both the exception class and its
			// text.
			assertEquals("CateringQuery搜索对象校验失败.", e.getMessage());
		}
	}
}
