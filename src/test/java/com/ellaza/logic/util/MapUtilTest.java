package com.ellaza.logic.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapUtilTest {

	@Test
	public void distanceDirectionCenterLevel() {
		// one degree of latitude on the 6378137 m sphere
		assertEquals(111319, MapUtil.getDistance(116.0, 39.0, 116.0, 40.0), 1);
		assertEquals("北", MapUtil.getDirection(116.0, 39.0, 116.0, 40.0));
		assertEquals("东北", MapUtil.getDirection(116.0, 39.0, 116.5, 39.5));
		assertEquals("西南", MapUtil.getDirection(116.5, 39.5, 116.0, 39.0));
		assertEquals("正中", MapUtil.getDirection(116.0, 39.0, 116.0, 39.0));
		assertArrayEquals(new double[] { 116.5, 39.5 }, MapUtil.getCenter(39.0, 116.0, 40.0, 117.0), 1e-9);
		assertArrayEquals(new double[] { 0, 0 }, MapUtil.getCenter(-39.0, 116.0, 40.0, 117.0), 0);
		// 2 degrees: the latitude span (1.65 after scaling) only fits the 4.0 step of level 4
		assertEquals(4, MapUtil.getLevel(600, 400, 39.0, 116.0, 41.0, 118.0));
		assertEquals(11, MapUtil.getLevel(600, 400, 39.9, 116.3, 39.91, 116.31));
	}
}
