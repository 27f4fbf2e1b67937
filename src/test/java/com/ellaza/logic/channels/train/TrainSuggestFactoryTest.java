/*
 * Checks TrainSuggestFactory's station suggest, line suggest and station-by-letter search against
 * MapDataServer, reading each result by index through one helper.
 */
package com.ellaza.logic.channels.train;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ellaza.logic.common.VisitIterator;

import standin.MapDataServer;

public class TrainSuggestFactoryTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	private static QueryForTrainSuggest query(String keyword) {
		QueryForTrainSuggest q = new QueryForTrainSuggest();
		q.setKeyword(keyword);
		return q;
	}

	/**
	 * Both suggest results are VisitIterators of different element types; the helper picks the
	 * value getter by instanceof, and any other element type fails with ClassCastException.
	 */
	private static List<String> values(VisitIterator<?> it) {
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < it.size(); i++) {
			Object o = it.getObject(i);
			values.add(o instanceof ResultForTrainLineSuggestObj ? ((ResultForTrainLineSuggestObj) o).getValue()
					: ((ResultForTrainStationSuggestObj) o).getValue());
		}
		return values;
	}

	@Test
	public void stationSuggest() {
		ResultForTrainStationSuggest r = new TrainSuggestFactory().getTrainStationSuggest(query("南京"))
				.getTrainStationSuggest();
		assertEquals(Arrays.asList("南京", "南京南"), values(r));
		assertEquals("1", r.getObject(1).getId());
	}

	@Test
	public void lineSuggest() {
		ResultForTrainLineSuggest r = new TrainSuggestFactory().getTrainLineSuggest(query("g1")).getTrainLineSuggest();
		// Lowercase g1 still finds G1 and G13, so the match ignores case and works by prefix.
		assertEquals(Arrays.asList("G1", "G13"), values(r));
	}

	@Test
	public void stationsByLetterSecondPage() {
		QueryForTrainStationByLetter q = new QueryForTrainStationByLetter();
		q.setKeyword("bj");
		q.setResultNumber(2);
		q.setPageNumber(2);
		ResultForTrainStationSuggest r = new TrainSuggestFactory().getTrainStationByLetter(q).getTrainStationByLetter();
		// Three stations match bj; at two per page only 北京西, id 2, is left for page 2.
		assertEquals(Arrays.asList("北京西"), values(r));
		assertEquals("2", r.getObject(0).getId());
		TrainFactoryTest.assertPage(r.getPageTable(), 3, 2, 2, 1);
	}
}
