/*
 * Holds one bus-line suggestion: an id, the line name in value, and its start and end stop names,
 * each stored as given through plain accessors.
 */
package com.ellaza.logic.suggest;

import java.io.Serializable;

/**
 * 公交线路suggest单条结果
 */
public class ResultForBusListSuggestObj implements Serializable {
	private static final long serialVersionUID = -4092688762236388038L;

	/**
	 * Kept as text, so ids are compared with equals rather than numerically.
	 */
	private String id;
	private String value;//线路名称
	private String start;//起点站
	private String end;//终点站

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

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}
}
