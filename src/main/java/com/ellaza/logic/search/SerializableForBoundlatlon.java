/*
 * Serializable holder for a list of strings, supplied at construction or later by the setter; the
 * getter returns that same list reference.
 */
package com.ellaza.logic.search;

import java.io.Serializable;
import java.util.List;

public class SerializableForBoundlatlon implements Serializable {
	private List<String> boundlatlons;

	public SerializableForBoundlatlon(List<String> boundlatlons) {
		this.boundlatlons = boundlatlons;
	}



	public List<String> getBoundlatlons() {
		return boundlatlons;
	}

	public void setBoundlatlons(List<String> boundlatlons) {
		this.boundlatlons = boundlatlons;
	}
	
	
}
