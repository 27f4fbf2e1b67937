/*
 * Holds one bus-stop suggestion with an id, the stop name in value and its area, all text stored
 * as given.
 */
package com.ellaza.logic.suggest;

import java.io.Serializable;

/**
 * 公交站点suggest单条结果
 */
public class ResultForBusStationSuggestObj implements Serializable {
	private static final long serialVersionUID = 549704964351152249L;

	private String id;
	private String value;//站点名称
	private String area;//区域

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

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}
}
