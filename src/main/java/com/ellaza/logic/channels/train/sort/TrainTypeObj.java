/*
 * Holds one train-type menu entry: a display name and an int level that ComTrainTypeObj sorts in
 * ascending order.
 */
package com.ellaza.logic.channels.train.sort;

/**
 * 列车类型菜单项：显示名及排列级别
 */
public class TrainTypeObj {
	/** 类型名 */
	private String typeName;
	/** 级别，越小越靠前 */
	private int level;

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
