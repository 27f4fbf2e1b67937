/*
 * Answers region requests from one table whose rows carry a type and the names of their zone,
 * province and city. Lookups by code or name return a flat map of wire keys built by `copy`, or an
 * empty map when nothing matches. The city list numbers cities from 1 across all provinces, not
 * per province. The short-name handler maps every city code to its short name when n is absent.
 * Otherwise it returns the city whose cs matches n ignoring case, or null. The tree handler
 * chooses target rows of type t, then walks zone, province, city and area. It keeps a node that is
 * an ancestor of a target, or one at most d levels below a target's level that names that target.
 * For example, with t=province and d=1 the depth is 2, so areas (level 3) are always left out.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ellaza.logic.city.SerializeForCityList;
import com.ellaza.logic.city.SerializeForCityShortName;
import com.ellaza.logic.city.SerializeForProvince;
import com.ellaza.logic.city.SerializeForProvinceList;
import com.ellaza.logic.city.SerializeForZoneList;

/**
 * Stand-in for the region (city) services: region by code, by name and by short name, the province
 * and city list, and the zone/province/city/district tree. Sample regions in standin/city-regions.tsv
 * (type zone, province, city or area; each row names its zone, province and city).
 */
public class CityStandIn {
	/** The row field that names a row's ancestor at each level: zone, province, city, area. */
	private static final List<String> LEVELS = Arrays.asList("zone", "province", "city", "area");
	private static final String[] LEVEL_FIELD = { "zone", "province", "city", "name" };

	public static void register() {
		List<Map<String, String>> rows = MapDataServer.load("city-regions");
		MapDataServer.register("getCityByCode", r -> {
			for (Map<String, String> row : rows) {
				if (row.get("code").equals(r.get("c"))) {
					return regionMap(row, r);
				}
			}
			return new HashMap<String, String>();
		});
		MapDataServer.register("getCityByName", r -> {
			Map<String, String> row = byName(rows, r.get("t"), r.get("n"));
			return row == null ? new HashMap<String, String>() : regionMap(row, r);
		});
		MapDataServer.register("getCityList", r -> {
			List<SerializeForProvince> provinces = new ArrayList<SerializeForProvince>();
			int id = 0;
			for (Map<String, String> pro : of(rows, "province")) {
				SerializeForProvince p = new SerializeForProvince();
				p.setName(pro.get("name"));
				p.setCityList(new ArrayList<Map<String, String>>());
				for (Map<String, String> c : of(rows, "city")) {
					if (c.get("province").equals(pro.get("name"))) {
						Map<String, String> m = new HashMap<String, String>();
						m.put("id", String.valueOf(++id));
						copy(c, m, "code:c name:n lon:lo lat:la cs:cs en:en ln:l pn:p province:pr zone:z zoom:zm sn:sn bt:bus");
						p.getCityList().add(m);
					}
				}
				provinces.add(p);
			}
			return provinces;
		});
		MapDataServer.register("getCityListByName", r -> zoneTree(rows, r));
		MapDataServer.register("getCityInfoBySN", r -> {
			SerializeForCityShortName sn = new SerializeForCityShortName();
			if (r.get("n") == null) {
				sn.setCityMap(new HashMap<String, String>());
				for (Map<String, String> c : of(rows, "city")) {
					sn.getCityMap().put(c.get("code"), c.get("cs") + "," + c.get("pn").substring(0, 1).toUpperCase());
				}
				return sn;
			}
			for (Map<String, String> c : of(rows, "city")) {
				if (c.get("cs").equalsIgnoreCase(r.get("n"))) {
					sn.setCityName(c.get("name"));
					return sn;
				}
			}
			return null;
		});
	}

	/** The by-code/by-name answer; names with d=1, the summary with s=1 (by code: with d=1). */
	private static HashMap<String, String> regionMap(Map<String, String> row, MapDataServer.Request r) {
		HashMap<String, String> m = new HashMap<String, String>();
		copy(row, m, "code:c name:n zoom:z type:t lon:lo lat:la minlon:nlo minlat:nla maxlon:xlo maxlat:xla bt:bt province:p zone:zo");
		if ("1".equals(r.get("d"))) {
			copy(row, m, "ln:ln sn:sn cs:csn en:en pn:pn on:on");
		}
		if ("1".equals(r.get("s", r.get("d")))) {
			m.put("s", row.get("s"));
		}
		return m;
	}

	/** Zones down to the named region (t, n; every region of type t when n is blank), then d levels below it. */
	private static List<SerializeForZoneList> zoneTree(List<Map<String, String>> rows, MapDataServer.Request r) {
		int level = LEVELS.indexOf(r.get("t"));
		int depth = level + r.num("d", 0);
		List<Map<String, String>> targets = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : of(rows, r.get("t"))) {
			if (r.get("n") == null || r.get("n").equals(row.get("name")) || r.get("n").equals(row.get("ln"))) {
				targets.add(row);
			}
		}
		List<SerializeForZoneList> zones = new ArrayList<SerializeForZoneList>();
		for (Map<String, String> z : of(rows, "zone")) {
			if (!included(z, 0, level, depth, targets)) {
				continue;
			}
			SerializeForZoneList zone = new SerializeForZoneList();
			info(z, zone::addInfo2Map, "");
			for (Map<String, String> p : children(rows, "province", "zone", z)) {
				if (!included(p, 1, level, depth, targets)) {
					continue;
				}
				SerializeForProvinceList pro = new SerializeForProvinceList();
				info(p, pro::addInfo2Map, "zone:zo");
				for (Map<String, String> c : children(rows, "city", "province", p)) {
					if (!included(c, 2, level, depth, targets)) {
						continue;
					}
					SerializeForCityList city = new SerializeForCityList();
					info(c, city::addInfo2Map, "zone:zo code:c province:p bt:bt");
					city.addInfo2Map("is", String.valueOf("1".equals(c.get("bt"))));
					for (Map<String, String> a : children(rows, "area", "city", c)) {
						if (included(a, 3, level, depth, targets)) {
							Map<String, String> district = new HashMap<String, String>();
							info(a, district::put, "zone:zo province:p city:c");
							city.addDistrict(district);
						}
					}
					pro.addCity(city);
				}
				zone.addProvince(pro);
			}
			zones.add(zone);
		}
		return zones;
	}

	/** Above the asked level: an ancestor of a target; from it down to depth: a target or below one. */
	private static boolean included(Map<String, String> row, int rowLevel, int level, int depth,
			List<Map<String, String>> targets) {
		for (Map<String, String> t : targets) {
			if (rowLevel < level ? row.get("name").equals(t.get(LEVEL_FIELD[rowLevel]))
					: rowLevel <= depth && t.get("name").equals(row.get(LEVEL_FIELD[level]))) {
				return true;
			}
		}
		return false;
	}

	private interface Put {
		void put(String key, String value);
	}

	private static void info(Map<String, String> row, Put put, String extra) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		copy(row, m, "name:n zoom:z lon:lo lat:la maxlon:maxlo maxlat:maxla minlon:minlo minlat:minla "
				+ "cs:cn en:en ln:ln on:on pn:pn sn:sn s:s " + extra);
		for (Map.Entry<String, String> e : m.entrySet()) {
			put.put(e.getKey(), e.getValue());
		}
	}

	/** Copies row fields into m under wire keys, given as "field:key field:key ...". */
	private static void copy(Map<String, String> row, Map<String, String> m, String fieldKeys) {
		for (String fk : fieldKeys.trim().split(" +")) {
			String[] p = fk.split(":");
			m.put(p[1], row.get(p[0]));
		}
	}

	private static List<Map<String, String>> of(List<Map<String, String>> rows, String type) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : rows) {
			if (row.get("type").equals(type)) {
				list.add(row);
			}
		}
		return list;
	}

	private static List<Map<String, String>> children(List<Map<String, String>> rows, String type, String field,
			Map<String, String> parent) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : of(rows, type)) {
			if (row.get(field).equals(parent.get("name"))) {
				list.add(row);
			}
		}
		return list;
	}

	/** A region by name or full name; an area also as "city_district", as keyword search asks. */
	static Map<String, String> byName(List<Map<String, String>> rows, String type, String name) {
		String[] cityArea = name.split("_", 2);
		for (Map<String, String> row : of(rows, type)) {
			if (row.get("name").equals(name) || row.get("ln").equals(name) || cityArea.length == 2
					&& cityArea[1].equals(row.get("name")) && cityArea[0].startsWith(row.get("city"))) {
				return row;
			}
		}
		return null;
	}
}
