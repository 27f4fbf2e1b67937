/*
 * Carries one passenger hotline name in the form exchanged with the server; it has the same single
 * field as ResultForHotLine.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;

/**
 * 客运热线（服务端传输对象）
 */
public class SerializeForHotLine implements Serializable {
	/** 序列化编号. */
	private static final long serialVersionUID = -7016392250854129717L;
	/** 线路名 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
