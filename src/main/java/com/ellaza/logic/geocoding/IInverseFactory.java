/*
 * Creates a reverse-geocoding lookup bound to a single query.
 */
package com.ellaza.logic.geocoding;

/**
 * 逆地理编码工厂
 */

public interface IInverseFactory {

	public abstract IInverse factory(QueryForInverse queryObj);

}
