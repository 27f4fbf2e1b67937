/*
 * Holds the same average-score and count pair as ResultForPoiCommentStat, in the form exchanged
 * with the server; unset values read as 0.
 */
package com.ellaza.logic.comment;

import java.io.Serializable;

/**
 * POI评论统计与服务端交互用实体类
 */
public class SerializeForPoiCommentStat implements Serializable {
	private static final long serialVersionUID = -999124528305944523L;

	private float score;//平均分
	private int count;//评论数

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
