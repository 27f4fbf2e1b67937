/*
 * Factory contract that returns a boundary search bound to the given query.
 */
package com.ellaza.logic.search;

public interface IBoundSelectSearchFactory {

	IBoundSelectSearch getBoundSelectSearch(QueryForBoundSelect queryObj);

}
