/*
 * Checks forward geocoding, city lookup by address and reverse geocoding against MapDataServer.
 * Coordinates come back as encoded LonLat strings and are decoded before comparing. Setting outGb
 * to "02" makes the service return points moved by the same shift that MapCodec.encode applies.
 * The tests compute that shifted point themselves and compare against it.
 */
package com.ellaza.logic.geocoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.home.codec.MapCodec;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class GeocodingTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	@Test
	public void geoCoding() {
		QueryForGeo q = new QueryForGeo();
		q.setCity("北京");
		q.setAddress("东城区东长安街1号");
		ResultForGeo plain = new GeoFactory().getGeoCoding(q).getLonLat();
		PolylinePoint p = LonLat.decode(plain.getLonLat());
		assertEquals(116.397128, p.getLon(), 1e-6);
		assertEquals(39.916527, p.getLat(), 1e-6);
		assertEquals(2.0, plain.getScore(), 0);

		// Expected values come from MapCodec.encode of the plain point. The final assertion
		// requires the shifted longitude to differ from the plain one by more than 1e-4.
		q.setOutGb("02");
		PolylinePoint p02 = LonLat.decode(new GeoFactory().getGeoCoding(q).getLonLat().getLonLat());
		double[] shifted = MapCodec.encode(new double[] { 116.397128, 39.916527 });
		assertEquals(shifted[0], p02.getLon(), 1e-6);
		assertEquals(shifted[1], p02.getLat(), 1e-6);
		assertNotEquals(p.getLon(), p02.getLon(), 1e-4);
	}

	@Test
	public void citysByAddress() {
		QueryForAdr q = new QueryForAdr();
		q.setAddress("中山路");
		// The road name is found in two cities, and they come back in the order 南京 then 沈阳.
		ResultForCitys citys = new GeoFactory().getCitys(q).getCitysByAdd();
		assertEquals(2, citys.size());
		assertEquals("南京", citys.getObject(0).getName());
		assertEquals("沈阳", citys.getObject(1).getName());
	}

	@Test
	public void inverse() {
		QueryForInverse q = new QueryForInverse();
		q.setLonLat(LonLat.encode("116.3975", "39.9150"));
		q.setZoom(12);
		q.setShowPoi(true);
		q.setShowRoad(true);
		// With outGb "02" the POI point is shifted, so the latitude check at the end compares it
		// with MapCodec.encode of the plain Tiananmen point.
		q.setOutGb("02");
		ResultForInverse r = new InverseFactory().factory(q).getInverseObj();
		assertEquals("北京市", r.getProvinceName());
		assertEquals("东城区", r.getDistrictName());
		assertEquals(13, r.getDistrictZoom());
		assertEquals("天安门", r.getPoiName());
		// Distance and both directions come back as strings.
		assertEquals("172", r.getPoiDistance());
		assertEquals("南", r.getPoiDirection());
		assertEquals("东长安街", r.getRoadName());
		assertEquals("北", r.getRoadDirection());
		double[] shifted = MapCodec.encode(new double[] { 116.397128, 39.916527 });
		assertEquals(shifted[1], LonLat.decode(r.getPoiLonLat()).getLat(), 1e-6);
	}
}
