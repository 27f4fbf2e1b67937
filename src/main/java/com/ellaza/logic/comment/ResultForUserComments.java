/*
 * A page of comments for one POI. Paging data comes from ResultForPageInfo and the nid is kept
 * here. Every list and iteration call is passed straight to a single VisitIterator instance.
 */
package com.ellaza.logic.comment;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.ResultForPageInfo;
import com.ellaza.logic.common.VisitIterator;

import java.util.List;

/**
 * 获取评论结果集
 */
public class ResultForUserComments extends ResultForPageInfo implements IIterator<ResultForUserComment> {

	private static final long serialVersionUID = -1326716647955164558L;

	private String nid;

	private VisitIterator<ResultForUserComment> vister = new VisitIterator<ResultForUserComment>();

	@Override
	public String toString() {
		// Returns only the superclass text; neither the nid nor the comments are included.
		return super.toString();
	}
	/**
	 * 增加对象列表
	 * @param poiList
	 */
	@Override
	public void addObjList(List<ResultForUserComment> poiList) {
		vister.addObjList(poiList);
	}
	/**
	 * 增加单个评论对象
	 * @param poi
	 */
	@Override
	public void addObject(ResultForUserComment poi) {
		// UserCommentInfoSearch fills the page through this method, one comment at a time.
		vister.addObject(poi);
		
	}
	@Override
	public ResultForUserComment getNext() {
		return vister.getNext();
	}

	@Override
	public ResultForUserComment getObject(int pos)
			throws IndexOutOfBoundsException {
		return vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {
		return vister.hasNext();
	}
	/**
	 * 当前缓存列表大小
	 * @return
	 */
	@Override
	public int size() {
		return vister.size();
	}
    /**
     * 查询的NA ID
     * @return
     */
	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}
}
