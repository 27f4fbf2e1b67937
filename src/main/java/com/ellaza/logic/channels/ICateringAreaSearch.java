package com.ellaza.logic.channels;

/**
 * description:餐饮区域查询</br>通过getAreaByCity
 * 查询餐饮指定城市下的所有地域
 */
public interface ICateringAreaSearch {

	/**
	 * 通过城市获取餐饮地域
	 * 
	 * @return ResultForZoneItemList
	 */
	public ResultForZoneItemList getAreaByCity();

}
