/*
 * Each test goes through query, which turns on filter or orderBy only when a value is given, so a
 * null argument leaves the list as served; ALL is that unsorted, unfiltered order. Besides menu,
 * filter and sort cases, it covers trains lacking the sort value, a page past the end and a query
 * without a destination.
 */
package com.ellaza.logic.channels.train;

import static com.ellaza.logic.channels.train.TrainFactoryTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.MapDataServer;

/** The type menu, the type filter and the sorts, on the seven trains from 北京 to 上海. */
public class TrainQueryBySta2StaTest {
	private static final List<String> ALL = Arrays.asList("T109", "G1", "1461", "D311", "Z7", "K101", "K47");

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	private static ResultForTrainAll query(String filterType, String sort, int page) {
		QueryForTrainBySta2Sta q = new QueryForTrainBySta2Sta();
		q.setOrigName("北京");
		q.setDestName("上海");
		q.setFilter(filterType != null);
		q.setFilterType(filterType);
		q.setOrderBy(sort != null);
		q.setSort(sort);
		q.setPageNumber(page);
		return new TrainFactory(q).getTrainBySta2Sta().queryTrainBySta2Sta();
	}

	@Test
	public void typeMenuByLevelFromTheUnfilteredList() {
		List<String> menu = Arrays.asList("所有车次", "高速动车", "动车组", "直达特快", "特快", "快速", "其它");
		assertEquals(menu, query(null, null, 1).getTrainTypeName());
		// The menu is the same with a filter on, so it is built from the unfiltered list.
		assertEquals(menu, query("特快", null, 1).getTrainTypeName());
	}

	@Test
	public void filterByType() {
		String[][] cases = { { "高速动车", "G1" }, { "动车组", "D311" }, { "直达特快", "Z7" }, { "特快", "T109" },
				{ "快速", "K101", "K47" }, { "其它", "1461", "K47" } };
		for (String[] c : cases) {
			assertEquals(c[0], Arrays.asList(c).subList(1, c.length), names(query(c[0], null, 1).getResultList()));
		}
		assertEquals(ALL, names(query("所有车次", null, 1).getResultList()));
		// Both 所有车次 and an unknown type leave the full list.
		assertEquals(ALL, names(query("磁悬浮", null, 1).getResultList()));
	}

	@Test
	public void sorts() {
		String[][] cases = { { "TM", "G1", "D311", "Z7", "1461", "T109", "K101", "K47" },
				{ "RT", "G1", "D311", "Z7", "T109", "K101", "K47", "1461" },
				{ "TST", "K101", "G1", "1461", "T109", "Z7", "D311", "K47" },
				{ "TSN", "Z7", "D311", "G1", "T109", "1461", "K101", "K47" },
				{ "TN", "1461", "D311", "G1", "K101", "K47", "T109", "Z7" } };
		for (String[] c : cases) {
			assertEquals(c[0], Arrays.asList(c).subList(1, c.length), names(query(null, c[0], 1).getResultList()));
		}
		// An unknown sort code keeps the served order.
		assertEquals(ALL, names(query(null, "XX", 1).getResultList()));
		// Filter and sort combine: of the two 快速 trains, K101 still comes first by RT.
		assertEquals(Arrays.asList("K101", "K47"), names(query("快速", "RT", 1).getResultList()));
	}

	@Test
	public void trainWithoutTheSortValueSortsLast() {
		String[][] cases = { { "RT", "G1", "D311", "Z7", "K101", "K47", "1461", "T109" },
				{ "TST", "K101", "G1", "1461", "Z7", "D311", "K47", "T109" },
				{ "TSN", "Z7", "D311", "G1", "1461", "K101", "K47", "T109" } };
		for (String[] c : cases) {
			// Each case starts from a fresh result; the first train, T109, loses its run time,
			// start time and station count before orderBySortType sorts the list in place.
			List<ResultForTrain> trains = query(null, null, 1).getResultList();
			trains.get(0).setRunTime(null);
			trains.get(0).setStartTime(null);
			trains.get(0).setStationNum(null);
			TrainQueryBySta2Sta.orderBySortType(trains, c[0]);
			// T109 moves to the end; under RT with its values it sat fourth, behind Z7.
			assertEquals(c[0], Arrays.asList(c).subList(1, c.length), names(trains));
		}
	}

	@Test
	public void pagePastTheEndFallsBackToTheFirst() {
		// Page 5 of seven trains is past the end, so page 1 comes back holding all seven.
		ResultForTrainAll r = query(null, null, 5);
		assertEquals(ALL, names(r.getResultList()));
		TrainFactoryTest.assertPage(r.getPageTable(), 7, 1, 1, 7);
	}

	@Test
	public void queryWithoutDestinationFailsValidate() {
		QueryForTrainBySta2Sta q = new QueryForTrainBySta2Sta();
		q.setOrigName("北京");
		try {
			new TrainFactory(q).getTrainBySta2Sta().queryTrainBySta2Sta();
			fail();
		} catch (NullPointerException e) {
			assertEquals("QueryForTrainBySta2Sta 搜索对象校验失败.", e.getMessage());
		}
	}
}
