package standin;

import java.util.List;
import java.util.Map;

import com.ellaza.logic.ip.SerializeForCityInfo;
import com.ellaza.logic.lonlat.LonLat;

/**
 * Stand-in for the IP-to-city service: the city whose address range in standin/ip-ranges.tsv holds
 * the asked IP (none: no answer).
 */
public class IpStandIn {

	public static void register() {
		List<Map<String, String>> ranges = MapDataServer.load("ip-ranges");
		MapDataServer.register("getCityInfoByIp", r -> {
			long ip = number(r.get("ip", ""));
			for (Map<String, String> range : ranges) {
				if (number(range.get("from")) <= ip && ip <= number(range.get("to"))) {
					SerializeForCityInfo info = new SerializeForCityInfo();
					info.setName(range.get("name"));
					info.setEnName(range.get("enName"));
					info.setProvince(range.get("province"));
					info.setLonLat(LonLat.encode(range.get("lon"), range.get("lat")));
					info.setZoom(Integer.parseInt(range.get("zoom")));
					return info;
				}
			}
			return null;
		});
	}

	/** The dotted address as a number; -1 when it is not one. */
	private static long number(String ip) {
		String[] parts = ip.split("\\.");
		if (parts.length != 4) {
			return -1;
		}
		long n = 0;
		for (String p : parts) {
			n = n * 256 + Integer.parseInt(p.trim());
		}
		return n;
	}
}
