package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ellaza.logic.channels.yellowpage.SerializeForYellowPage;

/**
 * Stand-in for the yellow-page services: getYellowPageDetail answers a city's categories (with
 * their sub-categories) when the query names no type and no keyword, else the city's entries of
 * that type or sub-type and keyword, paged; getYellowPageDetailByNid answers one entry. Data:
 * standin/yellowpage-categories.tsv and yellowpage-entries.tsv.
 */
public class YellowPageStandIn {

	public static void register() {
		List<Map<String, String>> categories = MapDataServer.load("yellowpage-categories");
		List<Map<String, String>> entries = MapDataServer.load("yellowpage-entries");

		MapDataServer.register("getYellowPageDetail", r -> {
			SerializeForYellowPage s = new SerializeForYellowPage();
			List<Map<String, String>> inCity = ChannelsStandIn.where(entries, "city", r.get("c"));
			String type = r.get("t");
			if (type == null && r.get("k") == null) {
				for (Map<String, String> c : categories) {
					if (!ChannelsStandIn.where(inCity, "py_type", c.get("py_type")).isEmpty()) {
						Map<String, String> m = new HashMap<String, String>();
						m.put("cn_type", c.get("cn_type"));
						m.put("py_type", c.get("py_type"));
						for (String sub : c.get("subs").split(",")) {
							m.put(sub.split(":")[0], sub.split(":")[1]);
						}
						s.addObject(m);
					}
				}
				s.setTotalRows(s.size());
				s.setTotalPage(1);
				return s;
			}
			List<Map<String, String>> found = new ArrayList<Map<String, String>>();
			for (Map<String, String> e : inCity) {
				if ((type == null || type.equals(e.get("py_type")) || type.equals(e.get("sub_type")))
						&& ChannelsStandIn.contains(e, r.get("k"), "name", "address")) {
					found.add(e);
				}
			}
			int rn = Math.max(r.num("rn", 10), 1);
			s.setTotalRows(found.size());
			s.setTotalPage((found.size() + rn - 1) / rn);
			s.addObjList(MapDataServer.page(found, r.num("pn", 1), rn));
			return s;
		});
		MapDataServer.register("getYellowPageDetailByNid", r -> {
			List<Map<String, String>> found = ChannelsStandIn.where(entries, "nid", r.get("nid", ""));
			return found.isEmpty() ? new HashMap<String, String>() : found.get(0);
		});
	}
}
