/*
 * Checks each TrainFactory search against MapDataServer: by train name, by nid, between two
 * stations, by station, stations of a city, by type, hot lines, nearest station and nearest ticket
 * agencies. TrainFactory takes the query in its constructor, and the matching getter returns the
 * search object whose query method gives the result. The static helpers names and assertPage are
 * shared with TrainQueryBySta2StaTest and TrainSuggestFactoryTest.
 */
package com.ellaza.logic.channels.train;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.lonlat.LonLat;

import standin.MapDataServer;

public class TrainFactoryTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	/**
	 * Collects train names in list order, so one assert checks both content and order.
	 */
	static List<String> names(List<ResultForTrain> trains) {
		List<String> names = new ArrayList<String>();
		for (ResultForTrain t : trains) {
			names.add(t.getTrainName());
		}
		return names;
	}

	/**
	 * Compares count, current page, page count and rows on the page as one list, so a failure
	 * shows all four values.
	 */
	static void assertPage(ResultForPageTable p, int count, int current, int pages, int rows) {
		assertEquals(Arrays.asList(count, current, pages, rows),
				Arrays.asList(p.getCount(), p.getCurrentPage(), p.getAllPageNum(), p.getResultNum()));
	}

	@Test
	public void trainByNameKeepsTheExactName() {
		QueryForTrainByName q = new QueryForTrainByName();
		q.setTrainName("G1"); // the server also answers G13
		ResultForTrainCollection r = new TrainFactory(q).getTrainByNameFactory().queryTrainByName();
		// G13 is dropped, so the name match is exact rather than by prefix.
		assertEquals(1, r.size());
		ResultForTrain g1 = r.getObject(0);
		assertEquals(Arrays.asList("北京南", "上海虹桥", "09:00", "13:48", "4小时48分钟", "1318", "554"),
				Arrays.asList(g1.getStartStation(), g1.getEndStation(), g1.getStartTime(), g1.getArriveTime(),
						g1.getRunTime(), g1.getMileage(), g1.getRSeatPrice()));
	}

	@Test
	public void trainByNidListsTheTimetable() {
		QueryForTrainByNid q = new QueryForTrainByNid();
		q.setNid("10001");
		ResultForTrainDetail r = new TrainFactory(q).getTrainByNidFactory().queryTrainByNid();
		assertEquals("T109", r.getTrainName());
		assertEquals(5, r.size());
		// Stops are in route order; index 2 is 济南, the third of five.
		ResultForStaionDetail jinan = r.getObject(2);
		assertEquals(Arrays.asList("济南", "2", "00:40", "00:48", "5小时7分钟", "497", "3"),
				Arrays.asList(jinan.getStationName(), jinan.getDate(), jinan.getArriveTime(), jinan.getStartTime(),
						jinan.getRunTime(), jinan.getMileage(), jinan.getStationNum()));
	}

	@Test
	public void trainBySta2StaSortsAndPages() {
		QueryForTrainBySta2Sta q = new QueryForTrainBySta2Sta();
		q.setOrigName("北京");
		q.setDestName("上海");
		q.setOrderBy(true);
		q.setSort(QueryForTrainBySta2Sta.SORT_TRAIN_STARTTIME);
		q.setResultNumber(3);
		q.setPageNumber(2);
		ResultForTrainAll r = new TrainFactory(q).getTrainBySta2Sta().queryTrainBySta2Sta();
		assertEquals(Arrays.asList("T109", "Z7", "D311"), names(r.getResultList()));
		// Seven trains at three per page: 7/3 rounded up is 3 pages, and page 2 holds the 4th to
		// 6th trains, the same three that follow 1461 in the TST order of TrainQueryBySta2StaTest.
		assertPage(r.getPageTable(), 7, 2, 3, 3);
		ResultForTrain t109 = r.getResultList().get(0);
		assertEquals(Arrays.asList("北京", "上海", "15小时9分钟", "5"),
				Arrays.asList(t109.getStartStation(), t109.getEndStation(), t109.getRunTime(), t109.getStationNum()));
	}

	@Test
	public void trainByStationListsTrainsStoppingThere() {
		QueryForTrainByStation q = new QueryForTrainByStation();
		q.setStationName("北京南");
		ResultForTrainAll r = new TrainFactory(q).getTrainByStation().queryTrainByStation();
		assertEquals(Arrays.asList("G1", "D311", "G13", "C2001"), names(r.getResultList()));
		// Each train records the queried station.
		assertEquals("北京南", r.getResultList().get(3).getTrainStation());
		// The menu starts with 所有车次, followed by the types of these four trains.
		assertEquals(Arrays.asList("所有车次", "城际高速", "高速动车", "动车组"), r.getTrainTypeName());
		// Four trains fit on one page.
		assertPage(r.getPageTable(), 4, 1, 1, 4);
	}

	@Test
	public void stationsOfACity() {
		QueryForStationByCity q = new QueryForStationByCity();
		q.setCityName("北京");
		List<ResultForStationLonLat> r = new TrainFactory(q).getStationInfByCity().getStationInfByCity();
		assertEquals(3, r.size());
		assertEquals(Arrays.asList("北京西", "丰台区莲花池东路118号", "116.321", "39.895"),
				Arrays.asList(r.get(2).getStationName(), r.get(2).getAddress(), r.get(2).getLon(), r.get(2).getLat()));
	}

	@Test
	public void trainByTypeSecondPage() {
		QueryForTrainByType q = new QueryForTrainByType();
		q.setTrainType("动车"); // 高速动车 and 动车组
		q.setResultNumber(2);
		q.setPageNumber(2);
		ResultForTrainCollection r = new TrainFactory(q).getTrainByType().queryTrainByType();
		// Three matches at two per page: page 2 holds only G13, and there are 2 pages.
		assertEquals(1, r.size());
		assertEquals("G13", r.getObject(0).getTrainName());
		assertPage(r.getPageTable(), 3, 2, 2, 1);
	}

	@Test
	public void hotLinesPagedByTheServer() {
		QueryForTrainHotLine q = new QueryForTrainHotLine();
		q.setResultNumber(3);
		q.setPageNumber(2);
		ResultForHotLineCollection r = new TrainFactory(q).getTrainHotLine().queryHotLine();
		List<String> names = new ArrayList<String>();
		while (r.hasNext()) {
			names.add(r.getNext().getName());
		}
		assertEquals(Arrays.asList("北京-天津", "广州-深圳", "上海-南京"), names);
		// Seven lines at three per page: three pages, with three rows on page 2.
		assertPage(r.getPageTable(), 7, 2, 3, 3);
	}

	@Test
	public void nearestStation() {
		QueryForStationInf q = new QueryForStationInf();
		q.setCenterLonLat(LonLat.encode("121.33", "31.20"));
		// 上海虹桥 is the station nearest this point.
		ResultForStationLonLat r = new TrainFactory(q).getStationInf().queryStationInf();
		assertEquals(Arrays.asList("11", "上海虹桥", "上海", "021-51245555"),
				Arrays.asList(r.getId(), r.getStationName(), r.getCityName(), r.getTelephone()));
	}

	@Test
	public void ticketAgenciesNearestFirst() {
		QueryForTicketAgency q = new QueryForTicketAgency();
		q.setCenterLonLat(LonLat.encode("116.427", "39.903"));
		q.setResultNumber(2);
		ResultForTicketAgencyCollection r = new TrainFactory(q).getTicketAgencyByLonLat().queryTicketAgencyInf();
		// Five agencies at two per page: three pages, with two rows on page 1.
		assertPage(r.getPageTable(), 5, 1, 3, 2);
		ResultForTicketAgency first = r.getObject(0);
		ResultForTicketAgency second = r.getObject(1);
		// describe reads 东北, and the first agency does lie east and north of the center.
		assertEquals(Arrays.asList("建国门代售点", "东北", 116.435, 39.908),
				Arrays.asList(first.getName(), first.getDescribe(), first.getLon(), first.getLat()));
		assertEquals(Arrays.asList("崇文门代售点", "西南"), Arrays.asList(second.getName(), second.getDescribe()));
		// The first agency lies about 0.008° × 85 km ≈ 0.68 km east and 0.005° × 111 km ≈ 0.56 km
		// north of the center, so roughly 880 m away, within 100 of 850; the second is farther.
		assertEquals(850, first.getDistance(), 100);
		assertEquals(1080, second.getDistance(), 100);
	}
}
