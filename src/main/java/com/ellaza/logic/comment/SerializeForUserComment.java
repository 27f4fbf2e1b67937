/*
 * Carries the same sixteen comment fields, with the same names and types, as ResultForUserComment,
 * but has no validate check, so it can hold a comment with any field null.
 */
package com.ellaza.logic.comment;

import java.io.Serializable;

/**
 * 用户评论与服务端交互用实体类
 */
public class SerializeForUserComment implements Serializable {
	/**
	 * A fixed serialVersionUID lets fields be added later without breaking the reading of earlier
	 * streams. Java fills new fields with their defaults and ignores removed ones.
	 */
	private static final long serialVersionUID = 527709452304947684L;

	private String id;//评论ID
	private String nid;//POI的NA ID
	private String uid;//用户ID
	private String nickName;//昵称
	private String userImpression;//用户印象
	private String userName;//用户名
	private String origin;//来源
	private String picPath;//图片路径
	private String picUrl;//图片URL
	/**
	 * score and time are plain strings, and nothing here parses or checks their format.
	 */
	private String score;//评分
	private String comment;//评论内容
	private String time;//评论时间
	private String imeiNumber;//手机IMEI号
	private String location;//位置
	private String aimComment;//回复的评论
	/**
	 * This is an int, so an unset count reads as 0 and cannot be told apart from zero support.
	 */
	private int supportCount;//支持数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserImpression() {
		return userImpression;
	}

	public void setUserImpression(String userImpression) {
		this.userImpression = userImpression;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * Bean introspection names this property "IMEINumber" from the getter, not "imeiNumber" from
	 * the field.
	 */
	public String getIMEINumber() {
		return imeiNumber;
	}

	public void setIMEINumber(String imeiNumber) {
		this.imeiNumber = imeiNumber;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getAimComment() {
		return aimComment;
	}

	public void setAimComment(String aimComment) {
		this.aimComment = aimComment;
	}

	public int getSupportCount() {
		return supportCount;
	}

	public void setSupportCount(int supportCount) {
		this.supportCount = supportCount;
	}
}
