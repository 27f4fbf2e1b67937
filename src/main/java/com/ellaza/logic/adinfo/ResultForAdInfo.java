/*
 * Holds one ad lookup result for callers: the address of the ad image, the address the ad links
 * to, and a flag saying whether there is an ad at all.
 */
package com.ellaza.logic.adinfo;

import java.io.Serializable;

/**
 * 广告查询结果
 */
public class ResultForAdInfo implements Serializable {
	private static final long serialVersionUID = 1941368846971343648L;

	private String imageURL;//广告图片地址
	private String targetURL;//广告链接地址
	private boolean status;//是否有广告

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getTargetURL() {
		return targetURL;
	}

	public void setTargetURL(String targetURL) {
		this.targetURL = targetURL;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
