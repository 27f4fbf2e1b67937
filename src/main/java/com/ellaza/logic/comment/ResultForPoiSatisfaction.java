/*
 * Holds the good, middle and bad comment counts for one POI and turns them into a satisfaction
 * ratio.
 */
package com.ellaza.logic.comment;

import java.io.Serializable;

/**
 * 满意度
 *
 */
public class ResultForPoiSatisfaction implements Serializable {
    /**
     * 好的评论数
     */
	private int goodComments = 0;
	/**
     * 中间的评论数
     */
	private int middleComments = 0;
    /**
     * 差的评论数
     */
	private int badComments = 0;
	
    public int getGoodComments() {
		return goodComments;
	}

	public void setGoodComments(int goodComments) {
		this.goodComments = goodComments;
	}

	public int getMiddleComments() {
		return middleComments;
	}

	public void setMiddleComments(int middleComments) {
		this.middleComments = middleComments;
	}

	public int getBadComments() {
		return badComments;
	}

	public void setBadComments(int badComments) {
		this.badComments = badComments;
	}

	/**
     * 满意度
     * @return [0.0-1.0]
     */
	public float getSatisfaction() {
		float fManYiDu = 0.0f;
		// Good and middle comments both count as satisfied, so counts of 6, 2 and 2 give 8/10 =
		// 0.8. The float cast before dividing avoids integer division, and a total of zero returns
		// 0.0.
		int iSum = this.goodComments + this.middleComments + this.badComments;
		if (iSum != 0) {
			fManYiDu = (float)(this.goodComments + this.middleComments) / iSum;
		}
		return fManYiDu;
	}
}
