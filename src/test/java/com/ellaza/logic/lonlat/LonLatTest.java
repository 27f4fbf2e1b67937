/*
 * Round-trips coordinates through LonLat encode and decode for string and PolylinePoint input. It
 * also pins the edge cases: a zero or null coordinate encodes to an empty string and "?" decodes
 * to null. A blank string throws NullPointerException and a non-numeric coordinate throws
 * NumberFormatException, each with a fixed message.
 */
package com.ellaza.logic.lonlat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.ellaza.logic.code.PolylinePoint;

public class LonLatTest {

	@Test
	public void encodeAndDecodeRoundTrip() {
		String beijing = LonLat.encode("116.397128", "39.916527");
		PolylinePoint p = LonLat.decode(beijing);
		assertEquals(39.916527, p.getLat(), 1e-6);
		assertEquals(116.397128, p.getLon(), 1e-6);

		// The PolylinePoint constructor is given latitude first, -33.8688 then 151.2093, while
		// decodeReDouble returns [lon, lat].
		double[] lonLat = LonLat.decodeReDouble(LonLat.encode(new PolylinePoint(-33.8688, 151.2093)));
		assertEquals(151.2093, lonLat[0], 1e-6);
		assertEquals(-33.8688, lonLat[1], 1e-6);
	}

	@Test
	public void blankZeroAndBadInput() {
		// A zero latitude is treated like a missing one and yields the empty string.
		assertEquals("", LonLat.encode("116.39", "0"));
		assertEquals("", LonLat.encode(null, "39.9"));
		assertNull(LonLat.decode("?"));
		try {
			LonLat.decode(" ");
			throw new AssertionError("blank input must throw");
		} catch (NullPointerException e) {
			assertEquals("point没有经纬度,请参考logic api javadoc文档.", e.getMessage());
		}
		try {
			LonLat.encode("east", "39.9");
			throw new AssertionError("a bad number must throw");
		} catch (NumberFormatException e) {
			assertEquals("加密经纬度转换出错.", e.getMessage());
		}
	}
}
