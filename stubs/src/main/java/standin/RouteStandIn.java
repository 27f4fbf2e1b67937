package standin;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.ellaza.logic.route.SerializeForRoad;
import com.ellaza.logic.route.SerializeForRouteResult;
import com.ellaza.logic.route.SerializeForRouteSegment;
import com.ellaza.logic.util.MapUtil;

/**
 * Stand-in for the route services: the driving route engine (getDriveBySearch, one leg per
 * request, coordinates x1e5), the road-at-a-point lookup (getRoadBySearch), the taxi fare
 * (getTaxiBySearch) and the taxi tariff text (getTaxiDataByCity). Sample roads and tariffs are
 * in standin/route-roads.tsv and standin/route-taxi.tsv. The sample map covers only their cities: a
 * point with no sample road within REACH metres has no road and no route (the answer is null).
 */
public class RouteStandIn {
	private static final List<Map<String, String>> ROADS = MapDataServer.load("route-roads");
	private static final List<Map<String, String>> TAXI = MapDataServer.load("route-taxi");
	private static final double REACH = 50000;

	public static void register() {
		MapDataServer.register("getDriveBySearch", RouteStandIn::drive);
		MapDataServer.register("getRoadBySearch", r -> {
			double lon = r.num("lon", 0d), lat = r.num("lat", 0d);
			if (!covered(lon, lat)) {
				return null;
			}
			Map<String, String> road = nearest(lon, lat, null);
			SerializeForRoad ro = new SerializeForRoad();
			ro.setName(road.get("name"));
			ro.setDistance(String.valueOf((long) MapUtil.getDistance(lon, lat, d(road, "lon"), d(road, "lat"))));
			ro.setDirection(MapUtil.getDirection(d(road, "lon"), d(road, "lat"), lon, lat));
			return ro;
		});
		MapDataServer.register("getTaxiBySearch", RouteStandIn::taxi);
		MapDataServer.register("getTaxiDataByCity", r -> {
			Map<String, String> t = tariff(r.get("city"));
			return t == null ? null : t.get("text");
		});
	}

	/** A leg along the longitude (two segments), then along the latitude (three), on sample roads. */
	private static Map<String, SerializeForRouteResult> drive(MapDataServer.Request r) {
		int x0 = r.num("origlon", 0), y0 = r.num("origlat", 0), x1 = r.num("destlon", 0), y1 = r.num("destlat", 0);
		if (!covered(x0 / 1e5, y0 / 1e5) || !covered(x1 / 1e5, y1 / 1e5)) {
			return null;
		}
		int[][] corners = { { x0, y0 }, { (x0 + x1) / 2, y0 }, { x1, y0 }, { x1, y0 + (y1 - y0) / 3 },
				{ x1, y0 + 2 * (y1 - y0) / 3 }, { x1, y1 } };
		List<SerializeForRouteSegment> segments = new ArrayList<SerializeForRouteSegment>();
		Map<String, String> road = null;
		double total = 0;
		int duration = 0;
		for (int i = 0; i + 1 < corners.length; i++) {
			Point a = new Point(corners[i][0], corners[i][1]), b = new Point(corners[i + 1][0], corners[i + 1][1]);
			if (a.equals(b)) {
				continue;
			}
			Point mid = new Point((a.x + b.x) / 2, (a.y + b.y) / 2);
			road = nearest(mid.x / 1e5, mid.y / 1e5, road);
			double length = MapUtil.getDistance(a.x / 1e5, a.y / 1e5, mid.x / 1e5, mid.y / 1e5)
					+ MapUtil.getDistance(mid.x / 1e5, mid.y / 1e5, b.x / 1e5, b.y / 1e5);
			SerializeForRouteSegment s = new SerializeForRouteSegment();
			Vector<Vector<Point>> shape = new Vector<Vector<Point>>();
			shape.add(new Vector<Point>(Arrays.asList(a, mid, b)));
			s.setShapePoints(shape);
			s.setFirstShapePoint(a);
			s.setName("[" + road.get("name") + "]");
			s.setLevel(Integer.parseInt(road.get("level")));
			s.setPriority(Integer.parseInt(road.get("priority")));
			s.setTollStatus(Integer.parseInt(road.get("toll")));
			String signage = road.get("signage");
			if (signage.length() > 0) {
				s.setSignage("{" + signage + "}");
				s.setExitSign(SerializeForRouteSegment.isExitSign(signage));
			}
			s.setDistance(length);
			s.setDuration((int) (length / (s.getPriority() >= 6 ? 20 : 10)));
			String dir = MapUtil.getDirection(a.x / 1e5, a.y / 1e5, b.x / 1e5, b.y / 1e5);
			s.setRouteSegmentStr("沿" + s.getName() + "向" + dir + "走"
					+ (length >= 1000 ? Math.round(length / 1000) + "公里" : (int) length + "米"));
			if (!segments.isEmpty()) {
				segments.get(segments.size() - 1).setNextStreetName(s.getName());
			}
			segments.add(s);
			total += length;
			duration += s.getDuration();
		}
		SerializeForRouteResult rr = new SerializeForRouteResult();
		rr.setOrig(new Point(x0, y0));
		rr.setDest(new Point(x1, y1));
		rr.setRouteSegments(segments);
		rr.setInstructions(segments);
		rr.setTotalDistance(Math.round(total / 100) / 10d);
		rr.setTotalDuration(duration);
		rr.setCost(duration);
		Map<String, SerializeForRouteResult> map = new HashMap<String, SerializeForRouteResult>();
		map.put("routeResult0", rr);
		return map;
	}

	/** [taxi cost, day cost, night cost, distance km] from the city's or the given tariff. */
	private static double[] taxi(MapDataServer.Request r) {
		Map<String, String> t = tariff(r.get("ct"));
		double km = r.num("tdis", 0d);
		if (km <= 0) {
			km = MapUtil.getDistance(r.num("origLon", 0d), r.num("origLat", 0d), r.num("destLon", 0d),
					r.num("destLat", 0d)) / 1000;
		}
		double base = t == null ? r.num("bcost", 0d) : d(t, "baseCost");
		double baseKm = t == null ? r.num("bdis", 0d) : d(t, "baseDistance");
		double perKm = t == null ? r.num("km", 0d) : d(t, "perKm");
		double nightRate = t == null ? 0.2 : d(t, "nightRate");
		double back = r.num("backdis", 0d) > 0 ? Math.max(0, km - r.num("backdis", 0d)) * r.num("backcost", 0d) : 0;
		double over = Math.max(0, km - baseKm) * perKm;
		double day = round(base + over + back + r.num("gas", 0d));
		double night = round(base + over * (1 + nightRate) + back + r.num("gas", 0d));
		int hour = Integer.parseInt(r.get("tm", "12:00").split(":")[0]);
		return new double[] { hour >= 23 || hour < 5 ? night : day, day, night, round(km) };
	}

	private static Map<String, String> tariff(String city) {
		for (Map<String, String> t : TAXI) {
			if (city != null && city.trim().length() > 0 && city.trim().startsWith(t.get("city"))) {
				return t;
			}
		}
		return null;
	}

	/** The sample road nearest to the point, other than skip. */
	private static Map<String, String> nearest(double lon, double lat, Map<String, String> skip) {
		Map<String, String> best = null;
		double bestDistance = Double.MAX_VALUE;
		for (Map<String, String> road : ROADS) {
			double distance = MapUtil.getDistance(lon, lat, d(road, "lon"), d(road, "lat"));
			if (road != skip && distance < bestDistance) {
				best = road;
				bestDistance = distance;
			}
		}
		return best;
	}

	/** Whether a sample road lies within REACH of the point. */
	private static boolean covered(double lon, double lat) {
		Map<String, String> road = nearest(lon, lat, null);
		return MapUtil.getDistance(lon, lat, d(road, "lon"), d(road, "lat")) <= REACH;
	}

	private static double d(Map<String, String> row, String name) {
		return Double.parseDouble(row.get(name));
	}

	private static double round(double v) {
		return Math.round(v * 10) / 10d;
	}
}
