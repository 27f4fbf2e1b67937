/*
 * Static text helpers for merged route guidance. They expand road-code letters in a guide into
 * Chinese road-class words, drop repeated road names from an array or comma-separated text, and
 * strip direction phrases. Every replacement goes through String.replaceAll, so the patterns are
 * regular expressions. None of the methods keeps any state.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.util.ChineseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 路线合并用的工具方法: 去重, 删除方向, 替换简称
 */
public class ResultForRouteMergeUtil {
	/**
	 * 替换指引中的国省县市道简称
	 */
	public static String replaceGuide(String strGuide) {
		if (strGuide == null) {
			return strGuide;
		}
		// ChineseUtil.DBC2SBC runs before any matching, so the replacements below see its output
		// rather than the raw input.
		String guide = ChineseUtil.DBC2SBC(strGuide);
		if (guide.indexOf("G") > -1) {
			// Every G anywhere in the text is replaced, not only road codes: G60 becomes 国道60, and
			// the later passes turn S20 into 省道20. These letters hold no regex metacharacters, so
			// replaceAll acts as a plain replace.
			guide = guide.replaceAll("G", "国道");
		}
		if (guide.indexOf("S") > -1) {
			guide = guide.replaceAll("S", "省道");
		}
		if (guide.indexOf("X") > -1) {
			guide = guide.replaceAll("X", "县道");
		}
		if (guide.indexOf("Y") > -1) {
			guide = guide.replaceAll("Y", "市道");
		}
		// Runs after the single-letter passes, which never touch A, so A20 still matches here: A20
		// becomes 外环线A20, and A30 likewise becomes 郊环线A30 below.
		if (guide.indexOf("A20") > -1) {
			guide = guide.replaceAll("A20", "外环线A20");
		}
		if (guide.indexOf("A30") > -1) {
			guide = guide.replaceAll("A30", "郊环线A30");
		}
		return guide;
	}

	/**
	 * 去除重复的道路名称, 按各名称最后出现的位置排序
	 */
	public static String[] delDuplicate(String[] strRoads) {
		Map<String, Integer> map = new HashMap<String, Integer>();
		for (int i = 0; i < strRoads.length; i++) {
			// Later positions overwrite earlier ones, so each name keeps the index of its last
			// occurrence: for A,B,A the map holds A→2 and B→1.
			map.put(strRoads[i], i);
		}
		Iterator<Map.Entry<String, Integer>> iter = map.entrySet().iterator();
		List<DriveMergeSegmentComparatorList> list = new ArrayList<DriveMergeSegmentComparatorList>();
		while (iter.hasNext()) {
			Map.Entry<String, Integer> entry = iter.next();
			Object roadName = entry.getKey();
			int lastIndex = entry.getValue().intValue();
			DriveMergeSegmentComparatorList rscl = new DriveMergeSegmentComparatorList();
			rscl.setCompareValue(lastIndex);
			rscl.setObj(roadName);
			list.add(rscl);
		}
		int len = list == null ? 0 : list.size();
		Comparator<DriveMergeSegmentComparatorList> tc = new DriveMergeSegmentComparator();
		// HashMap iteration order is unspecified, so the output order comes only from
		// DriveMergeSegmentComparator applied to those last indexes.
		Collections.sort(list, tc);
		String[] delStr = new String[len];
		for (int i = 0; i < len; i++) {
			DriveMergeSegmentComparatorList rscl = list.get(i);
			delStr[i] = (String) rscl.getObj();
		}
		return delStr;
	}

	/**
	 * 去除逗号分隔的道路名称中的重复项
	 */
	public static String delDuplicate(String strRoads) {
		// String.split drops trailing empty strings, so "A,B," is handled as A,B; an empty input
		// splits to one empty name and yields an empty string, and a null input throws
		// NullPointerException.
		String[] str = delDuplicate(strRoads.split(","));
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length; i++) {
			sb.append(str[i]).append(",");
		}
		String strResult = "";
		// Strips the comma after the last name. When the split yields no names, as for the input
		// ",", nothing was appended and the empty string is returned.
		if (sb.toString().endsWith(",") == true) {
			strResult = sb.toString().substring(0, sb.toString().length() - 1);
		} else {
			strResult = sb.toString();
		}
		return strResult;
	}

	/**
	 * 替换字符串
	 * 
	 * @param strOriginal
	 *            源字符串
	 * @param strOld
	 *            旧字符串
	 * @param strNew
	 *            新字符串
	 */
	public static String replaceStr(String strOriginal, String strOld,
			String strNew) {
		// strOld is a regular expression and strNew a replacement pattern, so characters such as .
		// or $ in either take their regex meaning.
		return strOriginal.replaceAll(strOld, strNew);
	}

	/**
	 * 删除字符串方向
	 */
	public static String delDirection(String str) {
		// str must not be null. Each removal works on the text left by the ones before; the
		// two-character directions go first, so that 向东 does not leave the 南 of 向东南.
		String string = str;
		// Example: 中山路向东南 loses 向东南 here and no later pattern matches, leaving 中山路.
		if (string.indexOf("向东南") > -1) {
			string = replaceStr(string, "向东南", "");
		}
		if (string.indexOf("向东北") > -1) {
			string = replaceStr(string, "向东北", "");
		}
		if (string.indexOf("向西南") > -1) {
			string = replaceStr(string, "向西南", "");
		}
		if (string.indexOf("向西北") > -1) {
			string = replaceStr(string, "向西北", "");
		}
		if (string.indexOf("向东") > -1) {
			string = replaceStr(string, "向东", "");
		}
		if (string.indexOf("向南") > -1) {
			string = replaceStr(string, "向南", "");
		}
		if (string.indexOf("向西") > -1) {
			string = replaceStr(string, "向西", "");
		}
		if (string.indexOf("向北") > -1) {
			string = replaceStr(string, "向北", "");
		}
		return string;
	}
}
