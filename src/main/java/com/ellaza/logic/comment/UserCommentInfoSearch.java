/*
 * Talks to the comment service over HTTP through HttpUtil.getObject. Each request is built from
 * RequestUrlUtil.USERCOMMENT_URL plus a server=... action, and the reply is cast to the expected
 * type. Search and stat replies are copied from the service's Serialize... objects into Result...
 * objects, while a new comment is copied the other way before it is sent. Bad input to add,
 * support and search raises NullPointerException, and an empty reply from search or stat returns
 * null.
 */
package com.ellaza.logic.comment;

import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 获取用户评论信息
 */
public class UserCommentInfoSearch implements IUserCommentInfoSearch {

	Log log = LogFactory.getLog(this.getClass());

	@Override
	public Integer addComment(ResultForUserComment comment) {
		// comment.validate decides whether the comment may be sent; the two-argument getObject
		// passes the copied object along with the URL, and its reply is cast to Integer.
		if (null != comment && comment.validate()) {
			log
					.info("[nid] " + comment.getNid() + "\t[评论]"
							+ comment.getComment() + "\t[分数]" + comment.getScore());
			SerializeForUserComment uc = new SerializeForUserComment();
			setSerializeObj(comment, uc);
			return (Integer) HttpUtil.getObject(
					RequestUrlUtil.USERCOMMENT_URL, uc);
		} else {
			throw new NullPointerException("Poi评论对象校验失败,nid、comment、uid、"
					+ "userName、score属性中可能没有赋值");
		}

	}
	
	@Override
	public Integer updateCommentSupport(String commentId) {
		// Empty ids are refused as well as null ones; the id is added to the URL as given.
		if (null != commentId && !"".equals(commentId)) {
			log.info(" 支持数 + 1 ： [ id ] " + commentId);
			return (Integer) HttpUtil
					.getObject(RequestUrlUtil.USERCOMMENT_URL + "server=update&id=" + commentId);
		} else {
			throw new NullPointerException("Poi评论对象校验失败,nid、comment、uid、"
					+ "userName、score属性中可能没有赋值");
		}
	}

	@Override
	public ResultForUserComments getCommentsByQuery(QueryForPoiComment query) {
		// The query is checked before logging, so a null query never reaches the log line.
		if (null == query || !query.validate()) {
			throw new NullPointerException("Poi对象校验失败,nid为空");
		}
		
		log.info("[nid] " + query.getNid() + "\t[页数]" + query.getPageNum() + "\t[分页大小]"
				+ query.getRowNum());
		ResultForUserComments comments = new ResultForUserComments();
		// The reply is cast to a list without a check; a null reply gives null rather than an
		// empty page.
		List<SerializeForUserComment> results = (List<SerializeForUserComment>) HttpUtil
				.getObject(RequestUrlUtil.USERCOMMENT_URL + "server=search&"
						+ query.toString());
		if (null == results) {
			return null;
		}

		setSearchResult(comments, results);
		return comments;
	}

	@Override
	public ResultForPoiCommentStat getStatByNid(String nid) {
		ResultForPoiCommentStat resultStat = new ResultForPoiCommentStat();
		// A null reply returns null; otherwise only the score and count are copied into the
		// result.
		SerializeForPoiCommentStat stat = (SerializeForPoiCommentStat) HttpUtil
				.getObject(RequestUrlUtil.USERCOMMENT_URL + "server=stat&nid=" + nid);
		if (null == stat) {
			return null;
		}

		setSearchResult(resultStat, stat);
		return resultStat;
	}

	/**
	 * Builds one ResultForUserComment for each reply entry, in reply order, copying sixteen
	 * fields, supportCount among them.
	 */
	private void setSearchResult(ResultForUserComments comments,
			List<SerializeForUserComment> results) {
		for (SerializeForUserComment result : results) {
			ResultForUserComment comment = new ResultForUserComment();
			comment.setId(result.getId());
			comment.setNid(result.getNid());
			comment.setUid(result.getUid());
			comment.setNickName(result.getNickName());
			comment.setUserImpression(result.getUserImpression());
			comment.setUserName(result.getUserName());
			comment.setOrigin(result.getOrigin());
			comment.setPicPath(result.getPicPath());
			comment.setPicUrl(result.getPicUrl());
			comment.setScore(result.getScore());
			comment.setComment(result.getComment());
			comment.setTime(result.getTime());
			comment.setIMEINumber(result.getIMEINumber());
			comment.setLocation(result.getLocation());
			comment.setAimComment(result.getAimComment());
			comment.setSupportCount(result.getSupportCount());
			comments.addObject(comment);
		}
	}

	private void setSearchResult(ResultForPoiCommentStat searchResult,
			SerializeForPoiCommentStat stObj) {
		searchResult.setScore(stObj.getScore());
		searchResult.setCount(stObj.getCount());
	}

	/**
	 * Copies the same fields as the search mapping except supportCount, which is left unset on the
	 * outgoing object.
	 */
	private void setSerializeObj(ResultForUserComment comment,
			SerializeForUserComment stObj) {
		stObj.setId(comment.getId());
		stObj.setNid(comment.getNid());
		stObj.setUid(comment.getUid());
		stObj.setNickName(comment.getNickName());
		stObj.setUserImpression(comment.getUserImpression());
		stObj.setUserName(comment.getUserName());
		stObj.setOrigin(comment.getOrigin());
		stObj.setPicPath(comment.getPicPath());
		stObj.setPicUrl(comment.getPicUrl());
		stObj.setScore(comment.getScore());
		stObj.setComment(comment.getComment());
		stObj.setTime(comment.getTime());
		stObj.setIMEINumber(comment.getIMEINumber());
		stObj.setLocation(comment.getLocation());
		stObj.setAimComment(comment.getAimComment());
	}
	
	@Override
	public ResultForPoiSatisfaction getSatisfaction(String nid) {
		// The service's reply itself is used as the result object, with no field copying.
		ResultForPoiSatisfaction result = (ResultForPoiSatisfaction) HttpUtil
				.getObject(RequestUrlUtil.USERCOMMENT_URL
						+ "server=satisfaction&nid=" + nid);
		if(null == result){
			return null;
		}
		return result;
	}

}
