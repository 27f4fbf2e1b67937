/*
 * Holds a nationwide distribution as one string. This class does no sorting or parsing, so any
 * order comes from whatever sets it.
 */
package com.ellaza.logic.search;

import java.io.Serializable;

/**
 * 描述：全国分布图数据，按数量降序排列的分布结果。
 */
public class ResultForAllCountryDistribution implements Serializable {

	private static final long serialVersionUID = -7953126675264861309L;

	/** 分布结果 */
	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
