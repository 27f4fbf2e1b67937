/*
 * Parses a trimmed string as a double, returning the given default on any failure.
 */
package com.ellaza.logic.util;

/**
 * 数字转换
 */
public class NumberUtil {

	/**
	 * 转为double，null、空串或格式错误时返回默认值
	 */
	public static double toDouble(String str, double def) {
		try {
			// A null str fails at trim with NullPointerException, which is caught like a malformed
			// number.
			return Double.parseDouble(str.trim());
		} catch (Exception e) {
			return def;
		}
	}
}
