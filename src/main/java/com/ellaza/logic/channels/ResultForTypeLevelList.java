/*
 * Sorts ResultForTypeLevel entries into three VisitIterator lists, one per category, using the
 * entry's own type string.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

/**
 * 只用于分类与分级
 *
 */
public class ResultForTypeLevelList implements Serializable{
	
	private static final long serialVersionUID = 9211437806347388334L;

	/**
	 * 分类
	 */
	private VisitIterator<ResultForTypeLevel> typeList = new VisitIterator<ResultForTypeLevel> ();
	
	/**
	 * 分级
	 */
	private VisitIterator<ResultForTypeLevel> levelList = new VisitIterator<ResultForTypeLevel>();
	
	/**
	 * 第二级分级
	 */
	private VisitIterator<ResultForTypeLevel> level1List = new VisitIterator<ResultForTypeLevel>();

	
	
	public VisitIterator<ResultForTypeLevel> getTypeList() {
		return typeList;
	}

	/**
	 * The adders are private, but the getters return the live lists, so callers can still add to
	 * them directly.
	 */
	private void addType(ResultForTypeLevel type) {
		typeList.addObject(type);
	}

	public VisitIterator<ResultForTypeLevel> getLevelList() {
		return levelList;
	}

	private void addLevel(ResultForTypeLevel level) {
		levelList.addObject(level);
	}

	public VisitIterator<ResultForTypeLevel> getLevel1List() {
		return level1List;
	}

	private void addLevel1(ResultForTypeLevel level1) {
		level1List.addObject(level1);
	}
	
	
	/**
	 * Routes by exact match of getType: "type", "level" or "level1"; any other value is dropped
	 * without notice, and a null type makes equals throw NullPointerException. Example: an entry
	 * whose type is "level1" ends up in level1List only.
	 */
	public void add(ResultForTypeLevel level) {
		if (level.getType().equals("type")) {
			this.addType(level);
		} else if (level.getType().equals("level")) {
			this.addLevel(level);
		} else if (level.getType().equals("level1")) {
			this.addLevel1(level);
		}
	}
}
