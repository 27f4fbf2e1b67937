/*
 * Turns signed ints into short printable strings and back. The sign is folded into the low bit,
 * then the bits go out five at a time, lowest group first, with 0x20 marking that another group
 * follows.
 */
package com.ellaza.logic.code;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字编码：有符号整数按5位一组、低位在前编码为可打印字符(63~126)，
 * 除最后一组外每组加0x20，编码自带分隔，不含逗号
 */
public class NumeralCoder {

	/**
	 * 有符号整数编码
	 */
	public static String encodeNumber(int num) {
		long value = (long) num << 1;
		if (num < 0) {
			value = ~value;
		}
		value &= 0xFFFFFFFFL;
		StringBuilder sb = new StringBuilder();
		while (value >= 0x20) {
			// For example, 17 gives value 34, which emits 'a' (2 plus the 0x20 flag, plus 63) and
			// then '@' for the remaining 1, giving "a@". -1 gives 1, giving "@".
			sb.append((char) ((0x20 | (value & 0x1f)) + 63));
			value >>= 5;
		}
		sb.append((char) (value + 63));
		return sb.toString();
	}

	/**
	 * 整数编码，与decodeInt互逆
	 */
	public static String encodeInt(int num) {
		return encodeNumber(num);
	}

	/**
	 * 解码所有整数；遇到无效字符或不完整的编码即停止，返回已解出的数
	 */
	public static List<Integer> decodeInt(String str) {
		List<Integer> nums = new ArrayList<Integer>();
		long value = 0;
		int shift = 0;
		// Stopping at shift 35 means at most seven characters are read for one number, enough for
		// the 32 masked bits.
		for (int i = 0; i < str.length() && shift < 35; i++) {
			int b = str.charAt(i) - 63;
			if (b < 0 || b > 63) {
				break;
			}
			value |= (long) (b & 0x1f) << shift;
			shift += 5;
			if (b < 0x20) {
				int num = (int) value;
				nums.add((num & 1) != 0 ? ~(num >>> 1) : num >>> 1);
				value = 0;
				shift = 0;
			}
		}
		return nums;
	}
}
