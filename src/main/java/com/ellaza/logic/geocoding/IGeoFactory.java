/*
 * Creates coordinate and city lookups, each bound to one query.
 */
package com.ellaza.logic.geocoding;

/**
 * 地址解析工厂接口
 */
public interface IGeoFactory {
	
   public abstract IGeoCoding getGeoCoding(QueryForGeo queryObj);

	   public abstract IGeoCity getCitys(QueryForAdr queryObj);
}
