/*
 * Null-tolerant string helpers: null to empty, a blank test, and removal of CR, LF and tab.
 */
package com.ellaza.logic.util;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * null转为空串
	 */
	public static String replaceNull(String str) {
		return str == null ? "" : str;
	}

	/**
	 * null、空串或只有空白时为true
	 */
	public static boolean isEmpty(String str) {
		// trim drops every char up to U+0020, so a string of only spaces or tabs counts as empty.
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 去掉换行、回车和制表符，null仍返回null
	 */
	public static String specialCharFilter(String str) {
		return str == null ? null : str.replaceAll("[\\r\\n\\t]", "");
	}
}
