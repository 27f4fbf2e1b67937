package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import com.ellaza.logic.comment.ResultForPoiSatisfaction;
import com.ellaza.logic.comment.SerializeForPoiCommentStat;
import com.ellaza.logic.comment.SerializeForUserComment;

/**
 * Stand-in for the POI comment service. It keeps the comments that are posted in memory: search
 * pages a POI's comments (t=1 newest first, t=2 most supported first), update adds one support,
 * stat gives the mean score and count, satisfaction counts scores 4-5 good, 3 middle, 1-2 bad.
 */
public class CommentStandIn {
	private static final List<SerializeForUserComment> COMMENTS = new ArrayList<SerializeForUserComment>();

	public static void register() {
		MapDataServer.register("getUserCommentInfo", r -> {
			synchronized (COMMENTS) {
				return answer(r);
			}
		});
	}

	private static Object answer(MapDataServer.Request r) {
		if (r.body != null) {
			SerializeForUserComment c = (SerializeForUserComment) r.body;
			c.setId(String.valueOf(COMMENTS.size() + 1));
			if (c.getTime() == null) {
				c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			}
			COMMENTS.add(c);
			return 1;
		}
		String server = r.get("server", "");
		if ("update".equals(server)) {
			for (SerializeForUserComment c : COMMENTS) {
				if (c.getId().equals(r.get("id"))) {
					c.setSupportCount(c.getSupportCount() + 1);
					return 1;
				}
			}
			return 0;
		}
		List<SerializeForUserComment> ofPoi = new ArrayList<SerializeForUserComment>();
		for (SerializeForUserComment c : COMMENTS) {
			if (c.getNid().equals(r.get("nid"))) {
				ofPoi.add(0, c);
			}
		}
		if ("search".equals(server)) {
			Comparator<SerializeForUserComment> order = r.num("t", 1) == 2
					? Comparator.comparingInt(SerializeForUserComment::getSupportCount).reversed()
					: Comparator.comparing(SerializeForUserComment::getTime).reversed();
			ofPoi.sort(order);
			return MapDataServer.page(ofPoi, r.num("pn", 1), r.num("rn", 10));
		}
		if ("stat".equals(server)) {
			SerializeForPoiCommentStat stat = new SerializeForPoiCommentStat();
			float sum = 0;
			for (SerializeForUserComment c : ofPoi) {
				sum += Float.parseFloat(c.getScore());
			}
			stat.setCount(ofPoi.size());
			stat.setScore(ofPoi.isEmpty() ? 0 : sum / ofPoi.size());
			return stat;
		}
		if ("satisfaction".equals(server)) {
			ResultForPoiSatisfaction s = new ResultForPoiSatisfaction();
			for (SerializeForUserComment c : ofPoi) {
				float score = Float.parseFloat(c.getScore());
				if (score >= 4) {
					s.setGoodComments(s.getGoodComments() + 1);
				} else if (score >= 3) {
					s.setMiddleComments(s.getMiddleComments() + 1);
				} else {
					s.setBadComments(s.getBadComments() + 1);
				}
			}
			return s;
		}
		return null;
	}
}
