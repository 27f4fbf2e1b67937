/*
 * Resolves a city plus optional name and address to one encoded coordinate by sending a framed
 * text request over a socket, with the same framing GeoCity uses, and reading lat, lon and level
 * values from the reply lines. When outGb is "02" the coordinate is converted with MapCodec before
 * encoding. Results, including empty ones for coarse matches, go into the shared search cache
 * under class name, query text and outGb.
 */
package com.ellaza.logic.geocoding;

import com.ellaza.home.codec.MapCodec;
import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.ResourceUtil;
import com.ellaza.logic.util.SocketUtil;

public class GeoCoding implements IGeoCoding {

	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	/***** 地址解析查询对象 */
	private QueryForGeo queryObj;

	/**
	 * 构造查询对象实例
	 * 
	 * @param queryObj
	 *            地址解析查询对象
	 */
	protected GeoCoding(QueryForGeo queryObj) {
		this.queryObj = queryObj;
	}

	private static String IP = ResourceUtil.getUrl("geocoding_ip");

	private static int port = Integer.parseInt(ResourceUtil.getUrl("geocoding_port"));

	@Override
	public ResultForGeo getLonLat() {
		if (null == queryObj || !queryObj.validate()) {
			throw new NullPointerException("逆地理搜索查询对象无效.");
		}
		// outGb is not part of the query text, so it is added to the key to keep "02" and plain
		// results apart.
		ResultForGeo geoObj = (ResultForGeo) cache.get(getClass().getName() + queryObj.toString() + queryObj.getOutGb());
		if (null != geoObj) {
			return geoObj;
		}
		geoObj = new ResultForGeo();
		try {
			int blen = queryObj.toString().getBytes("UTF-8").length;
			StringBuilder shead = new StringBuilder();
			shead.append("MSDT/1.0 200\n");
			shead.append("Attr:" + blen + "\n");
			shead.append("Body:0\n");
			shead.append("Type:OTHER\n");

			int hlen = shead.toString().getBytes("UTF-8").length;
			if (hlen < 128) {
				for (int i = 0; i < 128 - hlen; i++) {
					shead.append("\n");
				}
			}

			byte[] res = SocketUtil.getResponse(SocketUtil.getSocket(IP, port),
					(shead.append(queryObj.toString())).toString().getBytes("UTF-8"));
			String[] msg = new String(res, "UTF-8").split("\n");
			// Stay 0 until a lat or lon line is read, so a reply missing one of them still leaves
			// an encoded point with 0 for the missing value.
			double dla = 0;
			double dlo = 0;

			for (int i = 0; i < msg.length; i++) {

				if (msg[i].startsWith("lat") && msg[i + 1] != null
						&& msg[i + 1].length() != 0) {
					dla = Double.parseDouble(msg[i + 1].trim());
				}

				if (msg[i].startsWith("lon") && msg[i + 1] != null
						&& msg[i + 1].length() != 0) {
					dlo = Double.parseDouble(msg[i + 1].trim());
				}
				// Re-encoded on every reply line from the values read so far; a reply lat, 39.9,
				// lon, 116.4 ends as LonLat.encode("116.4", "39.9"), longitude first.
				geoObj.setLonLat(LonLat.encode(dlo + "", dla + ""));
				if (queryObj.getOutGb() != null
						&& queryObj.getOutGb().equals("02")) {
					double[] xydec = MapCodec
							.encode(new double[] { dlo, dla });
					geoObj.setLonLat(LonLat.encode(xydec[0] + "",
							xydec[1] + ""));
				}

				if (msg[i].startsWith("level")) {
					if (msg[i + 1] != null && msg[i + 1].length() != 0) {
						geoObj.setScore(Double.parseDouble(msg[i + 1].trim()));
					} else
						geoObj.setScore(0.0);

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A failed lookup gives an empty result, uncached, so the next call asks again.
			return new ResultForGeo();
		}
		// A level above 10 is treated as too coarse: the result is replaced by an empty one, which
		// is still cached below.
		if (geoObj.getScore() > 10) {
			geoObj = new ResultForGeo();
		}
		cache.set(getClass().getName() + queryObj + queryObj.getOutGb(), geoObj);
		return geoObj;
	}
}
