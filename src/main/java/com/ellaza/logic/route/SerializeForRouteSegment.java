/*
 * Describes one leg of a route for guidance: geometry, headings, road attributes, naming, toll and
 * timing data, plus a message type that marks start, en-route or arrival. Geometry is kept in
 * shapePoints as a Vector of Vectors of Point. pointAt and countShapePoints walk these groups as
 * if they were one flat list, and getTurnPoint, getManeuverPoint and getTotalShapePoints build on
 * them. The wireless getters prefer the separately set roadName and signageStr and fall back to
 * name and signage with their first and last character removed; most other members store and
 * return one field.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.util.StringUtil;

import java.awt.Point;
import java.io.Serializable;
import java.util.Vector;

/**
 * 功能描述：线路列表<br>
 */
public class SerializeForRouteSegment implements Serializable {
	// 序列化ID
	private static final long serialVersionUID = -6258602911981281351L;
	/* 不报引导信息 */
	public static final int MSG_NONE = 1;
	/* 开始行程 */
	public static final int MSG_START = 2;
	/* 过路行程 */
	public static final int MSG_ENROUTE = 4;
	/* 到达终点 */
	public static final int MSG_ARRIVAL = 8;

	public double getFee() {
		return fee;
	}

	public void setFee(double fee) {
		this.fee = fee;
	}

	/* 线的形状点的集合 */
	private Vector shapePoints = new Vector();
	/* 线的初始角度 */
	private int startHeading = 0;
	/* 线的结束角度 */
	private int endHeading = 0;
	/* 经过综合计算后，得出的路口处转向角度 */
	private int turnAngle = 0;
	/* 线路名称 */
	private String name = "";
	/* 下一道路名称 */
	private String nextStreetName = "";
	/* 线路的长度 */
	private double distance = 0;
	/* 道路类型(国道、省道等) */
	private String type = "";
	/* 线可走权重 */
	private int priority = 0;
	/* 线路可走方向 */
	private int directionality = 0;
	/* 道路用途 */
	private int usage = 0;
	/* 道路限速 */
	private int speedLimit = 0;
	/* 道路等级 */
	private int level = 0;
	/* 收费状态 */
	private int tollStatus = 0;
	/* 指示牌名称 */
	private String signage = null;
	/* 线路段涵盖道路的集合 */
	private Vector roads = new Vector();
	/* 引导信息 2:开始行程 4：过路行程 8：到达终点；1:不播报 */
	private int msgType = MSG_ENROUTE;
	/* 环岛名称 */
	private String rotaryName = null;
	/* 线路段行驶的耗时 */
	private int duration = 0;
	/* 结点的转向类型 ，转向类型有左转右转等 */
	private int turnType = 0;
	/* 出租车选路动态图标 */
	private int startHeadingType = 0;
	/* 环岛出口索引 */
	private int ordinalIndex = 0;
	/* 道路名称 */
	private String roadName = "";
	/* 指示牌名称 */
	private String signageStr = "";
	/* 根据角度获取转向描述字符 */
	private String strTurnType = "";

	/* 是否高速出口 */
	private boolean exitSign = false;
	private double fee;

	/**
	 * 得到形状点集合
	 * 
	 * @return
	 */
	public Vector getShapePoints() {
		return shapePoints;
	}

	public void setShapePoints(Vector shapePoints) {
		this.shapePoints = shapePoints;
	}

	/**
	 * 得到涵盖道路的集合
	 * 
	 * @return
	 */
	public Vector getRoads() {
		return roads;
	}

	public void setRoads(Vector roads) {
		this.roads = roads;
	}

	/**
	 * 线起始点的角度
	 * 
	 * @return int 表示正北方向0度，顺时针方向旋转的角度数
	 */
	public int getStartHeading() {
		return startHeading;
	}

	public void setStartHeading(int startHeading) {
		this.startHeading = startHeading;
	}

	/**
	 * LINE结束点的角度
	 * 
	 * @return int 表示正北方向0度，顺时针方向旋转的角度数
	 */
	public int getEndHeading() {
		return endHeading;
	}

	public void setEndHeading(int endHeading) {
		this.endHeading = endHeading;
	}

	/**
	 * 该线转入形状点时的角度
	 * 
	 * @return int 转向角度
	 */
	public int getTurnAngle() {
		return turnAngle;
	}

	public void setTurnAngle(int turnAngle) {
		this.turnAngle = turnAngle;
	}

	/**
	 * 获取线路段名称
	 * 
	 * @return String 线段名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 获取线路段名称
	 * 
	 * @return String 线段名称 通过roadName与name判断返回指定的线路名称
	 */
	public String getName4wireless() {
		// Prefers roadName when it has non-blank text; otherwise strips the first and last
		// character of name, so a name of "(Main)" yields "Main", and with neither set it returns
		// an empty string.
		if (roadName != null && roadName.trim().length() > 0) {
			return roadName;
		} else if (name != null && name.trim().length() > 0) {
			return name.substring(1, name.length() - 1);
		}
		return "";
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 获取线路段的下一个名称
	 * 
	 * @return String 线段名称
	 */
	public String getNextStreetName() {
		return nextStreetName;
	}

	public void setNextStreetName(String nextStreetName) {
		this.nextStreetName = nextStreetName;
	}

	/**
	 * 获取线路段的等级
	 */
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * 获取是否国家级道路（等级为4）
	 * 
	 * @return true 等级为4;false 其他等级
	 */
	public boolean isNationLevel() {
		return level == SerializeForRouteAttribute.CLASS_LEVEL_NATION;
	}

	/**
	 * 设置环岛名称
	 * 
	 * @param rotaryName
	 *            String 环岛名称
	 */
	public void setRotaryName(String rotaryName) {
		this.rotaryName = rotaryName;
	}

	/**
	 * 获取环岛名称
	 * 
	 * @return String 环岛名称
	 */
	public String getRotaryName() {
		return rotaryName;
	}

	/**
	 * 得到结点转入此线的时候节点的转向类型
	 */
	public int getTurnType() {
		return turnType;
	}

	/**
	 * Stores and also returns the given value, so a call can be used inline in an expression.
	 */
	public int setTurnType(int turnType) {
		this.turnType = turnType;
		return turnType;
	}

	/**
	 * 线段对应的图标类型
	 */
	public int getStartHeadingType() {
		return startHeadingType;
	}

	public int setStartHeadingType(int startHeadingType) {
		this.startHeadingType = startHeadingType;
		return startHeadingType;
	}

	/**
	 * 获取线路段全长
	 */
	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	/**
	 * 耗时
	 */
	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 消息类型 返回无线用的消息类型
	 * 
	 * @return the msgType
	 */
	public int getMsgType4Wireless() {
		// Translates the stored code to a compact 0 to 3 scale: MSG_NONE 1 becomes 0, MSG_START 2
		// becomes 1, MSG_ENROUTE 4 becomes 2, MSG_ARRIVAL 8 becomes 3.
		int msgType = 0;
		switch (this.msgType) {
		case MSG_ARRIVAL:
			msgType = 3;
			break;
		case MSG_ENROUTE:
			msgType = 2;
			break;
		case MSG_NONE:
			msgType = 0;
			break;
		case MSG_START:
			msgType = 1;
			break;
		// Any other stored value, including a sum of several MSG_ codes such as 6, matches no case
		// and leaves 0, the same result as MSG_NONE.
		default:
			break;
		}
		return msgType;
	}

	/**
	 * 消息类型
	 * 
	 * @return the msgType
	 */
	public int getMsgType() {
		return msgType;
	}

	/**
	 * 设置消息类型
	 * 
	 * @param msgType
	 */
	public void setMsgType(int msgType) {
		// No check is made here, so a value outside the four MSG_ constants is stored as is and
		// later maps to 0 in getMsgType4Wireless.
		this.msgType = msgType;
	}

	/**
	 * 获取道路权值
	 */
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * 获取线路段的方向
	 * 
	 * @return 线路段的方向
	 */
	public int getDirectionality() {
		return directionality;
	}

	public void setDirectionality(int directionality) {
		this.directionality = directionality;
	}

	/**
	 * 获取道路用途
	 */
	public int getUsage() {
		return usage;
	}

	public void setUsage(int usage) {
		this.usage = usage;
	}

	/**
	 * 获取限速
	 */
	public int getSpeedLimit() {
		return speedLimit;
	}

	public void setSpeedLimit(int speedLimit) {
		this.speedLimit = speedLimit;
	}

	/**
	 * 获取线路的TOll状态
	 */
	public int getTollStatus() {
		return tollStatus;
	}

	public void setTollStatus(int tollStatus) {
		this.tollStatus = tollStatus;
	}

	/**
	 * 获取标识牌
	 */
	public String getSignage() {
		return signage;
	}

	/**
	 * 获取标识牌
	 */
	public String getSignage4wireless() {
		// Same fallback as getName4wireless: signageStr when it has non-blank text, otherwise
		// signage without its first and last character, else an empty string.
		if (signageStr != null && signageStr.trim().length() > 0) {
			return signageStr;
		} else if (signage != null && signage.trim().length() > 0) {
			return signage.substring(1, signage.length() - 1);
		}
		return "";
	}

	public void setSignage(String signage) {
		this.signage = signage;
	}

	/**
	 * 环岛出口索引
	 * 
	 * @return int
	 */
	public int getOrdinalIndex() {
		return ordinalIndex;
	}

	/**
	 * 环岛出口总数（固定返回0）
	 * 
	 * @return int
	 */
	public int getTotalOrdinalCount() {
		// Always 0; ordinalIndex is not consulted.
		return 0;
	}

	/**
	 * 机动动作开始显示的地点
	 * 
	 * @return Point
	 */
	public Point getManeuverPoint() {
		// Uses the final shape point of the segment, so it is null whenever getTurnPoint is.
		return getTurnPoint();
	}

	/**
	 * Checks only the number of groups, so a segment whose shapePoints holds only empty groups is
	 * not empty here yet has no turn point.
	 */
	public boolean isEmpty() {
		return shapePoints.isEmpty();
	}

	/**
	 * This returns the last point across all groups, or null when shapePoints is null or holds no
	 * points.
	 */
	public Point getTurnPoint() {
		Point p = null;
		if ((shapePoints != null) && getTotalShapePoints() > 0) {
			int cnt = getTotalShapePoints();
			// Example: groups of 3 and 2 points give a count of 5, and pointAt(4) returns the
			// second point of the second group.
			p = pointAt(cnt - 1);
		}
		return p;
	}

	private Point pointAt(int index) {
		return pointAt(shapePoints, index);
	}

	private static Point pointAt(Vector shapePoints, int index) {
		Point p = null;
		int cnt = 0;
		// Walks the groups keeping cnt as the number of points in earlier groups; the first group
		// where cnt plus its size passes index holds the point at position index minus cnt.
		for (int i = 0; i < shapePoints.size(); i++) {
			Vector points = (Vector) shapePoints.elementAt(i);
			if (cnt + points.size() > index) {
				p = (Point) points.elementAt(index - cnt);
				break;
			}
			cnt += points.size();
		}
		// An index at or past the total number of points matches no group and gives null.
		return p;
	}

	public int getTotalShapePoints() {
		return countShapePoints(shapePoints);
	}

	private static int countShapePoints(Vector shapePoints) {
		int count = 0;
		for (int i = 0; i < shapePoints.size(); i++) {
			// Each element of shapePoints must be a Vector; any other element type makes the cast
			// throw ClassCastException.
			Vector points = (Vector) shapePoints.elementAt(i);
			count += points.size();
		}
		return count;
	}

	/**
	 * 获取首个点
	 * 
	 * @return
	 */
	public Point getFirstShapePoint() {
		// firstShapePoint is set on its own and not derived from shapePoints, so it can differ
		// from the first point held there.
		return firstShapePoint;
	}

	/**
	 * 设置首个点
	 * 
	 * @param firstShapePoint
	 */
	public void setFirstShapePoint(Point firstShapePoint) {
		this.firstShapePoint = firstShapePoint;
	}

	/** 首个点 */
	private Point firstShapePoint;
	/** 线段字符串 */
	private String routeSegmentStr;

	@Override
	public String toString() {
		return routeSegmentStr;
	}

	public void setRouteSegmentStr(String routeSegmentStr) {
		this.routeSegmentStr = routeSegmentStr;
	}

	/**
	 * 得到线路段的最后的点
	 * 
	 * @return
	 */
	public Point getLastShapePoint() {
		// Reads the last point of the last group directly; Vector.lastElement throws
		// NoSuchElementException if shapePoints has no groups or its last group has no points,
		// where getTurnPoint would return null.
		return (Point) ((Vector) shapePoints.lastElement()).lastElement();
	}

	public boolean isExitSign() {
		// Returns the stored flag, set only through setExitSign; it is not computed from signage
		// by the static isExitSign.
		return exitSign;
	}

	/**
	 * 通过指示牌名称判断是否出口
	 * 
	 * @param signage
	 * @return
	 */
	public static boolean isExitSign(String signage) {
		// True only for signage that StringUtil.isEmpty does not report as empty and that ends
		// with the literal 出口; endsWith runs only after that check passes.
		return !StringUtil.isEmpty(signage) && signage.endsWith("出口");
	}

	/**
	 * 是否高速
	 * 
	 * @return boolean
	 */
	public boolean isHwySign() {
		// Tests the wireless signage text, so signageStr is checked when set and signage with its
		// end characters removed otherwise.
		return isHwySign(getSignage4wireless());
	}

	public static boolean isHwySign(String signage) {
		return !StringUtil.isEmpty(signage)
				&& (signage.endsWith("高速") || signage.endsWith("高速"));
	}

	public void setOrdinalIndex(int ordinalIndex) {
		this.ordinalIndex = ordinalIndex;
	}

	/**
	 * 获取road名称
	 * 
	 * @return the roadName
	 */
	public String getRoadName() {
		return roadName;
	}

	/**
	 * 设置道路名称
	 * 
	 * @param roadName
	 *            the roadName to set
	 */
	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	/**
	 * 获取标识牌名称（无线功能）
	 * 
	 * @return
	 */
	public String getSignageStr() {
		return signageStr;
	}

	/**
	 * 设置标识牌名称（无线功能）
	 * 
	 * @param signageStr
	 */
	public void setSignageStr(String signageStr) {
		this.signageStr = signageStr;
	}

	/**
	 * 设置是否高速出口
	 */
	public void setExitSign(boolean isExitSign) {
		this.exitSign = isExitSign;
	}

	/**
	 * 获取转向描述字符
	 */
	public String getStrTurnType() {
		return strTurnType;
	}

	/**
	 * 设置转向描述字符
	 * 
	 * @param strTurnType
	 */
	public void setStrTurnType(String strTurnType) {
		this.strTurnType = strTurnType;
	}

}
