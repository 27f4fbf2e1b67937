package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ellaza.suggest.buspri.BuspriSuggestResult;

/**
 * Stand-in for the suggest services: keyword (POI), city, traffic (road), bus line and bus station
 * suggest. Each returns up to count entries whose name starts with the keyword, in the given city.
 * Entries in standin/suggest-entries.tsv; the city suggest reads the cities of standin/city-regions.tsv.
 */
public class SuggestStandIn {

	public static void register() {
		List<Map<String, String>> entries = MapDataServer.load("suggest-entries");
		List<Map<String, String>> regions = MapDataServer.load("city-regions");
		MapDataServer.register("getSuggestKeyword", r -> {
			List<Map<String, String>> found = find(entries, "poi", r);
			if (!"true".equals(r.get("rmdupData"))) {
				List<String[]> rows = new ArrayList<String[]>();
				for (Map<String, String> e : found) {
					rows.add(new String[] { e.get("name"), e.get("city"), e.get("area"), e.get("nid"),
							e.get("lon") + "," + e.get("lat"), e.get("address") });
				}
				return rows;
			}
			// rmdupData=true: one entry per name, as the suggest server's row beans
			List<BuspriSuggestResult> rows = new ArrayList<BuspriSuggestResult>();
			Set<String> names = new HashSet<String>();
			for (Map<String, String> e : found) {
				if (names.add(e.get("name"))) {
					rows.add(new BuspriSuggestResult(e.get("city"), e.get("name"), e.get("area"), e.get("nid"),
							e.get("address"), Double.parseDouble(e.get("lon")), Double.parseDouble(e.get("lat"))));
				}
			}
			return rows;
		});
		MapDataServer.register("getCitySuggest", r -> {
			// isLetter=true: the cities whose pinyin starts with the letter; else by name or pinyin prefix
			String key = r.get("keyword", "");
			boolean letter = "true".equals(r.get("isLetter"));
			List<String[]> rows = new ArrayList<String[]>();
			for (Map<String, String> c : regions) {
				if ("city".equals(c.get("type")) && rows.size() < r.num("count", 10)
						&& (c.get("pn").startsWith(key.toLowerCase()) || !letter && c.get("name").startsWith(key))) {
					rows.add(new String[] { c.get("code"), c.get("en"), c.get("name"), c.get("zoom"), c.get("lat"),
							c.get("lon") });
				}
			}
			return rows;
		});
		MapDataServer.register("getSuggestTraffic", r -> {
			List<String[]> rows = new ArrayList<String[]>();
			for (Map<String, String> e : find(entries, "traffic", r)) {
				rows.add(new String[] { e.get("name"), e.get("city"), e.get("area"), e.get("lon"), e.get("lat"),
						e.get("zoom") });
			}
			return rows;
		});
		MapDataServer.register("getSuggestByline", r -> {
			List<String[]> rows = new ArrayList<String[]>();
			for (Map<String, String> e : find(entries, "line", r)) {
				rows.add(new String[] { e.get("name"), e.get("start"), e.get("end") });
			}
			return rows;
		});
		MapDataServer.register("getSuggestBystation", r -> {
			List<String[]> rows = new ArrayList<String[]>();
			for (Map<String, String> e : find(entries, "station", r)) {
				rows.add(new String[] { e.get("name"), e.get("area") });
			}
			return rows;
		});
	}

	/** Entries of the kind in the request's city (with or without 市) whose name starts with its keyword, at most count. */
	private static List<Map<String, String>> find(List<Map<String, String>> entries, String kind,
			MapDataServer.Request r) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> e : entries) {
			if (e.get("kind").equals(kind) && (e.get("city").equals(r.get("city")) || (e.get("city") + "市").equals(r.get("city")))
					&& e.get("name").startsWith(r.get("keyword", "")) && found.size() < r.num("count", 10)) {
				found.add(e);
			}
		}
		return found;
	}
}
