/*
 * Looks up the cities that match an address by sending a framed text request over a socket and
 * reading city names from the reply. A header padded to 128 bytes is followed by the query text
 * from QueryForAdr, and the reply line after "citylist" is split on commas into ResultForCity
 * entries. Results go into the shared search cache, keyed by class name plus query text; appending
 * queryObj on set calls the same toString used on get.
 */
package com.ellaza.logic.geocoding;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.city.ResultForCity;
import com.ellaza.logic.util.ResourceUtil;
import com.ellaza.logic.util.SocketUtil;

/**
 * 地址解析辅助类
 */
public class GeoCity implements IGeoCity {
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	/***** 地址解析查询对象 */
	private QueryForAdr queryObj;

	/**
	 * 构造查询对象实例
	 * 
	 * @param queryObj
	 *            地址解析查询对象
	 */
	protected GeoCity(QueryForAdr queryObj) {
		this.queryObj = queryObj;
	}

	private static String IP = ResourceUtil.getUrl("citysbyadr_ip");

	/**
	 * Read once at class load; if the port setting isn't a number, parseInt throws and the class
	 * fails to initialize.
	 */
	private static int port = Integer.parseInt(ResourceUtil.getUrl("geocitybyadr_port"));

	// 根据地址返回城市列表信息
	@Override
	public ResultForCitys getCitysByAdd() {
		if (null == queryObj || !queryObj.validate()) {
			throw new NullPointerException("逆地理搜索查询对象无效.");
		}

		ResultForCitys cityObjs = (ResultForCitys) cache.get(
				getClass().getName() + queryObj.toString());
		if (null != cityObjs) {
			return cityObjs;
		}
		cityObjs = new ResultForCitys();
		try {
			// Attr carries the body size in UTF-8 bytes, not characters: an address of four
			// Chinese characters gives 5 + 12 + 1 = 18.
			int blen = queryObj.toString().getBytes("UTF-8").length;
			StringBuilder shead = new StringBuilder();
			shead.append("MSDT/1.0 200\n");
			shead.append("Attr:" + blen + "\n");
			shead.append("Body:0\n");
			shead.append("Type:OTHER\n");

			int hlen = shead.toString().getBytes("UTF-8").length;
			// With Attr:18 the four header lines take 13 + 8 + 7 + 11 = 39 bytes, so 89 newlines
			// pad the header to 128; a header already at 128 or more is sent as is.
			if (hlen < 128) {
				for (int i = 0; i < 128 - hlen; i++) {
					shead.append("\n");
				}
			}

			byte[] res = SocketUtil.getResponse(SocketUtil.getSocket(IP, port),
					(shead.append(queryObj.toString())).toString().getBytes(
							"UTF-8"));
			String[] msg = null;
			if (res != null) {
				msg = new String(res, "UTF-8").split("\n");
			}

			for (int i = 0; i < msg.length; i++) {
				if (msg[i].startsWith("citylist")&& msg[i + 1] != null
						&& msg[i + 1].length() != 0) {
					// A reply line "A,B" after citylist yields two entries named A and B, in that
					// order.
					String[] city = msg[i + 1].trim().split(",");
					if (city != null && city.length > 0) {
						for (int k = 0; k < city.length; k++) {
							ResultForCity rfc = new ResultForCity();
							rfc.setName(city[k]);
							cityObjs.addObject(rfc);
						}
					}
				}

			}
		} catch (Exception e) {
			// A failed lookup gives an empty list, uncached, so the next call asks again.
			e.printStackTrace();
			return new ResultForCitys();
		}
		// An empty list from a good reply is cached, so the same query is not sent again.
		cache.set(getClass().getName() + queryObj, cityObjs);
		return cityObjs;
	}
}
