/*
 * Checks that a coordinate code decodes back to within a millionth of a degree. It checks that a
 * ';'-separated list skips its empty pair and gives comma-joined codes, that the service overload
 * equals the plain encode, and that an unreadable code decodes to latitude 0.
 */
package com.ellaza.logic.util;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.MapDataServer;

public class CodeUtilTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	@Test
	public void encodeAndDecodeRoundTrip() {
		double[] latlon = CodeUtil.decode(CodeUtil.encode(39.916527, 116.397128));
		assertEquals(39.916527, latlon[0], 1e-6);
		assertEquals(116.397128, latlon[1], 1e-6);

		String[] codes = CodeUtil.encode("39.9,116.4;;31.2,121.5").split(",");
		assertEquals(2, codes.length);
		assertEquals(121.5, CodeUtil.decode(codes[1])[1], 1e-6);

		String viaService = CodeUtil.encode(new double[] { 39.9, 116.4 }, 1);
		assertEquals(CodeUtil.encode(39.9, 116.4), viaService);
		assertEquals(0, CodeUtil.decode("not a code")[0], 0);
	}
}
