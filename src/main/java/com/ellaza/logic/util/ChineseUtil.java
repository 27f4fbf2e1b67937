/*
 * Converts full-width characters in a string to their half-width ASCII forms, one char at a time
 * in a copied array.
 */
package com.ellaza.logic.util;

/**
 * 中文字符工具
 */
public class ChineseUtil {

	/**
	 * 全角转半角：全角字符FF01-FF5E转为ASCII，全角空格转为空格
	 */
	public static String DBC2SBC(String str) {
		char[] chars = str.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == '\u3000') {
				chars[i] = ' ';
			} else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
				// The full-width block sits 0xFEE0 above ASCII: 'Ａ' U+FF21 minus 0xFEE0 is 'A'
				// U+0041.
				chars[i] = (char) (chars[i] - 0xFEE0);
			}
		}
		return new String(chars);
	}
}
