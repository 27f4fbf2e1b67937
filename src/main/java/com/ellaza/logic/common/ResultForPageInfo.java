/*
 * Holds paging values in plain fields with getters and setters; nothing here checks or derives a
 * value, so callers must keep counts and page numbers consistent themselves.
 */
package com.ellaza.logic.common;

import java.io.Serializable;

/**
 *       分页查询信息对象
 */

public class ResultForPageInfo implements Serializable {
	private static final long serialVersionUID = 6985622655235612584L;
	private int nTotalPoiCount;
	private int nPage;
	private int nCurrPage;
	private int scale;
	/**
	 * Kept as an unparsed string; this class does not check its format.
	 */
	private String centerLonLat;

	public int getNTotalPoiCount() {
		return nTotalPoiCount;
	}

	public void setNTotalPoiCount(int totalPoiCount) {
		nTotalPoiCount = totalPoiCount;
	}

	public int getNPage() {
		return nPage;
	}

	public void setNPage(int page) {
		nPage = page;
	}

	public int getNCurrPage() {
		return nCurrPage;
	}

	public void setNCurrPage(int currPage) {
		nCurrPage = currPage;
	}

	public String getCenterLonLat() {
		return centerLonLat;
	}

	public void setCenterLonLat(String centerLonLat) {
		this.centerLonLat = centerLonLat;
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

}
