/*
 * Contract whose single method returns the topic-check result for a query.
 */
package com.ellaza.logic.search;

public interface IisTopicKeywordSearch {

	SerializeForPoiTopic getSerializeForPoiTopic();

}
