/*
 * Holds one train-number suggestion as an id and display text, with the same shape as
 * ResultForTrainStationSuggestObj.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;

/**
 * 车次建议结果项
 */
public class ResultForTrainLineSuggestObj implements Serializable {
	/** 序列化编号. */
	private static final long serialVersionUID = 2741095528377156011L;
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
