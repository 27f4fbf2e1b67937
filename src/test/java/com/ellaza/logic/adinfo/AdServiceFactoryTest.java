/*
 * Checks ad lookup by city and keyword against the answers MapDataServer gives, once for an ad
 * that is on and once for one that is off.
 */
package com.ellaza.logic.adinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.MapDataServer;

public class AdServiceFactoryTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	/**
	 * Builds the query and runs it through the IQueryAdInfo the factory picks for it, the same
	 * path callers take.
	 */
	private static ResultForAdInfo ad(String city, String keyword) {
		QueryForAdInfo q = new QueryForAdInfo();
		q.setCity(city);
		q.setKeyword(keyword);
		return new AdServiceFactory().getIQueryAdInfo(q).queryAdInfoByCityAndKeyWord();
	}

	@Test
	public void adThatIsOn() {
		ResultForAdInfo ad = ad("上海", "五星酒店");
		assertTrue(ad.isStatus());
		assertEquals("http://ad.example.com/img/sh-hotel.png", ad.getImageURL());
		assertEquals("http://ad.example.com/sh-hotel", ad.getTargetURL());
	}

	@Test
	public void adThatIsOff() {
		ResultForAdInfo ad = ad("北京", "餐饮");
		assertFalse(ad.isStatus());
		// An ad that is off carries no image URL, so callers must check isStatus before using it.
		assertNull(ad.getImageURL());
	}
}
