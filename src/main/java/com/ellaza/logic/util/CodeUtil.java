/*
 * Turns latitude and longitude pairs into encoded strings and back, through a codec that takes one
 * shared key built once when the class loads. Each encode overload passes its input on to the
 * single-point encode, except the multi-point string form, which calls the codec itself. When
 * customer is 1, one overload asks a remote HTTP service instead. decode gives {0,0} where encode
 * would give an empty string.
 */
package com.ellaza.logic.util;

import com.airversal.avmserver.MapCodec;
import com.ellaza.util.MapbarKey;

public class CodeUtil {
	protected static final String KEY = new MapbarKey().toString();

	
	/**
	 * 单点经纬度编码
	 * @param lat
	 * @param lon
	 * @return
	 */
	public static String encode(double lat, double lon) {
		// A zero latitude or longitude counts as no point, so it yields an empty string instead of
		// a code.
		if (lat == 0 || lon == 0) {
			return "";
		}
		return MapCodec.encode(lat, lon, KEY);
	}
	
	/**
	 * 编码
	 * @param latlon
	 * @return
	 */
	public static String encode(double[] latlon) {
		if (latlon == null) {
			return "";
		}
		// Index 0 is latitude and index 1 is longitude.
		return encode(latlon[0], latlon[1]);
	}

	/**
	 * 编码  是否走后台接口
	 * @param latlon
	 * @param customer
	 * @return
	 */
	public static String encode(double[] latlon, Integer customer) {
		if(latlon==null) {
			return "";
		}
		// A null customer counts as 0, which takes the local codec path.
		customer = customer == null ? 0 : customer;
		if (customer == 1) {
			// The remote path appends "lat,lon" to the URL configured under "encodeLatLon". A null
			// response is passed on as null, and any other response is trimmed.
			String strlatlon = latlon[0] + "," + latlon[1];
			String encodeLatLon = HttpUtil.httpGetText(ResourceUtil.getUrl("encodeLatLon") + strlatlon);
			return encodeLatLon == null ? null : encodeLatLon.trim();
		} else {
			return encode(latlon);
		}
	}
	
	/**
	 * 支持多个点的编码
	 * @param latLonStr lat,lon;lat,lon...
	 * @return
	 */
	public static String encode(String latLonStr) {
		latLonStr = StringUtil.replaceNull(latLonStr);
		StringBuffer sbLatLon = new StringBuffer();
		String[] latlons = null;
		try {
			latlons = latLonStr.split(";");
			for (int i = 0; i < latlons.length; i++) {
				if(latlons[i]==null||latlons[i].length() == 0) {
					continue;
				}
				String[] latloni = latlons[i].split(",");
				Double dLat = NumberUtil.toDouble(latloni[0], 0.0);
				Double dLon = NumberUtil.toDouble(latloni[1], 0.0);
				String strLatlon = MapCodec.encode(dLat, dLon, KEY);
				sbLatLon.append(strLatlon);
				// Codes are joined with commas, so "39.9,116.4;31.2,121.5" yields two codes with
				// one comma between them.
				if (i < latlons.length - 1) {
					sbLatLon.append(",");
				}
			}
		} catch (Exception e) {
			return sbLatLon.toString();
		}catch (Throwable e ) {
			return sbLatLon.toString();
		}
		return sbLatLon.toString();
	}
	
	public static double[] decode(String strLatLon) {
		if (StringUtil.isEmpty(strLatLon)) {
			return new double[] { 0, 0 };
		}
		try {
			return MapCodec.decode(strLatLon, KEY);
		} catch (Exception e) {
			return new double[] { 0, 0 };
		}
	}
}
