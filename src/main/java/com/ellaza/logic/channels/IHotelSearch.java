package com.ellaza.logic.channels;

/**
 * description:酒店搜索</br>通过getHotel搜索酒店
 */
public interface IHotelSearch {

	/**
	 * 查询指定城市下的所有酒店
	 * 
	 * @return ResultForHotelList
	 */
	public ResultForHotelList getHotel();
}
