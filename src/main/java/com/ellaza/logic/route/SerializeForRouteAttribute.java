/*
 * Serializable attribute record for one road: name, type, class level, toll, width, priority,
 * directionality, usage and speed limit. It also defines the integer codes for usage, direction,
 * class level and toll. The fields are plain settable values, with no check that they match those
 * codes. toString prints a short summary of some of the fields.
 */
package com.ellaza.logic.route;

import java.io.Serializable;

/**
 * 道路属性
 */
public class SerializeForRouteAttribute implements Serializable {
	private static final long serialVersionUID = 218362014280619672L;

	/** 道路的用途：回转路 */
	public static final int USAGE_ROTARY = 0;

	/** 道路的用途：本地路 */
	public static final int USAGE_LOCAL = 1;

	/** 道路的用途：双向路 */
	public static final int USAGE_DIVIDED = 2; 
	/**
	 * USAGE_DIVIDED, USAGE_LIMITED and USAGE_ATERIAL all equal 2, so a usage of 2 matches each of
	 * them and cannot tell them apart.
	 */
	public static final int USAGE_LIMITED = 2; 
	public static final int USAGE_ATERIAL = 2; 

	/** 道路的用途：桥 */
	public static final int USAGE_BRIDGE = 3;

	/** 道路的用途：经过路 */
	public static final int USAGE_VIA = 4;

	/** 道路的用途：环岛进出路 */
	public static final int USAGE_RAMP = 5;

	/** 道路的用途：终点路 */
	public static final int USAGE_TERMINAL = 6;
	/**
	 * Shares the value 6 with USAGE_TERMINAL, so the two compare equal.
	 */
	public static final int USAGE_SECONDARY = 6;

	/** 道路的用途：服务区路 */
	public static final int USAGE_SERVICEAREA = 7;

	/** 道路的用途：人行路 */
	public static final int USAGE_PEDESTRIAN = 9;

	/** 道路的用途：轮船路 */
	public static final int USAGE_FERRY = 10;

	/** 道路的用途：辅道路 */
	public static final int USAGE_SIDE = 11;

	/** 道路的用途：专用的特殊车辆路（摩托车）*/
	public static final int USAGE_SPECIAL_VEHICLE = 12;

	/** 道路的用途：拐点路 */
	public static final int USAGE_TURN = 13;

	/** 道路的用途：隧道 */
	public static final int USAGE_TUNNEL = 15;

	/** 车道方向：双向 */
	public static final int DIRECTION_TWO_WAY = 0;

	/** 车道方向：单向 定向 通向端点 */
	public static final int DIRECTION_POSITIVE = 1;

	/** 车道方向：单向 定向 远离端点 */
	public static final int DIRECTION_NEGATIVE = 2;

	/** 车道方向：单向 环回 通向端点 */
	public static final int DIRECTION_INWARD = 3;

	/** 车道方向：单项 环入 远离端点 */
	public static final int DIRECTION_OUTWARD = 4;

	/** 道路级别：本地路 */
	public static final int CLASS_LEVEL_LOCAL = 1;

	/** 道路级别：区域路 */
	public static final int CLASS_LEVEL_DISTRICT = 2;

	/** 道路级别：省级（次主干道路） */
	public static final int CLASS_LEVEL_STATE = 3;

	/** 道路级别：国家级（主干道路） */
	public static final int CLASS_LEVEL_NATION = 4;

	/** 道路级别：行人专用路 */
	public static final int CLASS_LEVEL_PEDESTRAIN = 15;

	/** 道路收费：免费 */
	public static final int TOLL_FREE = 0;

	/** 道路收费：收费 */
	public static final int TOLL_FEE = 1;

	/** 道路收费：部分路段收费*/
	public static final int TOLL_PARTIAL = 2;

	/** 上下行特征*/
	private int priority = 0;
	
	/** 方向特征. 00 双向, 01 定向, 10　反向*/
	private int directionality = DIRECTION_TWO_WAY;
	
	/** 道路用途*/
	private int usage = 0;
	
	/** 限速值*/
	private int speedLimit = 0;
	
	/** 道路类型*/
	private String type = "";
	
	/** 道路名称*/
	private String name = "";
	
	/** 道路的级别, 主干路/次干路/支路*/
	private int classLevel = 0;
	
	/** 道路是否收费*/
	private int toll = 0;
	
	/** 道路宽度*/
	private int width = 0;

	public int getClassLevel() {
		// Meant to hold a CLASS_LEVEL_* value; 4, CLASS_LEVEL_NATION, is the level that
		// ResultForDriveBySearchRotueSegment.isNationLevel tests its own level field against.
		return classLevel;
	}

	public void setClassLevel(int classLevel) {
		this.classLevel = classLevel;
	}
	public int getToll() {
		// Meant to hold a TOLL_* value: 0 free, 1 charged, 2 charged on part of the road.
		return toll;
	}

	public void setToll(int toll) {
		this.toll = toll;
	}
	
	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 构造方法
	 */
	public SerializeForRouteAttribute() {	
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getDirectionality() {
		// Defaults to DIRECTION_TWO_WAY. The field comment's codes 00, 01 and 10, read as binary
		// 0, 1 and 2, match TWO_WAY, POSITIVE and NEGATIVE; 3 and 4 add the INWARD and OUTWARD
		// cases.
		return directionality;
	}

	public void setDirectionality(int directionality) {
		this.directionality = directionality;
	}

	public int getUsage() {
		return usage;
	}

	public void setUsage(int usage) {
		this.usage = usage;
	}

	public int getSpeedLimit() {
		return speedLimit;
	}

	public void setSpeedLimit(int speedLimit) {
		this.speedLimit = speedLimit;
	}

	public static int counter;

	/**
	 * 获取道路属性信息描述
	 */
	public String toString() {
		// Prints name, priority, directionality, speed limit and usage, each followed by a
		// separator. Example: name R1, priority 1, directionality 0, speedLimit 60 and usage 3
		// give R1:1|0|60|3| with a trailing bar; type, classLevel, toll and width are left out.
		StringBuffer sb = new StringBuffer();
		sb.append(getName()+":");
		sb.append(getPriority()+"|");
		sb.append(getDirectionality()+"|");
		sb.append(getSpeedLimit()+"|");
		sb.append(getUsage()+"|");
		return sb.toString();
	}

}
