/*
 * Factory that wraps each ad query in a new QueryServiceAdInfo, which performs the lookup.
 */
package com.ellaza.logic.adinfo;

/** 
 * @ClassName: AdServiceFactory
 * @Description: 提供从哪个服务器提供服务(建议使用)
 */
public class AdServiceFactory implements IAdFactory   {

	@Override
	public IQueryAdInfo getIQueryAdInfo(QueryForAdInfo query) {
		return new QueryServiceAdInfo(query);
	}

}
