/*
 * Returns place, road and point details near a coordinate.
 */
package com.ellaza.logic.geocoding;

/**
 * 逆地理
 */
public interface IInverse {

	public abstract ResultForInverse getInverseObj();
}
