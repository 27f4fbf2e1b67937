package com.ellaza.util;

/**
 * Stand-in for the outside codec key holder (com.ellaza.util.MapbarKey): toString() gives the key
 * that CodeUtil passes to the coordinate codec. It is no licence.
 */
public class MapbarKey {

	@Override
	public String toString() {
		return "standin-codec-key";
	}
}
