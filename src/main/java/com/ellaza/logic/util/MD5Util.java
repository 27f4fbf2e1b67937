/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * digits.
 */
package com.ellaza.logic.util;

import java.security.MessageDigest;

/**
 * MD5摘要
 */
public class MD5Util {

	/**
	 * 字符串UTF-8字节的MD5，32位十六进制小写
	 */
	public static String getMD5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff keeps a negative byte such as -1 as "ff" instead of a
				// sign-extended "ffffffff".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Checked failures are rethrown unchecked, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}
}
