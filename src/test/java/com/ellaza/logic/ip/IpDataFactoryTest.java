/*
 * Looks up the city for an IP address through IpDataFactory against MapDataServer. It checks the
 * city's name, English name, zoom and decoded centre longitude.
 */
package com.ellaza.logic.ip;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class IpDataFactoryTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	@Test
	public void cityOfIp() {
		QueryForCityInfo q = new QueryForCityInfo();
		q.setIp("116.230.8.9");
		ResultForCityInfo city = new IpDataFactory().getCityInfoSearch(q).getCityInfoSearch();
		assertEquals("上海", city.getName());
		assertEquals("shanghai", city.getEnName());
		assertEquals(10, city.getZoom());
		// The centre arrives as an encoded LonLat string, so it is decoded to compare the
		// longitude.
		assertEquals(121.47, LonLat.decode(city.getLonLat()).getLon(), 1e-6);
	}
}
