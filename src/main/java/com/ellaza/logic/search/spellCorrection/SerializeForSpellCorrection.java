/*
 * Carries a spell-correction keyword together with a correction flag and a vector of candidate
 * spellings, and renders the keyword as an "&k=" URL parameter through toString. toString calls
 * validate first, so a null keyword makes toString throw a NullPointerException instead of
 * returning an empty string.
 */
package com.ellaza.logic.search.spellCorrection;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.Vector;

public class SerializeForSpellCorrection implements Serializable {
	private static final long serialVersionUID = 5649513211408080530L;
	private String keyword;

	private boolean correction = false;// 有错误纠正 true

	private Vector<String> spells = null;

	/**
	 * 构造器
	 * 
	 * @param strKeyword
	 *            关键字
	 */
	public SerializeForSpellCorrection(String strKeyword) {
		this.keyword = strKeyword;
	}

	public boolean validate() {
		boolean isOk = true;
		if (null == keyword) {
			isOk = false;
			// validate never returns false: it either returns true or throws, so callers' false
			// branches are never taken.
			throw new NullPointerException("keyword搜索对象无效.");
		}
		return isOk;
	}

	// 拼写接口URL参数。
	public String toString() {
		StringBuffer url = new StringBuffer();
		if (validate()) {
			if (null != keyword) {
				// The one-argument URLEncoder.encode uses the platform default charset, so
				// non-ASCII keywords may encode differently between JVMs.
				url.append("&k=").append(URLEncoder.encode(keyword));
			}
		}
		return url.toString();
	}

	
	
	// ============== get / set ========== //
	
	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	public boolean isCorrection() {
		return correction;
	}

	public void setCorrection(boolean correction) {
		this.correction = correction;
	}

	public Vector<String> getSpells() {
		return spells;
	}

	public void setSpells(Vector<String> spells) {
		this.spells = spells;
	}
}
