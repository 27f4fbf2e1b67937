/*
 * Holds the parameters of a driving-route query and turns them into a query string. Callers fill
 * the fields through the setters. validate then checks that at least two non-blank coordinates are
 * present among the start, end and via points. toString writes the values as key=value pairs
 * joined by '&'. Coordinates are kept encoded and are decoded through LonLat while the string is
 * built, and the tolerances are kept as text and parsed at that point. flag, nodeIndex, heading
 * and the two display switches are carried along but never written by toString.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.common.QueryBaseObj;
import com.ellaza.logic.lonlat.LonLat;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询自驾路径方案的请求参数
 */
public class QueryForDrive extends QueryBaseObj {

	/** 最快捷 */
	public static final int FASTEST = 0;
	/** 次优时间 */
	public static final int SHORTEST = 1;
	/** 避免高速公路 */
	public static final int AVOIDHWY = 2;
	/** 步行方案 */
	public static final int PEDESTRIAN = 3;
	/** 最优方案 */
	public static final int BEST = 4;
	/** 收费优先 */
	public static final int CHEAPEST = 5;

	/**
	 * 路径检索结果类型
	 */
	private String flag = "";
	/**
	 * 指定串联点
	 */
	private String nodeIndex = "";
	/**
	 * 起点经纬度
	 */
	private String origLonLat = "";
	/**
	 * 终点经纬度
	 */
	private String destLonLat = "";
	/**
	 * 途经点经纬度
	 */
	private String midLonLat = "";
	/**
	 * 设置方向 （xml、java默认提供）
	 */
	private int heading = -1000;
	/**
	 * 路径分析规则 (0 :最快捷,1 :次优时间,2 :避免高速公路,3 :步行方案,4 :最优方案,5 :收费优先)
	 */
	private int style = 0;
	/**
	 * 结果串的缩放级别
	 */
	private int zoom = 8;
	/**
	 * 输入经纬度坐标系统编号 默认:84 （xml、java默认提供）
	 */
	private String inGb = "84";
	/**
	 * 返回的经纬度坐标系统编号 默认84 （xml、java默认提供）
	 */
	private String outGb = "84";

	/**
	 * 是否在导航首段与尾段画虚线
	 */
	private boolean isShowFirstAndEndDragLine = true;
	/**
	 * 在路径查不到的情况下，是否需要将起始点之间连直线
	 */
	private boolean isShowLineWhenNoResult = true;
	/**
	 * Kept as text and parsed in toString with Integer.parseInt. Anything that is not a whole
	 * number falls back to 10, so "25" gives 25 while "abc" or null gives 10.
	 */
	private String origTolerance = "10";
	private String destTolerance = "10";

	/**
	 * Counts the non-blank coordinates across the start, the end and the ';'-separated via list,
	 * and needs at least two; blank via parts are skipped. Example: start set, end blank and via
	 * "a;;b" splits into "a", "" and "b", giving a count of 3 and a result of true. A start alone
	 * gives 1 and false.
	 */
	public boolean validate() {
		List<String> lonLatList = new ArrayList<String>();
		if (null != origLonLat && origLonLat.trim().length() > 0) {
			lonLatList.add(origLonLat);
		}
		if (null != destLonLat && destLonLat.trim().length() > 0) {
			lonLatList.add(destLonLat);
		}
		if (null != midLonLat && midLonLat.trim().length() > 0) {
			String[] mids = midLonLat.split(";");
			for (String mid : mids) {
				if (mid.trim().length() > 0) {
					lonLatList.add(mid);
				}
			}
		}
		// 至少需要两个有效经纬度
		int lonLatListSize = lonLatList.size();
		if (lonLatListSize < 2) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The first key has no leading '&' but every later key does, so when origLonLat is null
		// the string opens with "&destlon".
		StringBuilder sb = new StringBuilder();
		if (null != origLonLat) {
			PolylinePoint point = LonLat.decode(origLonLat);
			sb.append("origlon=").append(point.getLon()).append("&origlat=")
					.append(point.getLat());
		}
		if (null != destLonLat) {
			PolylinePoint point = LonLat.decode(destLonLat);
			sb.append("&destlon=").append(point.getLon()).append("&destlat=")
					.append(point.getLat());
		}

		if (null != midLonLat) {
			String queryMid = "";
			// Each via part is decoded to two doubles and written as "a,b;", with a ';' after
			// every pair, so two points give "a1,b1;a2,b2;". An empty midLonLat still writes the
			// key as "&mid=" with no value. Unlike validate, no part is skipped here.
			if (midLonLat.length() > 0) {
				String[] arrMidLonLat = midLonLat.split(";");
				for (int i = 0; arrMidLonLat != null && i < arrMidLonLat.length; i++) {
					double[] d = LonLat.decodeReDouble(arrMidLonLat[i]);
					queryMid += d[0] + "," + d[1] + ";";
				}
			}
			sb.append("&mid=").append(queryMid);
		}

		// Both values start at 10 so that a parse failure still yields a number. Any Exception is
		// caught, including the one thrown for a null string.
		int origToleranceTemp = 10;
		int destToleranceTemp = 10;
		try {
			origToleranceTemp = Integer.parseInt(origTolerance);
		} catch (Exception e) {
			origToleranceTemp = 10;
		}
		sb.append("&origTolerance=").append(origToleranceTemp);
		try {
			destToleranceTemp = Integer.parseInt(destTolerance);
		} catch (Exception e) {
			destToleranceTemp = 10;
		}
		sb.append("&destTolerance=").append(destToleranceTemp);
		// style is written from the field as set, not through getStyle, so a value outside 0 to 5
		// passes through here unchanged.
		sb.append("&style=").append(style)
				.append("&zoom=").append(zoom)
				.append("&inGb=").append(inGb)
				.append("&outGb=").append(outGb);
		return sb.toString();
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getNodeIndex() {
		return nodeIndex;
	}

	public void setNodeIndex(String nodeIndex) {
		this.nodeIndex = nodeIndex;
	}

	public String getOrigLonLat() {
		return origLonLat;
	}

	public void setOrigLonLat(String origLonLat) {
		this.origLonLat = origLonLat;
	}

	public String getDestLonLat() {
		return destLonLat;
	}

	public void setDestLonLat(String destLonLat) {
		this.destLonLat = destLonLat;
	}

	public String getMidLonLat() {
		return midLonLat;
	}

	public void setMidLonLat(String midLonLat) {
		this.midLonLat = midLonLat;
	}

	/**
	 * Maps any value other than the six constants to FASTEST. For example, setStyle(9) followed by
	 * getStyle() returns 0, while the stored field keeps 9.
	 */
	public int getStyle() {
		if (style == FASTEST || style == SHORTEST || style == AVOIDHWY
				|| style == PEDESTRIAN || style == BEST || style == CHEAPEST) {
			return style;
		}
		return FASTEST;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public int getZoom() {
		return zoom;
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	public String getInGb() {
		return inGb;
	}

	public void setInGb(String inGb) {
		this.inGb = inGb;
	}

	public String getOutGb() {
		return outGb;
	}

	public void setOutGb(String outGb) {
		this.outGb = outGb;
	}

	public boolean isShowFirstAndEndDragLine() {
		return isShowFirstAndEndDragLine;
	}

	public void setShowFirstAndEndDragLine(boolean isShowFirstAndEndDragLine) {
		this.isShowFirstAndEndDragLine = isShowFirstAndEndDragLine;
	}

	public boolean isShowLineWhenNoResult() {
		return isShowLineWhenNoResult;
	}

	public void setShowLineWhenNoResult(boolean isShowLineWhenNoResult) {
		this.isShowLineWhenNoResult = isShowLineWhenNoResult;
	}

	/**
	 * 方向
	 * <p>
	 * 
	 * <pre>
	 * 值设定为"-1000"表示不设置方向
	 * </pre>
	 */
	public int getHeading() {
		return heading;
	}

	/**
	 * 设置方向
	 * <p>
	 * 
	 * <pre>
	 * 值设定为"-1000"表示不设置方向
	 * </pre>
	 */
	public void setHeading(int heading) {
		this.heading = heading;
	}

	/**
	 * 起点容错距离
	 */
	public String getOrigTolerance() {
		return origTolerance;
	}

	/**
	 * 设置起点容错距离
	 * 
	 * @param tolerance
	 *            容错距离
	 */
	public void setOrigTolerance(String tolerance) {
		origTolerance = tolerance;
	}

	/**
	 * 终点容错距离
	 */
	public String getDestTolerance() {
		return destTolerance;
	}

	/**
	 * 设置终点容错距离
	 * 
	 * @param tolerance
	 *            容错距离
	 */
	public void setDestTolerance(String tolerance) {
		destTolerance = tolerance;
	}
}
