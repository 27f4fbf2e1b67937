package com.ellaza.logic.channels;

/**
 * description:餐饮搜索</br>通过getCaterings搜索餐饮
 */
public interface ICateringSearch {

	/**
	 * 查询餐饮店
	 * 
	 * @return ResultForCateringList
	 */
	public ResultForCateringList getCaterings();
}
