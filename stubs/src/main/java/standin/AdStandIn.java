package standin;

import java.util.List;
import java.util.Map;

import com.ellaza.logic.adinfo.SerializableAdInfo;

/**
 * Stand-in for the ad service: the ad of standin/adinfo-ads.tsv for the asked city whose keyword
 * the asked keyword contains, with its on/off status (no such ad: status off).
 */
public class AdStandIn {

	public static void register() {
		List<Map<String, String>> ads = MapDataServer.load("adinfo-ads");
		MapDataServer.register("getAdinfoByCityAndKeyword", r -> {
			SerializableAdInfo ad = new SerializableAdInfo();
			for (Map<String, String> row : ads) {
				if (row.get("city").equals(r.get("city")) && r.get("keyword", "").contains(row.get("keyword"))) {
					ad.setStatus(Boolean.parseBoolean(row.get("status")));
					ad.setImgUrl(row.get("imgUrl"));
					ad.setTargeturl(row.get("targeturl"));
					break;
				}
			}
			return ad;
		});
	}
}
