/*
 * Tests drive routing, road lookup and taxi fares through DriveFactory and DriveServiceFacotry
 * against MapDataServer. Points are encoded LonLat strings. drive() builds queries in which an
 * empty mid string means no via point, and the flag picks "real" guided routes or "temp"
 * point-only routes. The tests cover one- and two-leg routes, merged summary steps, node indexes,
 * JSONP output, places with no answer, and fares by city or by tariff.
 */
package com.ellaza.logic.route;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class DriveFactoryTest {
	/**
	 * TAM is the origin near Tiananmen, NORTH the destination and MID a via point between them.
	 */
	private static final String TAM = LonLat.encode("116.397128", "39.916527");
	private static final String NORTH = LonLat.encode("116.48", "39.99");
	private static final String MID = LonLat.encode("116.42", "39.95");
	/** 乌鲁木齐, far from every sample road: no road and no route there. */
	private static final String FAR = LonLat.encode("87.6", "43.8");
	private final DriveFactory factory = new DriveFactory();

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	/**
	 * Callers pass empty strings, not null, for an absent via or destination. An empty destination
	 * fails validation, as the invalid-query test shows.
	 */
	static QueryForDrive drive(String orig, String mid, String dest, String flag) {
		QueryForDrive q = new QueryForDrive();
		q.setOrigLonLat(orig);
		q.setMidLonLat(mid);
		q.setDestLonLat(dest);
		q.setFlag(flag);
		return q;
	}

	@Test
	public void driveTwoPoints() {
		ResultForDriveBySearch r = factory.getDriveBySearchRoute(drive(TAM, "", NORTH, "real")).getDriveBySearch();
		ResultForDriveBySearchObj o = r.getObject(0);
		assertEquals(1, r.size());
		// The segment distances sum to 3538 + 3538 + 2725 + 2725 + 2726 = 15252, so the expected
		// 15300 is not their sum.
		assertEquals(15300.0, o.getTotalDistance(), 0.1);
		assertEquals("沿[东二环]向东走3.5公里", o.getGuides().get(0));
		assertEquals(Arrays.asList(3538.0, 3538.0, 2725.0, 2725.0, 2726.0), o.getDistances());
		assertEquals("沿[东二环]向东走3.5公里", o.getResultForDriveBySearchRotueSegmentList().get(0).toString());
		assertEquals("从[东二环]出发,向{东直门/朝阳门}方向,进入[东三环]。", o.getSummaryGuides().get(0));
		// Summary indexes are quoted strings; "'2-3'" covers segments 2 and 3 under one summary
		// step.
		assertEquals(Arrays.asList("'0'", "'1'", "'2-3'", "'4'"), o.getSummaryIndexes());
		assertEquals(Arrays.asList(0, 1, 3, 4, 5), o.getTurnIndexes());
		// The JSONP must carry the pn pair and the total distance as a quoted string.
		assertTrue(r.toJsonp().contains("pn:[0,6]") && r.toJsonp().contains("di:'15300.0'"));
	}

	@Test
	public void driveWithMidPoint() {
		QueryForDrive q = drive(TAM, MID, NORTH, "real");
		// nodeIndex "0,5,9" splits the points into two legs, and the second leg reports [5, 9].
		q.setNodeIndex("0,5,9");
		ResultForDriveBySearch r = factory.getDriveBySearchRoute(q).getDriveBySearch();
		// There is one result object per leg, here with totals 5700 and 9600.
		assertEquals(2, r.size());
		assertEquals(5700.0, r.getObject(0).getTotalDistance(), 0.1);
		assertEquals(9600.0, r.getObject(1).getTotalDistance(), 0.1);
		// names of a merged step come in route order; only the start step is worded as the departure
		assertEquals("沿[长安街],[平安大街],行驶到[东二环],向{东直门/朝阳门}方向,进入[鼓楼外大街]。",
				r.getObject(0).getSummaryGuides().get(1));
		assertEquals(Arrays.asList(5, 9), r.getObject(1).getNodeIndex());
		assertTrue(r.toJsonp().contains("si:[['0', '1-3', '4']]},{n:[5,9],pt:'"));
	}

	@Test
	public void driveTemp() {
		ResultForDriveBySearch r = factory.getDriveBySearchRoute(drive(TAM, MID, NORTH, "temp")).getDriveBySearch();
		ResultForDriveBySearchObj o = r.getObject(0);
		assertEquals(1, r.size());
		// The temp flag yields mid indexes and 20 thinned points but no guides.
		assertEquals(Arrays.asList(2, 4, 6, 8, 12, 14, 16, 18), o.getMidIndexes());
		assertEquals(20, o.getVacuatePoints().size());
		assertTrue(o.getGuides().isEmpty());
	}

	@Test
	public void roadAtPoint() {
		QueryForRoad q = new QueryForRoad();
		q.setLonLat(TAM);
		ResultForRoadBySearch r = factory.getRoadBySearchRoute(q).getRoadBySearch();
		assertEquals(1, r.size());
		ResultForRoadBySearchObj o = r.getObject(0);
		assertEquals("长安街", o.getName());
		assertEquals("北", o.getDirection());
		// The distance is a string, and lonlat echoes the query point.
		assertEquals("1005", o.getDistance());
		assertEquals(TAM, o.getLonlat());
	}

	/** Where the service has no answer, nothing is made up: no road, and no route rather than its first leg alone. */
	@Test
	public void noAnswerThere() {
		QueryForRoad q = new QueryForRoad();
		q.setLonLat(FAR);
		assertEquals(0, factory.getRoadBySearchRoute(q).getRoadBySearch().size());
		// With FAR as the destination the second leg has no answer, and the whole drive result is
		// empty.
		assertEquals(0, factory.getDriveBySearchRoute(drive(TAM, MID, FAR, "real")).getDriveBySearch().size());
	}

	@Test
	public void taxiByCity() {
		QueryForTaxi q = new QueryForTaxi();
		q.setCity("北京");
		q.setTotalDistance(10);
		q.setTime("23:30");
		ResultForTaxiBySearch r = factory.getTaxiBySearchRoute(q).getTaxiCost();
		// At 23:30 the fare charged equals the night cost, and the day cost is reported alongside
		// it.
		assertEquals(32.3, r.getTaxiCost(), 1e-9);
		assertEquals(29.1, r.getDayCost(), 1e-9);
		assertEquals(32.3, r.getNightCost(), 1e-9);
		assertEquals(10.0, r.getTotalDistance(), 1e-9);
	}

	@Test
	public void taxiByTariff() {
		QueryForTaxi q = new QueryForTaxi();
		q.setOrigLonLat(TAM);
		q.setDestLonLat(LonLat.encode("116.397128", "40.006527"));
		// The destination is 0.09° of latitude north, about 10 km. With 10 for the first 3 km and
		// 2 per km after, 10 + (10 − 3) × 2 = 24.
		q.setBaseCost(10);
		q.setBaseDistance(3);
		q.setKilometer(2);
		ResultForTaxiBySearch r = factory.getTaxiBySearchRoute(q).getTaxiCost();
		assertEquals(24.0, r.getTaxiCost(), 1e-9);
		assertEquals(10.0, r.getTotalDistance(), 1e-9);
	}

	@Test
	public void taxiData() {
		QueryForTaxiData q = new QueryForTaxiData();
		q.setCity("上海");
		// Fare data for a city is returned as plain text.
		assertTrue(factory.getTaxiDataBySearchCity(q).getTaxiData().startsWith("上海出租车：起步价14元"));
	}

	@Test
	public void driveAndRoad() {
		// The facade combines the two-leg drive with road lookups. That gives three roads, and
		// getObjByLatLon finds the one at NORTH.
		ResultForDriveAndRoadBySearch r = new DriveServiceFacotry(drive(TAM, MID, NORTH, "real"))
				.getDriveAndRoadBySearch().getDriveAndRoadBySearchResult();
		assertEquals(2, r.getDriveBySearchResult().size());
		ResultForRoadBySearch roads = r.getRoadBySearchResult();
		assertEquals(3, roads.size());
		assertEquals("京承高速公路/G45", roads.getObjByLatLon(NORTH).getName());
		assertEquals("北京市", roads.getObject(1).getCityName());
		// Road JSONP entries take the form name-direction-distance. The first matches roadAtPoint
		// for TAM.
		assertTrue(roads.toJsonp().startsWith("var rd={ri:\"长安街-北-1005\",ri:\""));
	}

	/** Invalid queries, and a leg whose service total is 0. */
	@Test
	public void invalidQueriesAndAZeroTotalLeg() {
		try {
			// An empty destination fails validation with a NullPointerException and a fixed
			// message.
			factory.getDriveBySearchRoute(drive(TAM, "", "", "real")).getDriveBySearch();
			fail();
		} catch (NullPointerException e) {
			assertEquals("QueryForDrive搜索对象校验失败.", e.getMessage());
		}
		try {
			factory.getTaxiBySearchRoute(new QueryForTaxi()).getTaxiCost();
			fail();
		} catch (NullPointerException e) {
			assertEquals("出租车搜索条件对象无效.", e.getMessage());
		}
		// under 50 m the service total rounds to 0 km: distances are summed, one guide per segment
		ResultForDriveBySearchObj o = factory.getDriveBySearchRoute(
				drive(TAM, "", LonLat.encode("116.3973", "39.9167"), "real")).getDriveBySearch().getObject(0);
		assertEquals(o.getDistances().size(), o.getGuides().size());
		// The short leg's single guide is worded in metres.
		assertEquals("沿[长安街]向东走7米", o.getGuides().get(0));
		assertEquals(32.0, o.getTotalDistance(), 0.1);
	}
}
