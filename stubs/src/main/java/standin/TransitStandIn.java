package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.transit.SerializeForRoute;
import com.ellaza.logic.transit.SerializeForStation;
import com.ellaza.logic.transit.SerializeForStationAll;
import com.ellaza.logic.transit.SerializeForTransit;
import com.ellaza.logic.transit.filter.TransitUtil;
import com.ellaza.logic.util.MapUtil;

/**
 * Stand-in for the public transit services: transfer planning between two points (getTransit),
 * line search by keyword, name, pinyin and station, station search by keyword, and the stations
 * of a line between two stations (getBusDetail). Every answer is computed from the sample lines
 * in standin/transit-lines.tsv and their ordered stations in standin/transit-stops.tsv; each line
 * runs in both directions.
 */
public class TransitStandIn {

	/** One direction of a sample line. */
	static class Line {
		Map<String, String> row;
		String routeName, oppositeName;
		int direction;
		List<Map<String, String>> stops = new ArrayList<Map<String, String>>();

		String get(String key) {
			return row.get(key);
		}

		boolean bus() {
			return "公交".equals(row.get("type"));
		}

		double lon(int i) {
			return Double.parseDouble(stops.get(i).get("lon"));
		}

		double lat(int i) {
			return Double.parseDouble(stops.get(i).get("lat"));
		}

		String name(int i) {
			return stops.get(i).get("station");
		}

		/** Metres along the line from stop i to stop j. */
		double length(int i, int j) {
			double d = 0;
			for (int k = i; k < j; k++) {
				d += MapUtil.getDistance(lon(k), lat(k), lon(k + 1), lat(k + 1));
			}
			return d;
		}
	}

	private static final List<Line> LINES = new ArrayList<Line>();

	public static void register() {
		List<Map<String, String>> stops = MapDataServer.load("transit-stops");
		for (Map<String, String> row : MapDataServer.load("transit-lines")) {
			Line forward = new Line(), back = new Line();
			for (Map<String, String> stop : stops) {
				if (stop.get("city").equals(row.get("city")) && stop.get("name").equals(row.get("name"))) {
					forward.stops.add(stop);
				}
			}
			back.stops.addAll(forward.stops);
			Collections.reverse(back.stops);
			forward.row = back.row = row;
			back.direction = 1;
			forward.routeName = back.oppositeName = row.get("name") + "(" + forward.name(0) + "-" + back.name(0) + ")";
			back.routeName = forward.oppositeName = row.get("name") + "(" + back.name(0) + "-" + forward.name(0) + ")";
			LINES.add(forward);
			LINES.add(back);
		}
		MapDataServer.register("getTransit", TransitStandIn::transit);
		MapDataServer.register("getLinesByKeyword", r -> {
			List<SerializeForRoute> all = routes(r, "keyword", false);
			return MapDataServer.page(all, r.num("pn", 1), r.num("rn", 20));
		});
		MapDataServer.register("getLinesByPinyin", r -> routes(r, "pinyin", false));
		MapDataServer.register("getLinesByStation", r -> routes(r, "keyword", true));
		MapDataServer.register("getLineDetailByName", r -> {
			for (Line line : lines(r.get("city"))) {
				if (line.routeName.equals(r.get("keyword"))) {
					boolean opposite = "true".equals(r.get("opposite"));
					return route(opposite ? LINES.get(LINES.indexOf(line) ^ 1) : line, null);
				}
			}
			return null;
		});
		MapDataServer.register("getStationByKeyword", TransitStandIn::stations);
		MapDataServer.register("getBusDetail", TransitStandIn::busDetail);
	}

	private static List<Line> lines(String city) {
		List<Line> list = new ArrayList<Line>();
		for (Line line : LINES) {
			if (line.get("city").equals(city)) {
				list.add(line);
			}
		}
		return list;
	}

	/** Lines whose name or pinyin holds the text, or (byStation) that stop at a station named so. */
	private static List<SerializeForRoute> routes(MapDataServer.Request r, String param, boolean byStation) {
		String text = r.get(param, "");
		List<SerializeForRoute> list = new ArrayList<SerializeForRoute>();
		for (Line line : lines(r.get("city"))) {
			String station = null;
			for (int i = 0; byStation && i < line.stops.size(); i++) {
				station = line.name(i).contains(text) ? line.name(i) : station;
			}
			if (byStation ? station != null : line.routeName.contains(text) || line.get("pinyin").startsWith(text)) {
				list.add(route(line, station));
			}
		}
		return list;
	}

	private static SerializeForRoute route(Line line, String currentStation) {
		SerializeForRoute s = new SerializeForRoute();
		int last = line.stops.size() - 1;
		s.setRouteName(line.routeName);
		s.setOppositeName(line.oppositeName);
		s.setInfo(line.get("info"));
		s.setOppositeInfo(line.get("info"));
		s.setCommonName(line.get("name"));
		s.setPinyinName(line.get("pinyin"));
		s.setCityName(line.get("city"));
		s.setCityPinyinName(line.get("cityPinyin"));
		s.setBusLineType(line.get("busLineType"));
		s.setFirstStation(line.name(0));
		s.setLastStation(line.name(last));
		s.setCurrentStation(currentStation);
		s.setDistance(Math.round(line.length(0, last) / 10) / 100d);
		double[] box = { 180, 90, 0, 0 };
		for (int i = 0; i <= last; i++) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("name", line.name(i));
			m.put("line", line.routeName);
			m.put("direction", String.valueOf(line.direction));
			m.put("lon", line.lon(i));
			m.put("lat", line.lat(i));
			m.put("t", line.get("busLineType"));
			s.getStations().add(m);
			s.getPolyline().addPoint(new PolylinePoint(line.lat(i), line.lon(i)));
			box = new double[] { Math.min(box[0], line.lon(i)), Math.min(box[1], line.lat(i)),
					Math.max(box[2], line.lon(i)), Math.max(box[3], line.lat(i)) };
		}
		s.setMapCenter((box[0] + box[2]) / 2 + "," + (box[1] + box[3]) / 2);
		s.setMapZoom(MapUtil.getLevel(600, 400, box[1], box[0], box[3], box[2]));
		return s;
	}

	/** Stations whose name holds the keyword, each with the lines stopping there. */
	private static SerializeForStationAll stations(MapDataServer.Request r) {
		Map<String, SerializeForStation> found = new LinkedHashMap<String, SerializeForStation>();
		double[] box = { 180, 90, 0, 0 };
		for (Line line : lines(r.get("city"))) {
			for (int i = 0; i < line.stops.size(); i++) {
				if (!line.name(i).contains(r.get("keyword", "\t"))) {
					continue;
				}
				SerializeForStation st = found.get(line.name(i));
				if (st == null) {
					found.put(line.name(i), st = new SerializeForStation());
					st.setStationName(line.name(i));
					st.setCityName(line.get("city"));
					st.setCityPinyinName(line.get("cityPinyin"));
				}
				Map<String, Object> m = new HashMap<String, Object>();
				m.put("c", line.get("name"));
				m.put("n", line.routeName);
				m.put("o", line.oppositeName);
				m.put("p", line.get("pinyin"));
				m.put("s", line.name(0));
				m.put("e", line.name(line.stops.size() - 1));
				m.put("t", line.get("busLineType"));
				m.put("lt", line.stops.get(i).get("lat"));
				m.put("ln", line.stops.get(i).get("lon"));
				st.addRoute(m);
				box = new double[] { Math.min(box[0], line.lon(i)), Math.min(box[1], line.lat(i)),
						Math.max(box[2], line.lon(i)), Math.max(box[3], line.lat(i)) };
			}
		}
		SerializeForStationAll all = new SerializeForStationAll();
		all.setListSerializeForStation(new ArrayList<SerializeForStation>(found.values()));
		if (!found.isEmpty()) {
			for (double d : box) {
				all.addLocationQuery(d);
			}
			all.setMapZoom(MapUtil.getLevel(600, 400, box[1], box[0], box[3], box[2]));
		}
		return all;
	}

	/** For each "line@start,end;" the stations from start to end, the first carrying the points. */
	private static List<List<Map<String, Object>>> busDetail(MapDataServer.Request r) {
		List<List<Map<String, Object>>> result = new ArrayList<List<Map<String, Object>>>();
		for (String part : r.get("q", "").split(";")) {
			String[] q = part.split("[@,]");
			List<Map<String, Object>> nodes = new ArrayList<Map<String, Object>>();
			for (Line line : q.length == 3 ? lines(r.get("c")) : new ArrayList<Line>()) {
				int i = index(line, q[1]), j = index(line, q[2]);
				if (!nodes.isEmpty() || i < 0 || j <= i || !(line.routeName.equals(q[0]) || line.get("name").equals(q[0]))) {
					continue;
				}
				List<double[]> points = new ArrayList<double[]>();
				for (int k = i; k <= j; k++) {
					Map<String, Object> m = new HashMap<String, Object>();
					m.put("lon", line.lon(k));
					m.put("lat", line.lat(k));
					m.put("d", line.direction);
					m.put("s", line.name(k));
					m.put("r", line.routeName);
					nodes.add(m);
					points.add(new double[] { line.lon(k), line.lat(k) });
				}
				nodes.get(0).put("p", points);
			}
			result.add(nodes);
		}
		return result;
	}

	private static int index(Line line, String station) {
		for (int i = 0; i < line.stops.size(); i++) {
			if (line.name(i).equals(station)) {
				return i;
			}
		}
		return -1;
	}

	/** The stop of the line nearest to the point within the walk limit, searched in [from, to). */
	private static int nearest(Line line, double lon, double lat, int from, int to, double limit) {
		int best = -1;
		for (int i = from; i < to; i++) {
			double d = MapUtil.getDistance(lon, lat, line.lon(i), line.lat(i));
			if (d <= limit) {
				best = best < 0 || d < MapUtil.getDistance(lon, lat, line.lon(best), line.lat(best)) ? i : best;
			}
		}
		return best;
	}

	/**
	 * Plans from orig to dest: every line that stops within the walk limit of both points (in
	 * order) gives a direct plan; two lines give a one-transfer plan where a stop of the first lies
	 * within 300 m of a later stop of the second, unless either line rides alone.
	 */
	private static List<SerializeForTransit> transit(MapDataServer.Request r) {
		double oLon = r.num("origLon", 0d), oLat = r.num("origLat", 0d), dLon = r.num("destLon", 0d), dLat = r.num("destLat", 0d);
		double limit = r.num("walkDistance", 2000d);
		List<Line> lines = lines(r.get("city"));
		List<SerializeForTransit> plans = new ArrayList<SerializeForTransit>();
		List<Line> direct = new ArrayList<Line>();
		for (Line a : lines) {
			int i = nearest(a, oLon, oLat, 0, a.stops.size(), limit);
			int j = i < 0 ? -1 : nearest(a, dLon, dLat, i + 1, a.stops.size(), limit);
			if (j > i) {
				direct.add(a);
				plans.add(plan(r, Arrays.asList(a), new int[] { i, j }));
			}
		}
		for (Line a : lines) {
			for (Line b : lines) {
				if (a.row == b.row || direct.contains(a) || direct.contains(b)) {
					continue;
				}
				int i = nearest(a, oLon, oLat, 0, a.stops.size(), limit);
				int j = i < 0 ? -1 : nearest(b, dLon, dLat, 0, b.stops.size(), limit);
				int[] best = null;
				for (int k = i + 1; j > 0 && k < a.stops.size(); k++) {
					int m = nearest(b, a.lon(k), a.lat(k), 0, j, 300);
					double cost = m < 0 ? 0 : a.length(i, k) + b.length(m, j);
					if (m >= 0 && (best == null || cost < a.length(i, best[1]) + b.length(best[2], j))) {
						best = new int[] { i, k, m, j };
					}
				}
				if (best != null) {
					plans.add(plan(r, Arrays.asList(a, b), best));
				}
			}
		}
		return plans;
	}

	/** One plan riding lines.get(n) from stop at[2n] to stop at[2n+1]. */
	private static SerializeForTransit plan(MapDataServer.Request r, List<Line> lines, int[] at) {
		SerializeForTransit t = new SerializeForTransit();
		Line first = lines.get(0);
		double walk = 0, lon = r.num("origLon", 0d), lat = r.num("origLat", 0d);
		String guid = first.get("cityPinyin");
		for (int n = 0; n < lines.size(); n++) {
			Line line = lines.get(n);
			int i = at[2 * n], j = at[2 * n + 1];
			Map<String, String> seg = new LinkedHashMap<String, String>();
			double ride = line.length(i, j) / 1000, stepIn = MapUtil.getDistance(lon, lat, line.lon(i), line.lat(i));
			boolean bothRail = n > 0 && !line.bus() && !lines.get(n - 1).bus();
			seg.put("transitType", line.get("type"));
			seg.put("lineName", line.routeName);
			seg.put("shortName", line.get("name"));
			seg.put("pinyinName", line.get("pinyin"));
			seg.put("startStation", line.name(i));
			seg.put("endStation", line.name(j));
			seg.put("startLon", line.lon(i) + "");
			seg.put("startLat", line.lat(i) + "");
			seg.put("endLon", line.lon(j) + "");
			seg.put("endLat", line.lat(j) + "");
			seg.put("subwayEntry", line.bus() ? "" : line.name(i) + "站A口");
			seg.put("subwayExit", line.bus() ? "" : line.name(j) + "站B口");
			seg.put("subwayEntryLon", line.lon(i) + "");
			seg.put("subwayEntryLat", line.lat(i) + "");
			seg.put("subwayExitLon", line.lon(j) + "");
			seg.put("subwayExitLat", line.lat(j) + "");
			seg.put("subwayTransitDistance", (bothRail ? Math.round(stepIn) : 0) + "");
			seg.put("walkDistance", Math.round(stepIn) + "");
			lon = line.lon(j);
			lat = line.lat(j);
			double stepOut = n < lines.size() - 1 ? 0 : MapUtil.getDistance(lon, lat, r.num("destLon", 0d), r.num("destLat", 0d));
			seg.put("endWalkDistance", Math.round(stepOut) + "");
			seg.put("drivingDistance", Math.round(ride * 100) / 100d + "");
			seg.put("stationsNum", (j - i + 1) + "");
			StringBuilder stations = new StringBuilder(), points = new StringBuilder();
			for (int k = i; k <= j; k++) {
				stations.append(k > i ? "," : "").append(line.name(k));
				points.append(line.lon(k)).append(',').append(line.lat(k)).append(';');
			}
			seg.put("stations", stations.toString());
			seg.put("routePoints", points.toString());
			seg.put("segTime", (int) TransitUtil.getDrivingTime(line.get("city"), line.get("type"), j - i + 1, ride) + "");
			walk += Math.round(stepIn) + Math.round(stepOut);
			String key = (line.bus() ? "has_bus" : "has_subway") + n;
			t.getDefaultSegsMap().put(key, seg);
			t.getTransitTypeList().add(key);
			t.getStationList().add(line.routeName + ":" + line.name(i) + "->" + line.name(j));
			guid += "|" + line.routeName + "@" + line.name(i);
			if (line.bus()) {
				t.setBusDis(t.getBusDis() + ride);
				t.setBus_station_num(t.getBus_station_num() + j - i);
				t.setBus_transfer_num(t.getBus_transfer_num() + 1);
			} else {
				t.setSubwayDis(t.getSubwayDis() + ride);
				t.setSubway_station_num(t.getSubway_station_num() + j - i);
				t.setSubway_transfer_num(t.getSubway_transfer_num() + 1);
			}
		}
		t.setGuid(guid);
		t.setCityName(first.get("city"));
		t.setCityPinyinName(first.get("cityPinyin"));
		t.setWalkDistance(walk / 1000);
		for (Line line : LINES) {
			if (!line.bus() && !t.getSubwayCityList().contains(line.get("city"))) {
				t.getSubwayCityList().add(line.get("city"));
			}
		}
		t.setSubwayCity(t.getSubwayCityList().contains(first.get("city")));
		double oLon = r.num("origLon", 0d), oLat = r.num("origLat", 0d), dLon = r.num("destLon", 0d), dLat = r.num("destLat", 0d);
		t.setRouteCenter((oLon + dLon) / 2 + "," + (oLat + dLat) / 2);
		t.setRouteZoom(MapUtil.getLevel(r.num("width", 600), r.num("height", 400), Math.min(oLat, dLat),
				Math.min(oLon, dLon), Math.max(oLat, dLat), Math.max(oLon, dLon)) + "");
		t.setExactTotalTime(TransitUtil.getTrTime(t));
		t.setTotalTime((int) t.getExactTotalTime());
		return t;
	}
}
