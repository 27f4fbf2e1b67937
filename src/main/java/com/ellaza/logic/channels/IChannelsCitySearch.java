package com.ellaza.logic.channels;

/**
 * description:查询城市列表类</br>通过getHotelCityList
 * 按类型查询酒店、旅游或餐饮城市列表
 * 
 */
public interface IChannelsCitySearch {

	/** 查询酒店城市列表 */
	public static final String CITY_LIST_TYPE_HOTEL = "1";
	/** 查询旅游城市列表 */
	public static final String CITY_LIST_TYPE_TRAVEL = "2";
	/** 查询餐饮城市列表 */
	public static final String CITY_LIST_TYPE_CANYIN = "3";

	/**
	 * 获取城市列表
	 * 
	 * @return ResultForHotelCityList
	 */
	public ResultForHotelCityList getHotelCityList();
}
