/*
 * Serializable topic flag and user condition for a search: the constructor sets isTopic and
 * usrCondition, while topicPara stays null until setTopicPara is called.
 */
package com.ellaza.logic.search;

import java.io.Serializable;

public class SerializeForPoiTopic implements Serializable{

	private static final long serialVersionUID = -1178226219189868210L;
	private boolean isTopic;
	private String usrCondition;
	private String topicPara;
	/**
	 * There is no no-argument constructor, so every creator must supply both the flag and the
	 * condition.
	 */
	public SerializeForPoiTopic(boolean isTopic, String usrCondition) {
		this.isTopic = isTopic;
		this.usrCondition = usrCondition;
	}
	
	public boolean isTopic() {
		return isTopic;
	}
	public void setTopic(boolean isTopic) {
		this.isTopic = isTopic;
	}
	public String getUsrCondition() {
		return usrCondition;
	}

	public void setUsrCondition(String usrCondition) {
		this.usrCondition = usrCondition;
	}

	public String getTopicPara() {
		return topicPara;
	}
	public void setTopicPara(String topicPara) {
		this.topicPara = topicPara;
	}

}
