/*
 * Hands out a new UserCommentInfoSearch on every call.
 */
package com.ellaza.logic.comment;

/**
 * 获得用户评论信息查询对象工厂
 */
public class CommentInfoSearchFactory implements ICommentInfoSearchFactory {

	@Override
	public IUserCommentInfoSearch getUserCommentInfoSearch() {
		return new UserCommentInfoSearch();
	}

}
