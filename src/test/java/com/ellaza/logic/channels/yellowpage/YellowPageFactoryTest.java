/*
 * Checks YellowPageFactory's three searches against MapDataServer: the entries of a category in a
 * city, the categories of a city, and one entry by nid. Fixed fields have getters, while other
 * fields of an entry are read by key through get.
 */
package com.ellaza.logic.channels.yellowpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class YellowPageFactoryTest {

	private final YellowPageFactory factory = new YellowPageFactory();

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	@Test
	public void entriesOfACategoryInACity() {
		QueryForYellowPage q = new QueryForYellowPage();
		q.setCity("北京");
		q.setType("yiyuan");
		q.setRn("1");
		ResultForYellowPages pages = factory.getYellowPageSearch(q).getYellowPageSearch();
		// rn 1 means one entry per page: two rows make two pages, and this page holds only 协和医院.
		assertEquals(2, pages.getTotalRows());
		assertEquals(2, pages.getTotalPage());
		assertEquals(1, pages.size());
		ResultForYellowPageDetail d = pages.getNext();
		assertEquals("协和医院", d.getName());
		assertEquals("帅府园1号", d.getAddress());
		assertEquals(LonLat.encode("116.4160", "39.9130"), d.getLonLat());
		// Keys beyond the fixed fields, such as sub_type and nid, stay reachable through get.
		assertEquals("zonghe", d.get("sub_type"));
		assertEquals("YP1003", d.get("nid"));
	}

	@Test
	public void categoriesOfACity() {
		QueryForYellowPage q = new QueryForYellowPage();
		q.setCity("上海");
		ResultForYellowPageInfo info = factory.getYellowPageInfoSearch(q).getYellowPageInfoSearch();
		assertEquals(2, info.size());
		ResultForYellowPageInfoDetail canyin = info.getObject(0);
		assertEquals("餐饮", canyin.getCn_type());
		assertEquals("canyin", canyin.getPy_type());
		assertEquals(2, canyin.size());
		// Each category maps subtype pinyin keys to Chinese names.
		assertEquals("西餐", canyin.getSubTypeMap().get("xican"));
		assertEquals("yinhang", info.getObject(1).getPy_type());
	}

	@Test
	public void entryByNid() {
		QueryForYellowPageByNid q = new QueryForYellowPageByNid();
		q.setNid("YP1004");
		ResultForYellowPageDetail d = factory.getYellowPageByNidSearch(q).getYellowPageByNid();
		assertEquals("同仁医院", d.getName());
		assertEquals("010-58269911", d.getPhone());
		// An entry without coordinates gives null from getLonLat.
		assertNull(d.getLonLat());
		assertEquals("全天", d.get("hours"));
	}
}
