/*
 * Checks that PolylineEncoder.dpCompute thins a polyline and encodes the kept points and their
 * levels, and that a second call on the same encoder gives the same output.
 */
package com.ellaza.logic.code;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PolylineEncoderTest {

	@Test
	public void dpComputeThinsAndEncodes() {
		PolylinePoint a = new PolylinePoint(39.90, 116.30);
		// This point lies exactly halfway between a and c, so it sits on the a–c segment and is
		// dropped.
		PolylinePoint onLine = new PolylinePoint(39.905, 116.305);
		PolylinePoint c = new PolylinePoint(39.91, 116.31);
		PolylinePoint d = new PolylinePoint(39.95, 116.31);
		Polyline polyline = new Polyline();
		polyline.addPolylinePoints(Arrays.asList(a, onLine, c, d));

		PolylineEncoder encoder = new PolylineEncoder();
		Map<String, String> encoded = encoder.dpCompute(polyline);

		assertEquals(Arrays.asList(a, c, d), encoder.getVacuatePoints());
		// Backslashes in the encoded string are doubled; undoing that lets NumeralCoder read it.
		List<Integer> points = NumeralCoder.decodeInt(encoded.get("points").replace("\\\\", "\\"));
		assertEquals(6, points.size());
		// Values are degrees × 100000: the first pair is a absolute, 39.90 and 116.30, and later
		// pairs are deltas, 0.01 latitude to c and 0.04 to d.
		assertEquals(3990000, points.get(0), 1);
		assertEquals(11630000, points.get(1), 1);
		assertEquals(1000, points.get(2), 1);
		assertEquals(4000, points.get(4), 1);
		// levels holds exactly two commas for the three kept points.
		assertEquals(encoded.get("levels"), 2, encoded.get("levels").split(",", -1).length - 1);

		// the same encoder again: the same points and levels, indices from this call's first point
		assertEquals(encoded, encoder.dpCompute(polyline));
		assertEquals(Arrays.asList(a, c, d), encoder.getVacuatePoints());
	}
}
