/*
 * Orders train-type menu entries by ascending level, so the lowest level comes first.
 */
package com.ellaza.logic.channels.train.sort;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 按级别升序排列列车类型菜单（所有车次 1 在最前）
 */
public class ComTrainTypeObj implements Comparator<TrainTypeObj>, Serializable {
	private static final long serialVersionUID = 6520839415093157306L;

	@Override
	public int compare(TrainTypeObj o1, TrainTypeObj o2) {
		// Integer.compare cannot overflow the way subtracting the levels could; levels 3 and 1
		// give a positive result.
		return Integer.compare(o1.getLevel(), o2.getLevel());
	}
}
