/*
 * Checks the CityFactory searches against MapDataServer: a city by code, by name with and without
 * detail, the province list, a province down to its districts, by short name, the short-name map,
 * and cities grouped by initial letter. Coordinates come back in LonLat's encoded form and are
 * decoded before comparison. The last test shows that bad input raises NullPointerException with a
 * fixed message.
 */
package com.ellaza.logic.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class CityFactoryTest {
	private final CityFactory factory = new CityFactory();

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	@Test
	public void cityByCode() {
		QueryForCityCode q = new QueryForCityCode();
		q.setCode("320100");
		ResultForCityObject c = factory.getCityCodeSearch(q).getCityByCode();
		assertEquals("南京", c.getName());
		assertEquals("江苏", c.getProvince());
		assertEquals("city", c.getType());
		// Decoded coordinates are doubles, compared within 1e-6.
		assertEquals(32.06, LonLat.decode(c.getCenterlonlat()).getLat(), 1e-6);
		assertEquals(118.30, LonLat.decode(c.getMinlonlat()).getLon(), 1e-6);
		assertNull(c.getEnName());
	}

	@Test
	public void cityByNameWithAndWithoutDetail() {
		QueryForCityName q = new QueryForCityName();
		q.setName("苏州");
		q.setType(QueryForCityName.TYPE_CITY_CITY);
		ResultForCityObject plain = factory.getCityNameSearch(q).getCityByName();
		assertEquals("320500", plain.getCode());
		// The plain result carries the code and the small-city flag; short, other and English
		// names come only with showDetail.
		assertTrue(plain.isSmallCity());
		assertNull(plain.getCsName());
		q.setShowDetail(true);
		ResultForCityObject detail = factory.getCityNameSearch(q).getCityByName();
		assertEquals("suz", detail.getCsName());
		assertEquals("姑苏", detail.getOtherName());
		assertEquals("Suzhou", detail.getEnName());
	}

	@Test
	public void cityList() {
		ResultForProvinceList list = factory.getCityListSearch().getCityList();
		assertEquals(5, list.size());
		// 江苏 is at index 3 among the five provinces and has two cities.
		ResultForProvinceItem jiangsu = list.getObject(3);
		assertEquals("江苏", jiangsu.getName());
		assertEquals(2, jiangsu.size());
		ResultForCityItem suzhou = jiangsu.getObject(1);
		assertEquals("苏州", suzhou.getName());
		assertEquals("suzhou", suzhou.getPinyinName());
		assertEquals("华东", suzhou.getZone());
		assertEquals("11", suzhou.getZoom());
		// The bus flag is per city: 南京 has it and 苏州 does not.
		assertFalse(suzhou.isBus());
		assertTrue(jiangsu.getObject(0).isBus());
	}

	@Test
	public void cityListByNameDownToDistricts() {
		QueryForCityList q = new QueryForCityList();
		q.setName("江苏");
		q.setType(QueryForCityList.TYPE_CITY_PROVINCE);
		// With DETAIL_TYPE2 the result nests zone, province, city and district.
		q.setDetail(QueryForCityList.DETAIL_TYPE2);
		ResultForZoneList zones = factory.getCityListByName(q).getCityListByName();
		assertEquals(1, zones.size());
		ResultForZone zone = zones.getObject(0);
		assertEquals("华东", zone.getName());
		ResultForProvince pro = zone.getObject(0);
		assertEquals(1, zone.size());
		assertEquals("江苏", pro.getName());
		assertEquals(2, pro.size());
		ResultForCity nanjing = pro.getObject(0);
		assertEquals("320100", nanjing.getCode());
		assertEquals("江苏省会", nanjing.getSummary());
		ResultForDistrict district = nanjing.getObject(0);
		assertEquals("玄武区", district.getName());
		assertEquals("南京", district.getCity());
		assertEquals(1, nanjing.size());
	}

	@Test
	public void cityByShortNameAndShortNameMap() {
		QueryForCityCsName q = new QueryForCityCsName();
		q.setCsName("nj");
		ResultForCityObject c = factory.getCityByCsNameSearch(q).getCityByCsName();
		assertEquals("南京", c.getName());
		assertEquals("320100", c.getCode());
		// The map is keyed by city code; each value joins the short name and its upper-case
		// initial with a comma.
		HashMap<String, String> all = new CityCsNameSearch().getCityInf();
		assertEquals(7, all.size());
		assertEquals("nj,N", all.get("320100"));
	}

	@Test
	public void citiesByInitialLetter() {
		// Letters N to s inclusive are n, o, p, q, r and s, giving six keys stored in lower case
		// whatever case is given.
		Map<String, ResultForPinyinCitys> byLetter = new CityListPinyinDirector().construct("N", "s");
		assertEquals(6, byLetter.size());
		assertEquals("南京", byLetter.get("n").getObject(0).getName());
		// A letter without cities maps to an empty list, not null.
		assertEquals(0, byLetter.get("o").size());
		ResultForPinyinCitys s = byLetter.get("s");
		assertEquals(4, s.size());
		assertEquals("shanghai", s.getObject(1).getPinyinName());
	}

	@Test
	public void invalidQueriesThrow() {
		QueryForCityName q = new QueryForCityName();
		// A name is set but no type, so validation fails.
		q.setName("苏州");
		try {
			factory.getCityNameSearch(q).getCityByName();
			fail();
		} catch (NullPointerException e) {
			assertEquals("CityNameQuery搜索对象校验失败.", e.getMessage());
		}
		try {
			// A start letter after the end letter is refused.
			new CityListPinyinDirector().construct("s", "n");
			fail();
		} catch (NullPointerException e) {
			assertEquals("起始首字母和结束首字母错误!", e.getMessage());
		}
	}
}
