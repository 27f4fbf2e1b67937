package standin;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the base-map overlay service: the features of the asked layer in the asked city from
 * standin/maplet-layers.tsv, as text "name,lon,lat;name,lon,lat" ("" when there are none).
 */
public class MapletStandIn {

	public static void register() {
		List<Map<String, String>> features = MapDataServer.load("maplet-layers");
		MapDataServer.register("getSuperposeLayer", r -> {
			StringBuilder layer = new StringBuilder();
			for (Map<String, String> f : features) {
				if (f.get("city").equals(r.get("city")) && f.get("layer").equals(r.get("layer"))) {
					layer.append(layer.length() > 0 ? ";" : "").append(f.get("name")).append(',')
							.append(f.get("lon")).append(',').append(f.get("lat"));
				}
			}
			return layer.toString();
		});
	}
}
