/*
 * Carries the same three ad values as ResultForAdInfo in the form exchanged with the server, under
 * the field names imgUrl and targeturl, with plain get and set access and no logic.
 */
package com.ellaza.logic.adinfo;

import java.io.Serializable;

/**
 * 广告查询与服务端交互用实体类
 */
public class SerializableAdInfo implements Serializable {
	private static final long serialVersionUID = -3525075753867507175L;

	private boolean status;//是否有广告
	private String imgUrl;//广告图片地址
	private String targeturl;//广告链接地址

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getTargeturl() {
		return targeturl;
	}

	public void setTargeturl(String targeturl) {
		this.targeturl = targeturl;
	}
}
