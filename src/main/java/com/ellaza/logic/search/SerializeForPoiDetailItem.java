/*
 * Holds one detail entry with the same six text fields as ResultForPoiDetailItem, but as a
 * separate type. The two are not assignable to each other, so values must be copied field by
 * field.
 */
package com.ellaza.logic.search;

import java.io.Serializable;

/**
 * POI详细信息的一个数据项（服务端返回）。
 */
public class SerializeForPoiDetailItem implements Serializable {

	/**
	 * Serialization stamp distinct from ResultForPoiDetailItem's. Changing it stops entries
	 * serialized earlier from loading.
	 */
	private static final long serialVersionUID = -2249062881541071383L;

	/** 标题 */
	private String title;
	/** 内容 */
	private String content;
	/** 来源网址 */
	private String refurl;
	/** 摘要 */
	private String scontent;
	/** 摘要网址 */
	private String surl;
	/** ID */
	private String id;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRefurl() {
		return refurl;
	}

	public void setRefurl(String refurl) {
		this.refurl = refurl;
	}

	public String getScontent() {
		return scontent;
	}

	public void setScontent(String scontent) {
		this.scontent = scontent;
	}

	public String getSurl() {
		return surl;
	}

	public void setSurl(String surl) {
		this.surl = surl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
