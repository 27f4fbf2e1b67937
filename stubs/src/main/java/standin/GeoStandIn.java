package standin;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ellaza.logic.geocoding.SerializeForReverseGeocode;
import com.ellaza.logic.util.MapUtil;

/**
 * Stand-in for the geocoding services: the address-to-coordinate socket (lon, lat, level lines of
 * the best matching sample address of the city, else the city's own row), the address-to-cities
 * socket (a citylist line of the cities with a matching address, an empty reply for none) and
 * getInverseGeocoding (a SerializeForReverseGeocode with the province, city and district boxes
 * holding the point and the nearest POI and road), from geo-address.tsv, geo-regions.tsv,
 * geo-pois.tsv and geo-roads.tsv.
 */
public class GeoStandIn {

	public static void register() {
		List<Map<String, String>> addresses = MapDataServer.load("geo-address");
		List<Map<String, String>> regions = MapDataServer.load("geo-regions");
		List<Map<String, String>> pois = MapDataServer.load("geo-pois");
		List<Map<String, String>> roads = MapDataServer.load("geo-roads");
		MapDataServer.registerSocket(MapDataServer.GEOCODING_PORT, body -> {
			Map<String, String> q = fields(body);
			Map<String, String> best = null;
			int bestScore = -1;
			for (Map<String, String> row : addresses) {
				// the city's own row (no address) scores 0, a contained address its length, the name most
				String addr = row.get("address"), qAddr = q.get("addr");
				int score = row.get("name").equals(q.get("name")) ? 1000 : addr.length() == 0 ? 0
						: qAddr != null && qAddr.contains(addr) ? addr.length() : -1;
				if (row.get("city").equals(q.get("city")) && score > bestScore) {
					best = row;
					bestScore = score;
				}
			}
			return best == null ? "" : "lon\n" + best.get("lon") + "\nlat\n" + best.get("lat") + "\nlevel\n" + best.get("level") + "\n";
		});
		MapDataServer.registerSocket(MapDataServer.CITYS_PORT, body -> {
			String addr = fields(body).get("addr");
			Set<String> cities = new LinkedHashSet<String>();
			for (Map<String, String> row : addresses) {
				String a = row.get("address");
				if (a.length() > 0 && (a.contains(addr) || addr.contains(a))) {
					cities.add(row.get("city"));
				}
			}
			return cities.isEmpty() ? "" : "citylist\n" + String.join(",", cities) + "\n";
		});
		MapDataServer.register("getInverseGeocoding", r -> {
			double lon = r.num("lo", 0.0), lat = r.num("la", 0.0);
			SerializeForReverseGeocode g = new SerializeForReverseGeocode();
			for (Map<String, String> row : regions) {
				if (num(row, "minlon") <= lon && lon <= num(row, "maxlon") && num(row, "minlat") <= lat && lat <= num(row, "maxlat")) {
					String name = row.get("name"), lonLat = row.get("lon") + "," + row.get("lat");
					int zoom = Integer.parseInt(row.get("zoom"));
					if ("province".equals(row.get("kind"))) {
						g.setProvinceName(name); g.setProvinceLonLat(lonLat); g.setProvinceZoom(zoom);
					} else if ("city".equals(row.get("kind"))) {
						g.setCityName(name); g.setCityLonLat(lonLat); g.setCityZoom(zoom);
					} else {
						g.setDistrictName(name); g.setDistrictLonLat(lonLat); g.setDistrictZoom(zoom);
					}
				}
			}
			if (r.num("d", 0) == 1) {
				Map<String, String> poi = null;
				for (Map<String, String> row : pois) {
					if (poi == null || dist(row, lon, lat) < dist(poi, lon, lat)) {
						poi = row;
					}
				}
				g.setPoiId(poi.get("id")); g.setPoiName(poi.get("name")); g.setPoiType(poi.get("type"));
				g.setPoiAddress(poi.get("address")); g.setPoiLonLat(poi.get("lon") + "," + poi.get("lat"));
				g.setPoiDistance(String.valueOf((long) dist(poi, lon, lat)));
				g.setPoiDirection(MapUtil.getDirection(num(poi, "lon"), num(poi, "lat"), lon, lat));
			}
			if (r.num("r", 0) == 1) {
				Map<String, String> road = null;
				double[] at = null;
				for (Map<String, String> row : roads) {
					double[] p = nearest(row, lon, lat);
					if (at == null || MapUtil.getDistance(p[0], p[1], lon, lat) < MapUtil.getDistance(at[0], at[1], lon, lat)) {
						road = row;
						at = p;
					}
				}
				g.setRoadName(road.get("name")); g.setRoudLevel(road.get("level"));
				g.setRoadDistance(String.valueOf((long) MapUtil.getDistance(at[0], at[1], lon, lat)));
				g.setRoadDirection(MapUtil.getDirection(at[0], at[1], lon, lat));
			}
			return g;
		});
	}

	/** The key and value lines of a socket body ("city\n北京\naddr\n...\n"). */
	private static Map<String, String> fields(String body) {
		String[] lines = body.split("\n");
		Map<String, String> q = new HashMap<String, String>();
		for (int i = 0; i + 1 < lines.length; i += 2) {
			q.put(lines[i], lines[i + 1]);
		}
		return q;
	}

	private static double num(Map<String, String> row, String name) {
		return Double.parseDouble(row.get(name));
	}

	private static double dist(Map<String, String> row, double lon, double lat) {
		return MapUtil.getDistance(num(row, "lon"), num(row, "lat"), lon, lat);
	}

	/** The point of the road segment nearest to (lon, lat), on a local flat projection. */
	private static double[] nearest(Map<String, String> road, double lon, double lat) {
		double k = Math.cos(Math.toRadians(lat));
		double x1 = num(road, "fromlon"), y1 = num(road, "fromlat"), x2 = num(road, "endlon"), y2 = num(road, "endlat");
		double dx = (x2 - x1) * k, dy = y2 - y1;
		double t = ((lon - x1) * k * dx + (lat - y1) * dy) / (dx * dx + dy * dy);
		t = Math.max(0, Math.min(1, t));
		return new double[] { x1 + t * (x2 - x1), y1 + t * (y2 - y1) };
	}
}
