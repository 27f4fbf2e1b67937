package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ellaza.logic.traffic.ITraffic;
import com.ellaza.logic.util.CodeUtil;
import com.ellaza.logic.util.MapUtil;

/**
 * Stand-in for the per-city traffic services (keys &lt;city&gt;_getBusyRoad, _getMainRoad, _getRoadInfo,
 * _getRoadInfoByName): road rows of the city from traffic-roads.tsv, as List&lt;Map&gt; (busy: info2
 * 拥堵; main: main=Y; at a point: within 1 km of the coded flatlon) or grouped by road name
 * (Map&lt;name, List&lt;Map&gt;&gt; for the roads whose name holds searchname).
 */
public class TrafficStandIn {
	private static final String[] CITIES = { ITraffic.BEIJING, ITraffic.SHANGHAI, ITraffic.SHENZHEN,
			ITraffic.NANJING, ITraffic.SHENYANG };

	public static void register() {
		List<Map<String, String>> rows = MapDataServer.load("traffic-roads");
		for (String city : CITIES) {
			MapDataServer.register(city + "_getBusyRoad", r -> roads(rows, city, "info2", "拥堵"));
			MapDataServer.register(city + "_getMainRoad", r -> roads(rows, city, "main", "Y"));
			MapDataServer.register(city + "_getRoadInfo", r -> {
				// the traffic codes are made longitude first, so they decode as {lon, lat}
				double[] p = CodeUtil.decode(r.get("flatlon"));
				List<Map<String, String>> near = new ArrayList<Map<String, String>>();
				for (Map<String, String> row : roads(rows, city, null, null)) {
					if (Math.min(distance(row, "from", p), distance(row, "end", p)) <= 1000) {
						near.add(row);
					}
				}
				return near;
			});
			MapDataServer.register(city + "_getRoadInfoByName", r -> {
				Map<String, List<Map<String, String>>> groups = new LinkedHashMap<String, List<Map<String, String>>>();
				for (Map<String, String> row : roads(rows, city, null, null)) {
					if (row.get("name").contains(r.get("searchname", "\u0000"))) {
						groups.computeIfAbsent(row.get("name"), k -> new ArrayList<Map<String, String>>()).add(row);
					}
				}
				return groups;
			});
		}
	}

	/** The city's rows whose column equals value (all rows when column is null), as the wire rows. */
	private static ArrayList<Map<String, String>> roads(List<Map<String, String>> rows, String city, String column,
			String value) {
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : rows) {
			if (row.get("city").equals(city) && (column == null || row.get(column).equals(value))) {
				Map<String, String> wire = new LinkedHashMap<String, String>(row);
				wire.remove("city");
				wire.remove("main");
				list.add(wire);
			}
		}
		return list;
	}

	private static double distance(Map<String, String> row, String end, double[] lonLat) {
		return MapUtil.getDistance(Double.parseDouble(row.get(end + "lon")), Double.parseDouble(row.get(end + "lat")),
				lonLat[0], lonLat[1]);
	}
}
