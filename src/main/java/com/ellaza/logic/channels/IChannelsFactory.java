package com.ellaza.logic.channels;

/**
 * 频道搜索工厂
 */
public interface IChannelsFactory {

	/**
	 * 返回酒店搜索的实例对象
	 * 
	 * @param queryObj
	 *            酒店搜索参数对象
	 * @return IHotelSearch酒店搜索的实例对象
	 */
	public IHotelSearch getHotelSearch(QueryForHotel queryObj);

	/**
	 * 返回酒店搜索地区的实例对象
	 * 
	 * @param queryObj
	 *            酒店地区搜索参数对象
	 * @return IHotelZoneSearch酒店搜索地区的实例对象
	 */
	public IHotelZoneSearch getHotelZoneSearch(QueryForZone queryObj);

	/**
	 * 返回旅游搜索的实例对象
	 * 
	 * @param queryObj旅游搜索参数对象
	 * @return ITravelAreaSearch旅游搜索的实例对象
	 */
	public ITravelAreaSearch getTravelAreaSearch(QueryForTravel queryObj);

	/**
	 * 返回旅游城市区域搜索的实例对象
	 * 
	 * @param queryObj旅游城市区域搜索参数对象
	 * @return ITravelTypeLevelSearch旅游城市区域搜索的实例对象
	 */
	public ITravelTypeLevelSearch getTypeLevelSearch(QueryForZone queryObj);

	/**
	 * 返回餐饮搜索的实例对象
	 * 
	 * @param queryObj餐饮搜索参数对象
	 * @return ICateringSearch获取餐饮搜索的实例对象
	 */
	public ICateringSearch getCateringSearch(QueryForCatering queryObj);

	/**
	 * 返回餐饮搜索地区的实例对象
	 * 
	 * @param queryObj餐饮搜索地区参数对象
	 * @return ICateringAreaSearch餐饮搜索地区的实例对象
	 */
	public ICateringAreaSearch getCateringAreaSearch(QueryForZone queryObj);

	/**
	 * 查询城市列表
	 * 
	 * @param type 服务查询类型参照IChannelsCitySearch接口类型定义的static型
	 * @return IChannelsCitySearch查询城市列表的实例对象
	 */
	public IChannelsCitySearch getCityListSearch(String type);

}
