/*
 * Builds a new Inverse for each query; instances share only the static cache.
 */
package com.ellaza.logic.geocoding;

/**
 *      逆地理对外接口实现类
 */

public class InverseFactory implements IInverseFactory {

	@Override
	public IInverse factory(QueryForInverse queryObj) {
		return new Inverse(queryObj);
	}

}
