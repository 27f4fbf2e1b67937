package com.ellaza.logic.suggest;

/**
 * 关键字suggest接口.
 * 
 */
public interface IKeywordSuggest {

	/**
	 * 获取相关关键字suggest搜索.
	 * 
	 * @return ResultForKeywordSuggest 搜索结果集
	 */
	public ResultForKeywordSuggest getKeywordSuggest();
}
