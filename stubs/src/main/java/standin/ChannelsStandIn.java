/*
 * Loads each table once when `register` runs; each handler keeps the rows whose c equals the
 * request's city. Hotel, spot and restaurant replies page the matches by pn and rn, which default
 * to 1 and 10. They then attach child rows: rooms by nameid, day prices by hid, and spot points by
 * lid. Optional filters such as t, lid, at, fi and pid apply only when the request carries them.
 * Spot and restaurant replies also get the mean position of the shown page, with zoom 15 for one
 * row and 12 for more, and no centre when the page is empty.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.ellaza.logic.channels.SerializeForCateringSearch;
import com.ellaza.logic.channels.SerializeForHotelSearch;
import com.ellaza.logic.channels.SerializeForTravelSearch;

/**
 * Stand-in for the channel services: hotels with rooms and day prices (getCtripHotel), business
 * areas and districts (getZoneandLocaofCity, getCanyinAreaByCity), scenic spots with their points
 * (getLotour), spot types and levels (getLevelandTypeByCity), restaurants (getCanyin) and the
 * city lists of the three channels. Data: standin/channels-*.tsv, rows keyed by the wire keys.
 */
public class ChannelsStandIn {

	public static void register() {
		List<Map<String, String>> hotels = MapDataServer.load("channels-hotels");
		List<Map<String, String>> rooms = MapDataServer.load("channels-rooms");
		List<Map<String, String>> days = MapDataServer.load("channels-dayprices");
		List<Map<String, String>> zones = MapDataServer.load("channels-zones");
		List<Map<String, String>> spots = MapDataServer.load("channels-spots");
		List<Map<String, String>> points = MapDataServer.load("channels-spotpoints");
		List<Map<String, String>> typeLevels = MapDataServer.load("channels-typelevels");
		List<Map<String, String>> restaurants = MapDataServer.load("channels-restaurants");
		List<Map<String, String>> cityLists = MapDataServer.load("channels-citylists");

		MapDataServer.register("getCtripHotel", r -> {
			SerializeForHotelSearch s = new SerializeForHotelSearch();
			int pn = r.num("pn", 1), rn = r.num("rn", 10);
			s.setPn(pn);
			s.setDn(rn);
			for (Map<String, String> h : MapDataServer.page(where(hotels, "c", r.get("c")), pn, rn)) {
				s.addHotel(h);
				for (Map<String, String> room : where(rooms, "nameid", h.get("nameid"))) {
					s.addRoom(room);
					for (Map<String, String> day : where(days, "hid", room.get("hid"))) {
						s.addDayHouse(day);
					}
				}
			}
			return s;
		});
		MapDataServer.register("getZoneandLocaofCity", r -> {
			Map<String, List<String[]>> m = new HashMap<String, List<String[]>>();
			for (String kind : new String[] { "buz", "zone" }) {
				List<String[]> list = new ArrayList<String[]>();
				for (Map<String, String> z : where(where(zones, "c", r.get("c")), "kind", kind)) {
					list.add(new String[] { z.get("id"), z.get("name") });
				}
				m.put(kind, list);
			}
			return m;
		});
		MapDataServer.register("getCanyinAreaByCity", r -> {
			ArrayList<String> list = new ArrayList<String>();
			for (Map<String, String> z : where(where(zones, "c", r.get("c")), "kind", "buz")) {
				list.add(z.get("id") + ":" + z.get("name"));
			}
			return list;
		});
		MapDataServer.register("getLotour", r -> {
			List<Map<String, String>> found = new ArrayList<Map<String, String>>();
			for (Map<String, String> s : where(spots, "c", r.get("c"))) {
				if (contains(s, r.get("k"), "t", "a", "an", "tp", "ad")
						&& (r.get("t") == null || r.get("t").equals(s.get("tpi")))
						&& (r.get("lid") == null || r.get("lid").equals(s.get("id")))) {
					found.add(s);
				}
			}
			SerializeForTravelSearch s = new SerializeForTravelSearch();
			int pn = r.num("pn", 1), rn = r.num("rn", 10);
			s.setPn(pn);
			s.setDn(rn);
			List<Map<String, String>> shown = MapDataServer.page(found, pn, rn);
			center(shown, "lon", "lat", s::setMapLon, s::setMapLat, s::setZoom);
			for (Map<String, String> spot : shown) {
				s.addPlaces(spot);
				for (Map<String, String> p : where(points, "lid", spot.get("id"))) {
					s.addPoint(p);
				}
			}
			return s;
		});
		MapDataServer.register("getLevelandTypeByCity", r -> {
			Map<String, String[]> m = new HashMap<String, String[]>();
			for (String key : new String[] { "t1", "l1", "l2" }) {
				List<String> items = new ArrayList<String>();
				for (Map<String, String> t : where(where(typeLevels, "c", r.get("c")), "key", key)) {
					items.add(t.get("id") + ":" + t.get("name"));
				}
				m.put(key, items.toArray(new String[0]));
			}
			return m;
		});
		MapDataServer.register("getCanyin", r -> {
			List<Map<String, String>> found = new ArrayList<Map<String, String>>();
			for (Map<String, String> c : where(restaurants, "c", r.get("c"))) {
				if (contains(c, r.get("k"), "t", "in", "br", "m")
						&& (r.get("at") == null || r.get("at").equals(c.get("at")))
						&& (r.get("fi") == null || r.get("fi").equals(c.get("fi")))
						&& (r.get("pid") == null || r.get("pid").equals(c.get("pid")))) {
					found.add(c);
				}
			}
			SerializeForCateringSearch s = new SerializeForCateringSearch();
			int pn = r.num("pn", 1), rn = r.num("rn", 10);
			s.setPn(pn);
			s.setDn(found.size());
			List<Map<String, String>> shown = MapDataServer.page(found, pn, rn);
			center(shown, "lo", "la", s::setMapLon, s::setMapLat, s::setZoom);
			for (Map<String, String> c : shown) {
				s.addPoi(c);
			}
			return s;
		});
		String[][] lists = { { "getHotelCitylist", "hotel" }, { "getLotourCitylist", "travel" },
				{ "getCanyinCitylist", "canyin" } };
		for (String[] list : lists) {
			MapDataServer.register(list[0], r -> {
				Map<String, String[]> m = new LinkedHashMap<String, String[]>();
				for (Map<String, String> row : where(cityLists, "list", list[1])) {
					m.put(row.get("province"), row.get("cities").split(","));
				}
				return m;
			});
		}
	}

	/** The rows whose column equals value (all rows when value is null). */
	static List<Map<String, String>> where(List<Map<String, String>> rows, String column, String value) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : rows) {
			if (value == null || value.equals(row.get(column))) {
				found.add(row);
			}
		}
		return found;
	}

	/** Whether one of the columns contains the keyword (true when there is no keyword). */
	static boolean contains(Map<String, String> row, String keyword, String... columns) {
		if (keyword == null) {
			return true;
		}
		for (String c : columns) {
			if (row.get(c) != null && row.get(c).contains(keyword)) {
				return true;
			}
		}
		return false;
	}

	/** Sets the centre of the rows' coordinates, and a zoom that is closer for a single row. */
	private static void center(List<Map<String, String>> rows, String lon, String lat,
			Consumer<String> setLon, Consumer<String> setLat, Consumer<String> setZoom) {
		if (rows.isEmpty()) {
			return;
		}
		double x = 0, y = 0;
		for (Map<String, String> row : rows) {
			x += Double.parseDouble(row.get(lon));
			y += Double.parseDouble(row.get(lat));
		}
		setLon.accept(String.valueOf(x / rows.size()));
		setLat.accept(String.valueOf(y / rows.size()));
		setZoom.accept(rows.size() == 1 ? "15" : "12");
	}
}
