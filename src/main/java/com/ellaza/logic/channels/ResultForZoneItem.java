/*
 * Holds one business-zone or district entry as an id and a name, both strings with plain get and
 * set access and no checks.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;

/**
 * 商圈或行政区条目
 */
public class ResultForZoneItem implements Serializable {

	private static final long serialVersionUID = -3127385412217739104L;

	/**
	 * 编号
	 */
	private String id;

	/**
	 * 名称
	 */
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
