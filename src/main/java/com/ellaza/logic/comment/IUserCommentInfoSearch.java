package com.ellaza.logic.comment;

/**
 * 获得用户评论信息接口
 */
public interface IUserCommentInfoSearch { 
	
	/**
	 * 根据NA ID查询出该条记录的评论统计信息
	 * @param nid
	 * @return
	 */
	ResultForPoiCommentStat getStatByNid(String nid);
    /**
     * 根据条件检索Poi的评论。
     * @param query 评论检索条件
     * @return 所有的评论信息。
     */
	ResultForUserComments getCommentsByQuery(QueryForPoiComment query);
	
	/**
	 * 添加一条评论
	 * @param comment 评论内容
	 * @return 服务器反馈状态
	 */
	Integer addComment(ResultForUserComment comment);
	
	/**
	 * 更新评论支持数
	 * @param id
	 * @return
	 */
	Integer updateCommentSupport(String id);
	
	/**
	 * 获取满意度评论
	 * @param nid
	 * @return
	 */
	ResultForPoiSatisfaction getSatisfaction(String nid);
}
