/*
 * Holds one classification or grade entry for scenic spots: an id, a display name, and a type
 * string that tells which list the entry belongs to.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;

/**
 * 景点的分类或分级条目
 */
public class ResultForTypeLevel implements Serializable {

	private static final long serialVersionUID = 6240397715803426741L;

	/**
	 * 编号
	 */
	private String id;

	/**
	 * 名称
	 */
	private String name;

	/**
	 * 条目种类: type分类, level分级, level1第二级分级
	 */
	private String type;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
