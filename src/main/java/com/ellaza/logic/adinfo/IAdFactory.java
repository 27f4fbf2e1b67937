package com.ellaza.logic.adinfo;

/** 
 * @ClassName: IAdFactory 
 * @Description: 广告接口工厂
 */
public interface IAdFactory {

	/**
	 * @Description: 根据不同服务器获得对应的广告接口
	 */
	public IQueryAdInfo getIQueryAdInfo(QueryForAdInfo query);
}
