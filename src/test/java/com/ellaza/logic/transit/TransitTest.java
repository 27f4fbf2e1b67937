/*
 * Tests transit planning and line and station lookup through the transit factories against
 * MapDataServer. plan() builds a 北京市 QueryForTransit with sort, merge and unChangeSubway values
 * and flattens the result into a list. rail() counts a plan as rail when any default segment is
 * not 公交. Other tests look up routes by keyword, name, pinyin and station, stations by keyword,
 * and nodes between named stations.
 */
package com.ellaza.logic.transit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.MapDataServer;

public class TransitTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	/** 西直门 to 王府井 in 北京市: 103路 rides direct, 4号线/22路 change to 1号线/1路/52路 at 西单. */
	private static List<ResultForSingleTransit> plan(String sort, String merge, String unChangeSubway,
			double origLon, double origLat, double destLon, double destLat) {
		QueryForTransit q = new QueryForTransit();
		q.setCity("北京市");
		q.setOrigLon(origLon);
		q.setOrigLat(origLat);
		q.setDestLon(destLon);
		q.setDestLat(destLat);
		q.setSort(sort);
		q.setMerge(merge);
		q.setUnChangeSubway(unChangeSubway);
		// computeRouteFactory must come first to get the planner, and computeRoute on it returns
		// the collection.
		ResultForTransitCollection c = new TransitFactory(q).computeRouteFactory().computeRoute();
		List<ResultForSingleTransit> list = new ArrayList<ResultForSingleTransit>();
		for (int i = 0; i < c.size(); i++) {
			list.add(c.getObject(i));
		}
		return list;
	}

	private static List<ResultForSingleTransit> plan(String sort, String merge, String unChangeSubway) {
		return plan(sort, merge, unChangeSubway, 116.3551, 39.9412, 116.4112, 39.9095);
	}

	/**
	 * Only the default segments are checked; any segment type other than 公交 marks the plan as
	 * rail.
	 */
	private static boolean rail(ResultForSingleTransit t) {
		for (ResultForSingleTransitSeg seg : t.getDefaultSegsMap().values()) {
			if (!"公交".equals(seg.getTransitType())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void transitRanksBySort() {
		// Subway sort gives five plans, and the first rides 地铁4号线 then 地铁1号线.
		List<ResultForSingleTransit> bySubway = plan("subway", null, null);
		assertEquals(5, bySubway.size());
		ResultForSingleTransit first = bySubway.get(0);
		assertTrue(first.toString(), first.toString().contains("地铁4号线") && first.toString().contains("地铁1号线"));
		// The first segment carries a walk distance above zero.
		assertTrue(first.getDefaultSegsMap().values().iterator().next().getWalkDistance() > 0);
		assertTrue(first.getRouteCenter().length() > 0);
		// Total times must not decrease down the list.
		for (int i = 1; i < bySubway.size(); i++) {
			assertTrue(bySubway.get(i - 1).getTotalTime() <= bySubway.get(i).getTotalTime());
		}
		List<ResultForSingleTransit> byTransfers = plan("nonstop", null, null);
		// Under the nonstop sort the 103路 plan comes first, and its bus and subway transfer counts
		// sum to 1.
		assertTrue(byTransfers.get(0).toString().contains("103路"));
		assertEquals(1, byTransfers.get(0).getBus_transfer_num() + byTransfers.get(0).getSubway_transfer_num());
		List<ResultForSingleTransit> byWalk = plan("shortWalk", null, null);
		// Under shortWalk, walk distances must not decrease down the list.
		for (int i = 1; i < byWalk.size(); i++) {
			assertTrue(byWalk.get(i - 1).getWalkDistance() <= byWalk.get(i).getWalkDistance());
		}
		// without a sort the plans rank like an unknown sort: by time
		List<ResultForSingleTransit> unsorted = plan(null, null, null);
		assertEquals(first.toString(), unsorted.get(0).toString());
		assertEquals(first.getTotalTime(), unsorted.get(0).getTotalTime());
	}

	@Test
	public void transitMergeCombinesParallelBuses() {
		// 木樨地 to 东单: 1路 and 52路 stop at the same stations, 地铁1号线 too
		assertEquals(3, plan("subway", null, null, 116.3378, 39.9080, 116.4188, 39.9080).size());
		List<ResultForSingleTransit> merged = plan("subway", "true", null, 116.3378, 39.9080, 116.4188, 39.9080);
		assertEquals(2, merged.size());
		// The order of the two merged plans and the line shown are not fixed, so the bus plan and
		// the other line are picked at run time.
		ResultForSingleTransit bus = rail(merged.get(0)) ? merged.get(1) : merged.get(0);
		String line = bus.getDefaultSegsMap().values().iterator().next().getShortName();
		String other = "1路".equals(line) ? "52路" : "1路";
		// combinationMap is keyed by boarding station, then by line name, and holds the parallel
		// line.
		assertEquals(other, bus.getCombinationMap().get("木樨地").get(other).getShortName());
	}

	@Test
	public void transitWithoutSubway() {
		assertTrue(rail(plan("subway", null, null).get(0)));
		// unChangeSubway "true" leaves only plans without rail segments, while the default first
		// plan uses rail.
		List<ResultForSingleTransit> list = plan("subway", null, "true");
		assertFalse(list.isEmpty());
		for (ResultForSingleTransit t : list) {
			assertFalse(t.toString(), rail(t));
		}
	}

	@Test
	public void transitRejectsQueryWithoutCity() {
		QueryForTransit q = new QueryForTransit();
		q.setOrigLon(116.3551);
		q.setOrigLat(39.9412);
		q.setDestLon(116.4112);
		q.setDestLat(39.9095);
		try {
			new TransitFactory(q).computeRouteFactory().computeRoute();
			fail();
		} catch (NullPointerException e) {
			assertEquals("TransitQuery必填参数条件不满足,请参考logic api javadoc文档.", e.getMessage());
		}
	}

	@Test
	public void routesByKeyword() {
		QueryForRouteKeyword q = new QueryForRouteKeyword();
		q.setCity("北京市");
		// The keyword has spaces around it and still matches both directions of 1路.
		q.setKeyword(" 1路 ");
		ResultForRouteCollection c = new RouteKeywordFactory(q).queryFactory().queryRoute();
		assertEquals(2, c.size());
		assertEquals("1路(公主坟-国贸)", c.getObject(0).getRouteName());
		assertEquals("1路(国贸-公主坟)", c.getObject(0).getOppositeName());
		assertEquals(10, c.getObject(0).getStations().size());
		assertEquals("国贸", c.getObject(1).getFirstStation());
		// each station keeps its name, line, direction and point
		ResultForStation station = c.getObject(1).getStations().get(0);
		assertEquals("国贸", station.getName());
		assertEquals("1路(国贸-公主坟)", station.getBelong2Route());
		assertEquals(1, station.getDirection());
		// The point keeps the station's coordinates to within 1e-9.
		assertEquals(116.4614, station.getPoint().getLon(), 1e-9);
		assertEquals(39.9077, station.getPoint().getLat(), 1e-9);
	}

	@Test
	public void routeByName() {
		QueryForRouteDetail q = new QueryForRouteDetail();
		q.setCity("北京市");
		// The route name includes its terminals. The route has eight stations, line type 地铁, and
		// non-empty encoded points and centre.
		q.setRouteName("地铁4号线(西直门-菜市口)");
		ResultForRouteCollection c = new RouteNameFactory(q).queryFactory().queryRoute();
		assertEquals(1, c.size());
		ResultForSingleRoute r = c.getObject(0);
		assertEquals(8, r.getStations().size());
		assertEquals("西直门", r.getStations().get(0).getName());
		assertEquals(39.8890, r.getStations().get(7).getPoint().getLat(), 1e-9);
		assertEquals("地铁", r.getBusLineType());
		assertTrue(r.getPoints().length() > 0 && r.getMapCenter().length() > 0);
	}

	@Test
	public void routesByPinyin() {
		QueryForRoutePinyin q = new QueryForRoutePinyin();
		q.setCity("上海市");
		// Pinyin "20lu" in 上海市 finds both directions of 20路.
		q.setPinyin("20lu");
		ResultForRouteCollection c = new RoutePinyinFactory(q).queryFactory().queryRoute();
		assertEquals(2, c.size());
		assertEquals("20路(静安寺-南京东路)", c.getObject(0).getRouteName());
		assertTrue(c.getObject(0).getLevels().length() > 0 && c.getObject(0).getMapCenter().length() > 0);
	}

	@Test
	public void routesByStation() {
		QueryForRouteStation q = new QueryForRouteStation();
		q.setCity("北京市");
		q.setStation("西四");
		// Four routes pass 西四; the first is 地铁4号线 and records 西四 as its current station.
		ResultForRouteCollection c = new RouteStationFactory(q).queryFactory().queryRoute();
		assertEquals(4, c.size());
		assertEquals("地铁4号线(西直门-菜市口)", c.getObject(0).getRouteName());
		assertEquals("西四", c.getObject(0).getCurrentStation());
		assertEquals(6, c.getObject(3).getStations().size());
	}

	@Test
	public void stationsByKeyword() {
		QueryForStationKeyword q = new QueryForStationKeyword();
		q.setCity("北京市");
		q.setKeyword("西单");
		// 西单 matches one station group holding ten entries.
		ResultForStationCollection c = new StationKeywordFactory(q).queryFactory().queryStation();
		assertEquals(1, c.size());
		ResultForSingleStation s = c.getObject(0);
		assertEquals("西单", s.getStationName());
		assertEquals(10, s.size());
		assertEquals(39.9075, s.getObject(0).getDLat(), 1e-9);
		assertTrue(c.getCenterLonLat().length() > 0);
	}

	@Test
	public void segmentsBetweenStations() {
		QueryForRouteSeg q = new QueryForRouteSeg();
		q.setCity("北京市");
		// Each array is line, from station, to station. 地铁1号线 from 西单 to 王府井 gives three nodes
		// with 天安门西 in the middle.
		q.addQueryList(new String[] { "地铁1号线", "西单", "王府井" });
		q.addQueryList(new String[] { "22路", "西单", "西直门" });
		ResultForTransitNodesList list = new RoutesSegFactory(q).getRoutesSegQuery().queryRoutes();
		assertEquals(2, list.size());
		ResultForTransitNodes ride = list.getObject(0);
		assertEquals(3, ride.size());
		assertEquals("天安门西", ride.getObject(1).getStation());
		assertEquals(3, ride.getPoints().size());
		// 22路 from 西单 reaches 西直门 as its fourth node, and its first node has directionality 1.
		assertEquals("西直门", list.getObject(1).getObject(3).getStation());
		assertEquals(1, list.getObject(1).getObject(0).getDirectionality());
	}
}
