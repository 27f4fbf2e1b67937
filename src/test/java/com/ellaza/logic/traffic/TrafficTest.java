/*
 * Tests traffic road queries for the BEIJING and SHANGHAI constants through TrafficFactory. They
 * cover busy roads, main roads, road info at a point and roads by name. ids() reads each result by
 * index, so the assertions fix order as well as content. roadInfo takes its query point from busy-
 * and main-road results, so those lookups feed it.
 */
package com.ellaza.logic.traffic;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.util.CodeUtil;

import standin.MapDataServer;

public class TrafficTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	/**
	 * The parameter takes any IIterator of road base objects, so all four result types share this
	 * helper.
	 */
	private static List<String> ids(IIterator<? extends ResultForRoadBaseObj> it) {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < it.size(); i++) {
			ids.add(it.getObject(i).getId());
		}
		return ids;
	}

	@Test
	public void busyRoad() {
		ResultForBusyRoad bj = new TrafficFactory().getBusyRoad(ITraffic.BEIJING).getBusyRoad();
		assertEquals("[1001, 1002, 1005]", ids(bj).toString());
		ResultForBusyRoadObj road = bj.getObject(0);
		assertEquals("北三环东路", road.getName());
		// CodeUtil.decode returns [lon, lat]: index 0 is compared with a longitude and index 1
		// with a latitude.
		assertEquals(116.404523, CodeUtil.decode(road.getFromlatlon())[0], 1e-6);
		assertEquals(39.9674655, CodeUtil.decode(road.getMapCenter())[1], 1e-6);
		assertEquals("[2001, 2003]", ids(new TrafficFactory().getBusyRoad(ITraffic.SHANGHAI).getBusyRoad()).toString());
	}

	@Test
	public void mainRoad() {
		assertEquals("[1001, 1002, 1003]", ids(new TrafficFactory().getMainRoad(ITraffic.BEIJING).getMainRoad()).toString());
		assertEquals("[2001, 2002, 2003]", ids(new TrafficFactory().getMainRoad(ITraffic.SHANGHAI).getMainRoad()).toString());
	}

	@Test
	public void roadInfo() {
		TrafficFactory factory = new TrafficFactory();
		QueryForRoadInfo q = new QueryForRoadInfo();
		// The point is the first busy road's from point, and road info there finds only road 1001
		// and echoes the point.
		q.setFlatlon(factory.getBusyRoad(ITraffic.BEIJING).getBusyRoad().getObject(0).getFromlatlon());
		ResultForRoadInfo bj = factory.getRoadInfo(ITraffic.BEIJING, q).getRoadInfo();
		assertEquals("[1001]", ids(bj).toString());
		assertEquals(q.getFlatlon(), bj.getFlatlon());
		// The end point of Shanghai's third main road finds road 2003.
		q.setFlatlon(factory.getMainRoad(ITraffic.SHANGHAI).getMainRoad().getObject(2).getEndlatlon());
		assertEquals("[2003]", ids(factory.getRoadInfo(ITraffic.SHANGHAI, q).getRoadInfo()).toString());
	}

	@Test
	public void roadInfoByName() {
		QueryForRoadInfoByName q = new QueryForRoadInfoByName();
		q.setName("北三环");
		ResultForRoadInfoByName bj = new TrafficFactory().getRoadInfoByName(ITraffic.BEIJING, q).getRoadInfoByName();
		// roadMap is keyed by road name in order, and the prefix 北三环 matches two roads.
		assertEquals("[北三环东路, 北三环西路]", bj.getRoadMap().keySet().toString());
		assertEquals("[1001, 1002]", ids(bj).toString());
		assertEquals("北三环", bj.getKeyword());
		q.setName("延安");
		ResultForRoadInfoByName sh = new TrafficFactory().getRoadInfoByName(ITraffic.SHANGHAI, q).getRoadInfoByName();
		// 延安 matches two Shanghai roads, and 延安东路 holds road 2005.
		assertEquals("[延安高架路, 延安东路]", sh.getRoadMap().keySet().toString());
		assertEquals("2005", sh.getRoadMap().get("延安东路").get(0).getId());
	}

	@Test
	public void roadInfoWithoutPointIsRejected() {
		try {
			// A query without a point fails with a NullPointerException and a fixed message.
			new TrafficFactory().getRoadInfo(ITraffic.BEIJING, new QueryForRoadInfo()).getRoadInfo();
			throw new AssertionError("no exception");
		} catch (NullPointerException e) {
			assertEquals("getRoadInfo 查询参数不正确。", e.getMessage());
		}
	}
}
