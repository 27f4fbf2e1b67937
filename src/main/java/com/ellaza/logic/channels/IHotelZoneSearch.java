package com.ellaza.logic.channels;

/**
 * description:酒店地域搜索</br>通过getZoneByCity
 * 查询指定城市下的所有商圈
 */
public interface IHotelZoneSearch {

	/**
	 * 获取酒店的商圈区域信息
	 * 
	 * @return ResultForZoneItemList
	 */
	public ResultForZoneItemList getZoneByCity();
}
