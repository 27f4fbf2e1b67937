package com.airversal.avmserver;

/**
 * Stand-in for the outside coordinate codec (com.airversal.avmserver.MapCodec), written from its
 * callers in CodeUtil: a keyed code of a latitude and longitude that decode turns back.
 * Each coordinate, in millionths of a degree, is mixed with the key and written as 8 hex digits.
 */
public class MapCodec {

	public static String encode(double lat, double lon, String key) {
		int k = key.hashCode();
		int a = (int) Math.round(lat * 1000000) ^ k;
		int b = (int) Math.round(lon * 1000000) ^ Integer.rotateLeft(k, 13);
		return String.format("%08X%08X", a, b);
	}

	/**
	 * @return {lat, lon}
	 */
	public static double[] decode(String code, String key) {
		if (code.length() != 16) {
			throw new IllegalArgumentException("bad code: " + code);
		}
		int k = key.hashCode();
		int a = (int) Long.parseLong(code.substring(0, 8), 16) ^ k;
		int b = (int) Long.parseLong(code.substring(8), 16) ^ Integer.rotateLeft(k, 13);
		return new double[] { a / 1000000.0, b / 1000000.0 };
	}
}
