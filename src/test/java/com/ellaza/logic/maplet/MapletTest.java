/*
 * Asks Maplet for the bus superpose layer of 北京 and checks the raw string. The string separates
 * entries with ';', and each entry is name,lon,lat.
 */
package com.ellaza.logic.maplet;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.maplet.query.SuperposeLayerQuery;

import standin.MapDataServer;

public class MapletTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	@Test
	public void superposeLayer() {
		SuperposeLayerQuery q = new SuperposeLayerQuery();
		q.setCity("北京");
		q.setLayer("bus");
		assertEquals("天安门东,116.4014,39.9077;天坛南门,116.4103,39.8737", new Maplet().getSuperposeLayer(q));
	}
}
