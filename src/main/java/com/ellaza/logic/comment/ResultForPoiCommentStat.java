/*
 * An average score and a comment count for a POI. Both are primitives, so unset values read as 0,
 * and the two are not checked against each other.
 */
package com.ellaza.logic.comment;

import java.io.Serializable;

/**
 * POI评论统计信息
 */
public class ResultForPoiCommentStat implements Serializable {
	private static final long serialVersionUID = -4385319142999414641L;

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
