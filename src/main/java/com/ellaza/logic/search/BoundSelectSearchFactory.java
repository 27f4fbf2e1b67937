/*
 * Creates a new BoundSelectSearch for each query; the query is checked only when the search runs.
 */
package com.ellaza.logic.search;

/**
 * @ClassName: BoundSelectSearchFactory
 * @Description: 工厂
 */
public class BoundSelectSearchFactory implements IBoundSelectSearchFactory {

	@Override
	public IBoundSelectSearch getBoundSelectSearch(
			QueryForBoundSelect queryObj) {
		return new BoundSelectSearch(queryObj);
	}

}
