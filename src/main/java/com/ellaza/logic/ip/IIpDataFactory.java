package com.ellaza.logic.ip;

/**
 * IpData抽象工厂类
 * <p>
 * IIpDataFactory.java
 */
public interface IIpDataFactory {
	/**
	 * 构建城市信息査询对象
	 * <p>
	 * getCityInfoSearch
	 * @param queryObj 查询对象
	 * @return ICityInfoSearch 城市信息查询接口
	 */
	public ICityInfoSearch getCityInfoSearch(QueryForCityInfo queryObj);
}
