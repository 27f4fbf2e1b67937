/*
 * Director contract: a single call that runs a builder's construction steps.
 */
package com.ellaza.logic.route;

public interface IDriveDirector {
	 public void constructDriveAndRoadBySearch();
}
