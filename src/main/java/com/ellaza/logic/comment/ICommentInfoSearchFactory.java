package com.ellaza.logic.comment;

/**
 * 获得用户评论信息查询对象工厂接口
 */
public interface ICommentInfoSearchFactory {
	
	/**
	 * 获得用户评论信息查询对象
	 * @return
	 */
	IUserCommentInfoSearch getUserCommentInfoSearch();
}
