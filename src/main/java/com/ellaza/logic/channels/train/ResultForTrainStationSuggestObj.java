/*
 * Holds one station-name suggestion as an id and display text, with the same shape as
 * ResultForTrainLineSuggestObj.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;

/**
 * 站点建议结果项
 */
public class ResultForTrainStationSuggestObj implements Serializable {
	/** 序列化编号. */
	private static final long serialVersionUID = -3317262070859144852L;
	/** 编号 */
	private String id;
	/** 显示内容 */
	private String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
