package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.ellaza.logic.search.SerializableForBoundlatlon;
import com.ellaza.logic.search.SerializeForPoiDetailItem;
import com.ellaza.logic.search.SerializeForPoiDetailMenu;
import com.ellaza.logic.search.SerializeForPoiDetailMenuItem;
import com.ellaza.logic.search.SerializeForPoiDetails;
import com.ellaza.logic.search.SerializeForPoiNameList;
import com.ellaza.logic.search.SerializeForPoiSearch;
import com.ellaza.logic.search.SerializeForPoiTopic;
import com.ellaza.logic.search.qas.SerializeForQasByKeyword;
import com.ellaza.logic.search.spellCorrection.SerializeForSpellCorrection;
import com.ellaza.logic.util.MapUtil;
import standin.MapDataServer.Request;

/**
 * Stand-in for the POI search services (package com.ellaza.logic.search): keyword, rect, topic
 * and nearby search, POI by id, name lists, POI details, topic keywords, QAS answers, spelling
 * corrections, district encyclopedia entries, city bounds and the per-city counts of a keyword
 * (the suggest rows of a keyword without hits come from SuggestStandIn). Answers are computed from the request and standin/search-*.tsv.
 */
public class SearchStandIn {
	private static final List<Map<String, String>> POIS = MapDataServer.load("search-pois");

	public static void register() {
		MapDataServer.register("getPoiByKeyword", r -> page(r, find(r.get("c"), r.get("k"), null), "pn", "rn"));
		MapDataServer.register("getPoiByRectKeyword", r -> page(r, inBox(r, find(r.get("c"), r.get("k"), null)), "pn", "rn"));
		MapDataServer.register("getPoiByTopic_obj", r -> page(r, find(r.get("c"), null, usrCondition(r)), "pn", "rn"));
		MapDataServer.register("getNearPoiByLonLat", SearchStandIn::nearby);
		MapDataServer.register("getNearTopicPoiByLonLat", SearchStandIn::nearby);
		MapDataServer.register("isTopicKeyWord_obj", r -> {
			for (Map<String, String> t : MapDataServer.load("search-topics")) {
				if (t.get("city").equals(r.get("c")) && t.get("keyword").equals(r.get("k"))) {
					return new SerializeForPoiTopic(true, t.get("usrCondition"));
				}
			}
			return new SerializeForPoiTopic(false, "");
		});
		MapDataServer.register("getSpellCorrect", r -> {
			SerializeForSpellCorrection answer = new SerializeForSpellCorrection(r.get("k"));
			Vector<String> spells = new Vector<String>();
			for (Map<String, String> s : MapDataServer.load("search-spells")) {
				if (s.get("keyword").equals(r.get("k"))) {
					spells.add(s.get("spell"));
				}
			}
			answer.setCorrection(!spells.isEmpty());
			answer.setSpells(spells);
			return answer;
		});
		MapDataServer.register("getQasByKeyword", SearchStandIn::qas);
		MapDataServer.register("getPoiByNid", SearchStandIn::nid);
		MapDataServer.register("getPoiNameByKeyword", SearchStandIn::nameList);
		MapDataServer.register("getPoiDetailByNid", SearchStandIn::details);
		MapDataServer.register("getBaikeDistrictInfo", r -> {
			for (Map<String, String> b : MapDataServer.load("search-baike")) {
				if (b.get("city").equals(r.get("city")) && b.get("district").equals(r.get("district"))) {
					return new HashMap<String, String>(b);
				}
			}
			return null;
		});
		MapDataServer.register("getCityBoundLatLonByKeyword", r -> {
			List<String> bounds = new ArrayList<String>();
			for (Map<String, String> b : MapDataServer.load("search-bounds")) {
				if (b.get("name").equals(r.get("name"))) {
					bounds.add(b.get("bound"));
				}
			}
			return bounds.isEmpty() ? null : new SerializableForBoundlatlon(bounds);
		});
		MapDataServer.register("getAllCountryDistribution", r -> {
			HashMap<String, Integer> counts = new HashMap<String, Integer>();
			for (Map<String, String> p : find(null, r.get("keyword"), null)) {
				counts.merge(p.get("c"), 1, Integer::sum);
			}
			return counts;
		});
	}

	/** POIs of the city (any city when null; "北京" is "北京市") matching the keyword and carrying the topic tag. */
	static List<Map<String, String>> find(String city, String keyword, String tag) {
		List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
		for (Map<String, String> p : POIS) {
			if ((city == null || p.get("c").equals(city) || p.get("c").equals(city + "市")) && (keyword == null || matches(p, keyword))
					&& (tag == null || p.get("tags").contains(tag))) {
				hits.add(new HashMap<String, String>(p));
			}
		}
		return hits;
	}

	private static boolean matches(Map<String, String> p, String keyword) {
		return p.get("n").contains(keyword) || p.get("ks").contains(keyword) || p.get("t").equals(keyword);
	}

	private static String usrCondition(Request r) {
		for (String part : r.get("tp", "").split("\\|")) {
			if (part.startsWith("usrCondition=")) {
				return part.substring("usrCondition=".length());
			}
		}
		return "";
	}

	private static List<Map<String, String>> inBox(Request r, List<Map<String, String>> pois) {
		List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
		for (Map<String, String> p : pois) {
			double lon = Double.parseDouble(p.get("lo")), lat = Double.parseDouble(p.get("la"));
			if (Math.min(r.num("lulon", 0.0), r.num("rulon", 0.0)) <= lon && lon <= Math.max(r.num("lulon", 0.0), r.num("rulon", 0.0))
					&& Math.min(r.num("lulat", 0.0), r.num("rulat", 0.0)) <= lat && lat <= Math.max(r.num("lulat", 0.0), r.num("rulat", 0.0))) {
				hits.add(p);
			}
		}
		return hits;
	}

	/** One page of the hits; the centre is the POI named as the keyword, else the first hit. */
	private static SerializeForPoiSearch page(Request r, List<Map<String, String>> hits, String pn, String rn) {
		SerializeForPoiSearch answer = new SerializeForPoiSearch();
		String keyword = r.get("k", r.get("kt"));
		answer.setKeyword(keyword);
		answer.setCity(r.get("c"));
		int rows = Math.max(1, r.num(rn, 10)), pageNum = Math.max(1, r.num(pn, 1));
		answer.setNTotalPoiCount(hits.size());
		answer.setNPage((hits.size() + rows - 1) / rows);
		answer.setHaveMore(pageNum < answer.getNPage());
		double minLon = 0, minLat = 0, maxLon = 0, maxLat = 0;
		for (Map<String, String> p : MapDataServer.page(hits, pageNum, rows)) {
			answer.addPoi(p);
			double lon = Double.parseDouble(p.get("lo")), lat = Double.parseDouble(p.get("la"));
			boolean first = answer.getPoiList().size() == 1;
			minLon = first ? lon : Math.min(minLon, lon);
			minLat = first ? lat : Math.min(minLat, lat);
			maxLon = first ? lon : Math.max(maxLon, lon);
			maxLat = first ? lat : Math.max(maxLat, lat);
			if (first || p.get("n").equals(keyword)) {
				answer.setQueryLocationName(p.get("n"));
				answer.setQuerycenterLon(lon);
				answer.setQuerycenterLat(lat);
			}
		}
		answer.setNNumOfPoisCurrPage(answer.getPoiList().size());
		if (!answer.getPoiList().isEmpty()) {
			answer.addLocationQuery(minLon);
			answer.addLocationQuery(minLat);
			answer.addLocationQuery(maxLon);
			answer.addLocationQuery(maxLat);
		}
		return answer;
	}

	/** POIs of the city within rg metres of lo/la matching the topic if given, else kt; nearest first. */
	private static SerializeForPoiSearch nearby(Request r) {
		double lon = r.num("lo", 0.0), lat = r.num("la", 0.0);
		String tag = r.get("tp") == null ? null : usrCondition(r);
		List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
		for (Map<String, String> p : find(r.get("c"), tag == null ? r.get("kt") : null, tag)) {
			double plon = Double.parseDouble(p.get("lo")), plat = Double.parseDouble(p.get("la"));
			double d = MapUtil.getDistance(lon, lat, plon, plat);
			if (d <= r.num("rg", 999)) {
				p.put("d", String.valueOf((int) d));
				p.put("dr", MapUtil.getDirection(lon, lat, plon, plat));
				hits.add(p);
			}
		}
		hits.sort((a, b) -> Integer.parseInt(a.get("d")) - Integer.parseInt(b.get("d")));
		return page(r, hits, "pn", "rn");
	}

	/** The QAS row of the keyword; a keyword without one is a plain keyword search (qaskeyword). */
	private static SerializeForQasByKeyword qas(Request r) {
		SerializeForQasByKeyword answer = new SerializeForQasByKeyword(true, r.get("c"), r.get("k"));
		answer.setQaskeyword(true);
		for (Map<String, String> q : MapDataServer.load("search-qas")) {
			if (q.get("keyword").equals(r.get("k"))) {
				answer.setQascity(q.get("qascity"));
				answer.setTripletCity(q.get("qascity"));
				answer.setTripletDistrict(q.get("district"));
				answer.setQuery(q.get("query"));
				answer.setQaskeyword(Boolean.parseBoolean(q.get("qaskeyword")));
			}
		}
		return answer;
	}

	/** The POI of the id, with its details when all=1; null for an unknown id. */
	private static HashMap<String, String> nid(Request r) {
		for (Map<String, String> p : POIS) {
			if (p.get("p").equals(r.get("id"))) {
				HashMap<String, String> answer = new HashMap<String, String>();
				answer.put("p", p.get("p"));
				answer.put("n", p.get("n"));
				answer.put("isp", "0");
				if ("1".equals(r.get("all"))) {
					answer.put("all", "1");
					for (String k : new String[] { "a", "c", "ph", "t", "lo", "la", "ks", "ib", "ds", "photo" }) {
						answer.put(k, p.get(k));
					}
					answer.put("bn", p.get("b"));
					answer.put("is", p.get("sp"));
				}
				return answer;
			}
		}
		return null;
	}

	/** Start (qt 0/1) and end (qt 0/2) candidates: POIs of oc/dc whose name contains on/dn. */
	private static SerializeForPoiNameList nameList(Request r) {
		SerializeForPoiNameList answer = new SerializeForPoiNameList();
		String qt = r.get("qt", "0");
		if (!"2".equals(qt) && r.get("on") != null) {
			answer.setStartCity(r.get("oc"));
			answer.setStartKeyword(r.get("on"));
			List<Map<String, String>> hits = find(r.get("oc"), r.get("on"), null);
			answer.setStartTotal(hits.size());
			for (Map<String, String> p : MapDataServer.page(hits, r.num("pns", 1), r.num("rns", 10))) {
				answer.addPoiStart(nameEntry(p));
			}
		}
		if (!"1".equals(qt) && r.get("dn") != null) {
			answer.setEndCity(r.get("dc"));
			answer.setEndKeyword(r.get("dn"));
			List<Map<String, String>> hits = find(r.get("dc"), r.get("dn"), null);
			answer.setEntTotal(hits.size());
			for (Map<String, String> p : MapDataServer.page(hits, r.num("pne", 1), r.num("rne", 10))) {
				answer.addPoiEnd(nameEntry(p));
			}
		}
		return answer;
	}

	private static Map<String, String> nameEntry(Map<String, String> p) {
		Map<String, String> e = new HashMap<String, String>();
		e.put("n", p.get("n"));
		e.put("ll", p.get("lo") + "," + p.get("la"));
		e.put("id", p.get("p"));
		e.put("t", p.get("t"));
		e.put("is", String.valueOf("公交车站".equals(p.get("t"))));
		e.put("a", p.get("a"));
		e.put("c", p.get("c"));
		return e;
	}

	/** The detail menus of the POI n, grouped by menu and item; null when it has none. */
	private static SerializeForPoiDetails details(Request r) {
		Map<String, SerializeForPoiDetailMenu> menus = new LinkedHashMap<String, SerializeForPoiDetailMenu>();
		Map<String, SerializeForPoiDetailMenuItem> items = new HashMap<String, SerializeForPoiDetailMenuItem>();
		for (Map<String, String> d : MapDataServer.load("search-details")) {
			if (!d.get("pid").equals(r.get("n"))) {
				continue;
			}
			SerializeForPoiDetailMenu menu = menus.get(d.get("menu"));
			if (menu == null) {
				menu = new SerializeForPoiDetailMenu();
				menu.setName(d.get("menu"));
				menus.put(d.get("menu"), menu);
			}
			SerializeForPoiDetailMenuItem item = items.get(d.get("menu") + "/" + d.get("item"));
			if (item == null) {
				item = new SerializeForPoiDetailMenuItem();
				item.setName(d.get("item"));
				item.setType(d.get("type"));
				item.setUrl(d.get("url"));
				items.put(d.get("menu") + "/" + d.get("item"), item);
				menu.addObject(item);
			}
			SerializeForPoiDetailItem detail = new SerializeForPoiDetailItem();
			detail.setTitle(d.get("title"));
			detail.setContent(d.get("content"));
			detail.setRefurl(d.get("refurl"));
			detail.setScontent(d.get("scontent"));
			detail.setSurl(d.get("surl"));
			detail.setId(d.get("id"));
			item.addObject(detail);
		}
		if (menus.isEmpty()) {
			return null;
		}
		SerializeForPoiDetails answer = new SerializeForPoiDetails();
		for (SerializeForPoiDetailMenu menu : menus.values()) {
			answer.addObject(menu);
		}
		return answer;
	}
}
