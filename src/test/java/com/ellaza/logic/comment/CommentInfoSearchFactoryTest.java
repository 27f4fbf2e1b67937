/*
 * Runs the comment service from CommentInfoSearchFactory against MapDataServer, which is started
 * once in @BeforeClass. Every test first posts comments with chosen scores on a fresh POI id
 * through poiWithScores, then reads them back through comments() or the stat and satisfaction
 * calls. Each insert must answer 1, so a failing add stops the test before any read.
 */
package com.ellaza.logic.comment;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.MapDataServer;

public class CommentInfoSearchFactoryTest {
	private final IUserCommentInfoSearch search = new CommentInfoSearchFactory().getUserCommentInfoSearch();

	@BeforeClass
	public static void startStandIn() throws Exception {
		MapDataServer.start();
	}

	/** Posts comments with the given scores on a new POI and returns its nid. */
	private String poiWithScores(String... scores) {
		// nanoTime gives each call its own nid, so counts and ordering on the shared server see
		// only the comments posted by this call.
		String nid = "N" + System.nanoTime();
		for (String score : scores) {
			ResultForUserComment c = new ResultForUserComment();
			c.setNid(nid);
			// Uid, user name and comment text all carry the score, so an assertion can tell which
			// comment it got, e.g. score "3" gives 用户3 and 评分3.
			c.setUid("u" + score);
			c.setUserName("用户" + score);
			c.setScore(score);
			c.setComment("评分" + score);
			assertEquals(Integer.valueOf(1), search.addComment(c));
		}
		return nid;
	}

	private ResultForUserComments comments(String nid, int rows, int order) {
		QueryForPoiComment q = new QueryForPoiComment();
		q.setNid(nid);
		q.setRowNum(rows);
		q.setOrderType(order);
		return search.getCommentsByQuery(q);
	}

	@Test
	public void addedCommentsAreSearchedNewestFirstByPage() {
		// Scores are posted in the order 5, 3, 1. Newest first puts 1 at index 0 and 3 at index 1,
		// and rowNum 2 leaves out 5.
		String nid = poiWithScores("5", "3", "1");
		ResultForUserComments page = comments(nid, 2, QueryForPoiComment.ORDER_TYPE_TIME);
		assertEquals(2, page.size());
		assertEquals("评分1", page.getObject(0).getComment());
		assertEquals("用户3", page.getObject(1).getUserName());
	}

	@Test
	public void supportPutsCommentFirstBySupport() {
		String nid = poiWithScores("4", "2");
		// Under time order index 1 is the older of the two, the score 4 comment.
		String older = comments(nid, 10, QueryForPoiComment.ORDER_TYPE_TIME).getObject(1).getId();
		assertEquals(Integer.valueOf(1), search.updateCommentSupport(older));
		// One support vote is enough to lift the older comment above the newer one under support
		// order.
		ResultForUserComment top = comments(nid, 10, QueryForPoiComment.ORDER_TYPE_SUPPORT).getObject(0);
		assertEquals(older, top.getId());
		assertEquals(1, top.getSupportCount());
	}

	@Test
	public void statAndSatisfactionFromScores() {
		String nid = poiWithScores("5", "4", "3", "1");
		ResultForPoiCommentStat stat = search.getStatByNid(nid);
		assertEquals(4, stat.getCount());
		// The four scores sum to 13, and 13 / 4 = 3.25.
		assertEquals(3.25f, stat.getScore(), 1e-6);
		ResultForPoiSatisfaction s = search.getSatisfaction(nid);
		// With four scores, two count as good and one as bad, so one is in neither group; 0.75
		// matches 3 of the 4 comments not being bad.
		assertEquals(2, s.getGoodComments());
		assertEquals(1, s.getBadComments());
		assertEquals(0.75f, s.getSatisfaction(), 1e-6);
	}
}
