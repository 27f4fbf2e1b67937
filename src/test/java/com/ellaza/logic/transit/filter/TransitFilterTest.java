package com.ellaza.logic.transit.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.transit.SerializeForTransit;

import standin.MapDataServer;

public class TransitFilterTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	/** One ride on line from to to, walking walk metres to its start at lon,39.9; it ends 0.05° east. */
	private static Map<String, String> seg(String line, String from, String to, String walk, double lon) {
		Map<String, String> s = new HashMap<String, String>();
		// The ride is 地铁 when the line name starts with 地铁, and 公交 otherwise. Subway entry and
		// exit repeat the ride's start and end points. For example, seg("1路", "西单", "东单", "200",
		// 116.37) gives a bus ride named "1路(西单-东单)" that runs from 116.37 to about 116.42.
		String[] kv = { "transitType", line.startsWith("地铁") ? "地铁" : "公交", "lineName", line + "(" + from + "-" + to + ")",
				"shortName", line, "startStation", from, "endStation", to, "walkDistance", walk, "endWalkDistance", "0",
				"drivingTime", "10", "startLon", lon + "", "startLat", "39.9", "endLon", lon + 0.05 + "", "endLat", "39.9",
				"subwayEntryLon", lon + "", "subwayEntryLat", "39.9", "subwayExitLon", lon + 0.05 + "",
				"subwayExitLat", "39.9", "subwayTransitDistance", "0" };
		for (int i = 0; i < kv.length; i += 2) {
			s.put(kv[i], kv[i + 1]);
		}
		return s;
	}

	/** A plan of minutes time, walk/bus/subway km; each bus ride passes 5 stations, each rail ride 3. */
	@SafeVarargs
	private static SerializeForTransit plan(String guid, double time, double walk, double bus, double subway,
			Map<String, String>... segs) {
		SerializeForTransit t = new SerializeForTransit();
		t.setGuid(guid);
		t.setCityName("北京市");
		t.setExactTotalTime(time);
		t.setWalkDistance(walk);
		t.setBusDis(bus);
		t.setSubwayDis(subway);
		for (int i = 0; i < segs.length; i++) {
			t.getDefaultSegsMap().put("s" + i, segs[i]);
			t.getTransitTypeList().add("s" + i);
			// Every ride adds one transfer and a fixed number of stations to its mode, so a plan
			// with a single ride has a transfer count of 1, not 0.
			if ("公交".equals(segs[i].get("transitType"))) {
				t.setBus_transfer_num(t.getBus_transfer_num() + 1);
				t.setBus_station_num(t.getBus_station_num() + 5);
			} else {
				t.setSubway_transfer_num(t.getSubway_transfer_num() + 1);
				t.setSubway_station_num(t.getSubway_station_num() + 3);
			}
		}
		return t;
	}

	private static SerializeForTransit plan(String guid, double time, double walk, double bus, double subway) {
		// The ride's walk is the plan's walk in metres, so 0.5 km becomes "500.0".
		String line = subway > 0 ? "地铁" + guid : guid + "路";
		return plan(guid, time, walk, bus, subway, seg(line, "西单", "东单", walk * 1000 + "", 116.37));
	}

	private static List<String> guids(List<SerializeForTransit> list) {
		List<String> g = new ArrayList<String>();
		for (SerializeForTransit t : list) {
			// The assertions expect toString to give the guid.
			g.add(t.toString());
		}
		return g;
	}

	private static List<SerializeForTransit> list(SerializeForTransit... plans) {
		return new ArrayList<SerializeForTransit>(Arrays.asList(plans));
	}

	@Test
	public void routeFilterLimits() {
		// For C, the walk of 1.6 km exceeds 3 × (0.3 + 0.2) = 1.5 km. For D, the limit is 1.85 ×
		// 20 = 37 minutes, so 40 minutes fails.
		List<SerializeForTransit> plans = list(plan("A", 20, 0.5, 5, 0), plan("B", 30, 5.5, 10, 0), // walk > 5 km
				plan("C", 25, 1.6, 0.3, 0.2), // walk > 3 x ride
				plan("D", 40, 0.5, 8, 0), // time > 1.85 x 20
				plan("E", 22, 2.5, 8, 0), // walk >= 2 km while A walks less
				plan("F", 21, 0.3, 0, 30), // rail total > shortest + 20 km
				plan("G", 24, 0.4, 6, 0));
		assertEquals(Arrays.asList("A", "G"), guids(new TransitRouteFilter("nonstop", plans).filter()));
		// the limits come from the whole list, also for plans ahead of the fastest and shortest one
		plans = list(plan("D", 40, 0.5, 8, 0), // time > 1.85 x 20
				plan("H", 25, 0.5, 20, 0), // bus total > shortest + 10 km
				plan("A", 20, 0.5, 5, 0), plan("G", 24, 0.4, 6, 0));
		assertEquals(Arrays.asList("A", "G"), guids(new TransitRouteFilter("nonstop", plans).filter()));
		// everything dropped: the fastest stays
		plans = list(plan("A", 20, 6, 5, 0), plan("B", 15, 7, 5, 0), plan("C", 25, 8, 5, 0), plan("D", 30, 9, 5, 0));
		assertEquals(Arrays.asList("B"), guids(new TransitRouteFilter("subway", plans).filter()));
		// no bus plan kept and at most two left: all come back, by time
		plans = list(plan("A", 20, 0.2, 0, 5), plan("B", 15, 6, 0, 5), plan("C", 25, 7, 0, 5), plan("D", 30, 0.3, 0, 5));
		assertEquals(Arrays.asList("B", "A", "C", "D"), guids(new TransitRouteFilter("subway", plans).filter()));
		// two direct plans on one ring line: the faster stays
		SerializeForTransit inner = plan("in", 30, 0.2, 0, 9, seg("地铁2号线内环", "西直门", "西直门", "200", 116.35));
		SerializeForTransit outer = plan("out", 25, 0.2, 0, 9, seg("地铁2号线外环", "西直门", "西直门", "200", 116.35));
		// Resetting to 0 makes both ring plans direct, undoing the count of 1 that plan() added.
		inner.setSubway_transfer_num(0);
		outer.setSubway_transfer_num(0);
		plans = list(inner, plan("one", 20, 0.2, 0, 5), outer);
		assertEquals(Arrays.asList("one", "out"), guids(new TransitRouteFilter("subway", plans).filter()));
	}

	@Test
	public void combinationGroupsSameStationsWithin120m() {
		// At 39.9° a longitude step of 0.0002° is about 111319 × 0.0002 × cos 39.9° ≈ 17 m, which
		// is inside 120 m. The 0.01° step of `far` is about 854 m, which is outside. The test
		// expects the faster 52路 to stay and to list 1路 at 木樨地. It expects the rail plan at the
		// same point to stay ungrouped.
		SerializeForTransit bus1 = plan("1", 30, 0, 5, 0, seg("1路", "木樨地", "东单", "0", 116.3378));
		SerializeForTransit bus52 = plan("52", 28, 0, 5, 0, seg("52路", "木樨地", "东单", "0", 116.3380));
		SerializeForTransit rail = plan("M1", 20, 0, 0, 5, seg("地铁1号线", "木樨地", "东单", "0", 116.3378));
		SerializeForTransit far = plan("9", 25, 0, 5, 0, seg("9路", "木樨地", "东单", "0", 116.3478));
		List<SerializeForTransit> out = new TransitRouteCombination().combination(list(bus1, bus52, rail, far));
		assertEquals(Arrays.asList("52", "M1", "9"), guids(out));
		assertEquals(Collections.singleton("1路"), bus52.getCombinationMap().get("木樨地").keySet());
		assertTrue(rail.getCombinationMap().isEmpty());
	}

	@Test
	public void mergeKeepsBestThreeOfAGroupInOrder() {
		List<SerializeForTransit> plans = new ArrayList<SerializeForTransit>();
		for (int i = 1; i <= 5; i++) {
			// All five plans ride 1路 from 西单. Time (10 to 50 minutes) and the overridden station
			// count (5 to 9) both rise with i.
			SerializeForTransit t = plan("T" + i * 10, i * 10, 0.2, 5, 0, seg("1路", "西单", "站" + i, "200", 116.37));
			t.setBus_station_num(4 + i);
			plans.add(t);
		}
		assertEquals(Arrays.asList("T10", "T20", "T30"), guids(new TransitRouteMerge().getBetterRoute("subway", plans)));
		// `fast` walks 0.8 km over two bus rides in 10 minutes. `direct` walks 0.2 km on one ride
		// in 30 minutes. Every call below keeps both, in the order listed in its assertion.
		SerializeForTransit fast = plan("fast", 10, 0.8, 5, 0, seg("1路", "西单", "复兴门", "200", 116.37),
				seg("4路", "复兴门", "公主坟", "0", 116.35));
		SerializeForTransit direct = plan("direct", 30, 0.2, 5, 0, seg("9路", "西四", "国贸", "200", 116.37));
		assertEquals(Arrays.asList("direct", "fast"), guids(new TransitRouteMerge().getBetterRoute("nonstop", list(direct, fast))));
		assertEquals(Arrays.asList("direct", "fast"), guids(new TransitRouteMerge().getBetterRoute("shortWalk", list(direct, fast))));
		assertEquals(Arrays.asList("fast", "direct"), guids(new TransitRouteMerge().getBetterRoute(null, list(fast, direct))));
	}

	@Test
	public void lineFilterTimesWalksAndLimits() {
		// This keeps seg's drivingTime of 10, the fastest here. The 3.5× limit on `slow` is
		// measured against it.
		SerializeForTransit ten = plan("10", 0, 0, 0, 5, seg("地铁1号线", "西单", "东单", "0", 116.37));
		Map<String, String> estimated = seg("1路", "西单", "东单", "0", 116.37);
		estimated.remove("drivingTime"); // 5 km over 6 stations in 北京市: 5000/333.4 + 0.7 x 5 minutes
		estimated.put("stationsNum", "6");
		estimated.put("drivingDistance", "5");
		SerializeForTransit bus = plan("18", 0, 0, 5, 0, estimated);
		Map<String, String> slow = seg("地铁4号线", "西单", "东单", "0", 116.37);
		slow.put("drivingTime", "40"); // over 3.5 x 10 minutes
		SerializeForTransit noRide = plan("noRide", 0, 0, 0, 0, seg("地铁2号线", "西单", "东单", "4", 116.37));
		// `plan` sets walkDistance to 0. The assertion below expects it to be above 5 once the
		// filter has run.
		SerializeForTransit farWalk = plan("farWalk", 0, 0, 0, 5, seg("地铁5号线", "西单", "东单", "6000", 116.30));
		Map<String, String> thirty = seg("地铁6号线", "西单", "东单", "0", 116.37);
		thirty.put("drivingTime", "30");
		List<SerializeForTransit> plans = list(plan("40", 0, 0, 0, 5, slow), noRide, farWalk, bus, ten,
				plan("30", 0, 0, 0, 5, thirty), plan("never", 0, 0, 0, 5, seg("地铁7号线", "西单", "东单", "0", 116.37)));
		// The second argument is 2, and the test expects exactly two plans back.
		List<SerializeForTransit> out = new TransitRouteForLine("subway", 39.9, 116.37, 39.9, 116.42, plans, "84")
				.filterForLine(false, 2);
		assertEquals(Arrays.asList("10", "18"), guids(out));
		// The estimate is 5000 / 333.4 = 14.997 plus 0.7 × 5 = 3.5, giving 18.497. It is expected
		// back both as drivingTime "18" and as the plan's total of 18 minutes.
		assertEquals("18", estimated.get("drivingTime"));
		assertEquals(18, bus.getExactTotalTime(), 0);
		assertTrue(farWalk.getWalkDistance() > 5);
		// all dropped: the first walking under 5 km comes back
		out = new TransitRouteForLine("subway", 39.9, 116.37, 39.9, 116.42, list(farWalk, noRide), "84").filterForLine(false, 2);
		assertEquals(Arrays.asList("noRide"), guids(out));
	}
}
