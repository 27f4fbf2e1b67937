/*
 * Holds one passenger hotline entry, which consists only of a name string with get and set access.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;

/**
 * 客运热线
 */
public class ResultForHotLine implements Serializable {
	/** 序列化编号. */
	private static final long serialVersionUID = 4128390551732916204L;
	/** 线路名 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
