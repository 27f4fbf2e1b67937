/*
 * Holds one viewpoint inside a scenic spot: the id of the spot it belongs to, its nid, name,
 * description, photo list string and link address, all as strings. Instances are collected in a
 * ResultForTravelArea through its add methods.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;

/**
 * 景点内的一个景观点
 */
public class ResultForTravelPoint implements Serializable {

	private static final long serialVersionUID = -7716020364516418535L;

	/**
	 * 所属景点id
	 */
	private String lotourId;

	/**
	 * 对应mapbar中的nid
	 */
	private String nid;

	/**
	 * 名称
	 */
	private String title;

	/**
	 * 介绍
	 */
	private String description;

	/**
	 * 图片列表
	 */
	private String photoStr;

	/**
	 * 链接地址
	 */
	private String downUrl;

	/**
	 * This refers back to a ResultForTravelArea's lotourId; nothing here enforces that the two
	 * match.
	 */
	public String getLotourId() {
		return lotourId;
	}

	public void setLotourId(String lotourId) {
		this.lotourId = lotourId;
	}

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPhotoStr() {
		return photoStr;
	}

	public void setPhotoStr(String photoStr) {
		this.photoStr = photoStr;
	}

	public String getDownUrl() {
		return downUrl;
	}

	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}
}
