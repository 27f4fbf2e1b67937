package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.ellaza.logic.channels.train.SerializeForHotLine;
import com.ellaza.logic.channels.train.SerializeForHotLineCollection;
import com.ellaza.logic.channels.train.SerializeForStationDetail;
import com.ellaza.logic.channels.train.SerializeForStationLonLat;
import com.ellaza.logic.channels.train.SerializeForTrain;
import com.ellaza.logic.channels.train.SerializeForTrainDetail;
import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.util.MapUtil;

/**
 * Stand-in for the train services (trains by name, id, type, station and station to station,
 * stations by city and nearest a point, hot lines, ticket agencies, station and train suggest):
 * answers computed from standin/train-*.tsv (trains, their stops with times and kilometres,
 * stations, hot lines, agencies). Where the client pages itself the full list is answered.
 */
public class TrainStandIn {
	private static final List<Map<String, String>> TRAINS = MapDataServer.load("train-trains");
	private static final List<Map<String, String>> STOPS = MapDataServer.load("train-stops");
	private static final List<Map<String, String>> STATIONS = MapDataServer.load("train-stations");
	private static final String[] RATES = { "rseat", "rsleeper", "sseat", "ssleeper" };

	public static void register() {
		MapDataServer.register("getTrainByName", r -> whole(null, t -> t.get("name").toLowerCase()
				.contains(r.get("name", "").toLowerCase())));
		MapDataServer.register("getTrainByType", r -> whole(null, t -> t.get("type").contains(r.get("type", "?"))));
		MapDataServer.register("getTrainByStation", r -> whole(r.get("sn", "?"), t -> true));
		MapDataServer.register("getTrainBySta2Sta", r -> {
			List<SerializeForTrain> list = new ArrayList<SerializeForTrain>();
			for (Map<String, String> t : TRAINS) {
				List<Map<String, String>> stops = stops(t);
				int i = find(stops, r.get("orig", "?"), 0, false);
				int j = i < 0 ? -1 : find(stops, r.get("dest", "?"), i + 1, false);
				if (j > 0) {
					list.add(segment(t, stops, i, j));
				}
			}
			return list;
		});
		MapDataServer.register("getDetailTrainByNid", r -> {
			SerializeForTrainDetail detail = new SerializeForTrainDetail();
			for (Map<String, String> t : TRAINS) {
				if (t.get("nid").equals(r.get("nid"))) {
					detail.setNid(t.get("nid"));
					detail.setTrainName(t.get("name"));
					List<Map<String, String>> stops = stops(t);
					int[][] abs = times(stops);
					for (int i = 0; i < stops.size(); i++) {
						Map<String, String> s = stops.get(i);
						SerializeForStationDetail d = new SerializeForStationDetail();
						d.setStationName(s.get("station"));
						d.setDate(String.valueOf(1 + Math.max(abs[i][0], abs[i][1]) / 1440));
						d.setArriveTime(s.get("arrive").isEmpty() ? "--" : s.get("arrive"));
						d.setSettleTime(s.get("arrive"));
						d.setStartTime(s.get("depart").isEmpty() ? "--" : s.get("depart"));
						d.setRunTime(i == 0 ? "--" : duration(abs[i][0] - abs[0][1]));
						d.setMileage(s.get("km"));
						d.setStationNum(String.valueOf(i + 1));
						String[] p = prices(t, Integer.parseInt(s.get("km")));
						d.setRSeatPrice(p[0]);
						d.setRSleeperPrice(p[1]);
						d.setSSeatPrice(p[2]);
						d.setSSleeperPrice(p[3]);
						detail.getListDetail().add(d);
					}
				}
			}
			return detail;
		});
		MapDataServer.register("getStationByCity", r -> {
			List<SerializeForStationLonLat> list = new ArrayList<SerializeForStationLonLat>();
			for (Map<String, String> s : STATIONS) {
				if (s.get("city").equals(r.get("city"))) {
					list.add(station(s));
				}
			}
			return list;
		});
		MapDataServer.register("getTrainStationInf", r -> {
			Map<String, String> best = null;
			for (Map<String, String> s : STATIONS) {
				if (best == null || distance(r, s) < distance(r, best)) {
					best = s;
				}
			}
			return station(best);
		});
		MapDataServer.register("getTrainHotLine", r -> {
			List<Map<String, String>> rows = MapDataServer.load("train-hotlines");
			int rn = Math.max(1, r.num("rn", 90));
			int pages = (rows.size() + rn - 1) / rn;
			int pn = r.num("pn", 1) > pages || r.num("pn", 1) < 1 ? 1 : r.num("pn", 1);
			SerializeForHotLineCollection c = new SerializeForHotLineCollection();
			for (Map<String, String> row : rows.subList((pn - 1) * rn, Math.min(pn * rn, rows.size()))) {
				SerializeForHotLine line = new SerializeForHotLine();
				line.setName(row.get("name"));
				c.addObject(line);
			}
			ResultForPageTable table = new ResultForPageTable();
			table.setCount(rows.size());
			table.setCurrentPage(pn);
			table.setAllPageNum(pages);
			table.setResultNum(c.size());
			c.setPageTable(table);
			return c;
		});
		// Agencies within 20 km of the point, by city and name when given; the client sorts and pages.
		MapDataServer.register("getTicketAgency", r -> {
			List<String[]> rows = new ArrayList<String[]>();
			for (Map<String, String> a : MapDataServer.load("train-agencies")) {
				if (distance(r, a) <= 20000 && a.get("city").equals(r.get("city", a.get("city")))
						&& a.get("name").contains(r.get("name", ""))) {
					rows.add(new String[] { digits(a.get("lat")), digits(a.get("lon")), a.get("nid"), a.get("name"),
							a.get("province"), a.get("city"), a.get("district"), a.get("phone"), a.get("mark") });
				}
			}
			return rows.toArray(new String[rows.size()][]);
		});
		MapDataServer.register("getTrainSuggestByStation", r -> names(STATIONS, "name", r.get("keyword", "?"), true));
		MapDataServer.register("getTrainSuggestByLine", r -> names(TRAINS, "name", r.get("keyword", "?"), false));
		MapDataServer.register("getStationByLetter", r -> names(STATIONS, "py", r.get("keyword", "?"), false));
	}

	/** Whole runs of the trains that pass the test and, when station is given, stop there. */
	private static List<SerializeForTrain> whole(String station, Predicate<Map<String, String>> test) {
		List<SerializeForTrain> list = new ArrayList<SerializeForTrain>();
		for (Map<String, String> t : TRAINS) {
			List<Map<String, String>> stops = stops(t);
			int k = station == null ? 0 : find(stops, station, 0, true);
			if (test.test(t) && k >= 0) {
				SerializeForTrain train = segment(t, stops, 0, stops.size() - 1);
				train.setTrainStation(station == null ? null : stops.get(k).get("station"));
				list.add(train);
			}
		}
		return list;
	}

	/** The train from stop i to stop j. */
	private static SerializeForTrain segment(Map<String, String> t, List<Map<String, String>> stops, int i, int j) {
		int[][] abs = times(stops);
		int km = Integer.parseInt(stops.get(j).get("km")) - Integer.parseInt(stops.get(i).get("km"));
		SerializeForTrain s = new SerializeForTrain();
		s.setNid(t.get("nid"));
		s.setTrainName(t.get("name"));
		s.setTrainType(t.get("type"));
		s.setStartStation(stops.get(i).get("station"));
		s.setStartTime(stops.get(i).get("depart"));
		s.setEndStation(stops.get(j).get("station"));
		s.setArriveTime(stops.get(j).get("arrive"));
		s.setRunTime(duration(abs[j][0] - abs[i][1]));
		s.setMileage(String.valueOf(km));
		s.setStationNum(String.valueOf(j - i + 1));
		String[] p = prices(t, km);
		s.setRSeatPrice(p[0]);
		s.setRSleeperPrice(p[1]);
		s.setSSeatPrice(p[2]);
		s.setSSleeperPrice(p[3]);
		return s;
	}

	private static List<Map<String, String>> stops(Map<String, String> train) {
		List<Map<String, String>> stops = new ArrayList<Map<String, String>>();
		for (Map<String, String> s : STOPS) {
			if (s.get("nid").equals(train.get("nid"))) {
				stops.add(s);
			}
		}
		return stops;
	}

	/** First stop from index from whose name is name (exact) or starts with it, or -1. */
	private static int find(List<Map<String, String>> stops, String name, int from, boolean exact) {
		for (int i = from; i < stops.size(); i++) {
			String station = stops.get(i).get("station");
			if (exact ? station.equals(name) : station.startsWith(name)) {
				return i;
			}
		}
		return -1;
	}

	/** Arrival and departure of each stop in minutes from the first day's midnight. */
	private static int[][] times(List<Map<String, String>> stops) {
		int[][] abs = new int[stops.size()][2];
		int prev = 0;
		int day = 0;
		for (int i = 0; i < stops.size(); i++) {
			String[] hm = { stops.get(i).get("arrive"), stops.get(i).get("depart") };
			for (int k = 0; k < 2; k++) {
				if (hm[k].isEmpty()) {
					abs[i][k] = prev;
					continue;
				}
				int m = day + Integer.parseInt(hm[k].substring(0, 2)) * 60 + Integer.parseInt(hm[k].substring(3));
				if (m < prev) {
					day += 1440;
					m += 1440;
				}
				abs[i][k] = prev = m;
			}
		}
		return abs;
	}

	/** "2小时30分钟", "45分钟" or "3小时". */
	private static String duration(int minutes) {
		int h = minutes / 60;
		int m = minutes % 60;
		return h == 0 ? m + "分钟" : m == 0 ? h + "小时" : h + "小时" + m + "分钟";
	}

	/** Hard seat, hard sleeper, soft seat and soft sleeper fares: kilometres times the train's rates. */
	private static String[] prices(Map<String, String> t, int km) {
		String[] p = new String[4];
		for (int i = 0; i < 4; i++) {
			String rate = t.get(RATES[i]);
			p[i] = "-".equals(rate) ? "-" : String.valueOf(Math.round(km * Double.parseDouble(rate)));
		}
		return p;
	}

	private static SerializeForStationLonLat station(Map<String, String> s) {
		SerializeForStationLonLat st = new SerializeForStationLonLat();
		st.setId(s.get("id"));
		st.setStationName(s.get("name"));
		st.setCityName(s.get("city"));
		st.setAddress(s.get("address"));
		st.setTelephone(s.get("phone"));
		st.setLon(s.get("lon"));
		st.setLat(s.get("lat"));
		return st;
	}

	private static double distance(MapDataServer.Request r, Map<String, String> row) {
		return MapUtil.getDistance(r.num("lon", 0.0), r.num("lat", 0.0), Double.parseDouble(row.get("lon")),
				Double.parseDouble(row.get("lat")));
	}

	/** A coordinate as the agency rows carry it: three integer digits, then six decimals. */
	private static String digits(String degrees) {
		return String.format("%09d", Math.round(Double.parseDouble(degrees) * 1000000));
	}

	/** Values of column whose value starts with keyword (ignoring case), or also contain it. */
	private static List<String[]> names(List<Map<String, String>> rows, String column, String keyword,
			boolean contains) {
		List<String[]> list = new ArrayList<String[]>();
		String k = keyword.toLowerCase();
		for (Map<String, String> row : rows) {
			String v = row.get(column).toLowerCase();
			if (v.startsWith(k) || contains && (v.contains(k) || row.get("py").startsWith(k))) {
				list.add(new String[] { row.get("name") });
			}
		}
		return list;
	}
}
