/*
 * Contract for fetching traffic suggestions, implemented by TrafficSuggest and handed out by
 * SuggestFactory.
 */
package com.ellaza.logic.suggest;

public interface ITrafficSuggest {
	public ResultForTrafficSuggest getTrafficSuggest();
}
