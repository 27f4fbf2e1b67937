/*
 * Looks up the road at a queried position, reading through a shared route cache and falling back
 * to an HTTP request. getRoadBySearch validates the query, then tries the cache under a key built
 * from the class name and the query text. On a miss, or when the cached result is empty, it
 * fetches a SerializeForRoad from the URL ResourceUtil gives for getRoadBySearch, followed by the
 * query text. A successful fetch becomes a one-object ResultForRoadBySearch tagged with the
 * query's lonlat, and that result is cached before it is returned.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.ResourceUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RoadBySearch implements IRoadBySearch {

    private static Cache cache = CacheFactory.getCache(CacheFactory.ROUTE);

    private static Log log = LogFactory.getLog(RoadBySearch.class);

    private QueryForRoad roadQuery;

    /**
     * Protected, so instances come from this package or from subclasses.
     */
    protected RoadBySearch(QueryForRoad roadQuery) {
        this.roadQuery = roadQuery;
    }

    public ResultForRoadBySearch getRoadBySearch() {
        if (!(null != roadQuery && roadQuery.validate())) {
            // A null or invalid query is reported as NullPointerException before any logging,
            // cache access or network use.
            throw new NullPointerException("getRoadBySearch 搜索对象 roadQuery 参数无效。");
        }
        log.info("[UserIp]" + roadQuery.getIp() + "[ReqUrl]" + roadQuery);
        String lonlat = roadQuery.getLonLat();
        SerializeForRoad ro = null;
        String url = ResourceUtil.getUrl("getRoadBySearch") + roadQuery;
        // The URL and the cache key both end in the query's string form, so queries with equal
        // toString text share one cache entry.
        String key = getClass().getName() + roadQuery;
        ResultForRoadBySearch roadBySearchResult = null;
        try {
            roadBySearchResult = (ResultForRoadBySearch) cache.get(key);
        } catch (Exception e) {
            // A failed cache read is printed and treated as a miss.
            System.out.println("getRoadBySearch，缓存异常。");
            e.printStackTrace();
        }
        // A cached result whose list is empty also counts as a miss, which forces a fresh fetch.
        if (null == roadBySearchResult || roadBySearchResult.getList().size() == 0) {
            try {
                // A failed fetch (no reply, or not a SerializeForRoad) leaves ro null.
                ro = (SerializeForRoad) HttpUtil.getObject(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Then an empty result is returned and nothing is cached, so the next call asks again.
            if (null == ro) {
                return new ResultForRoadBySearch();
            }
            ResultForRoadBySearchObj roadBySearchResultObj = new ResultForRoadBySearchObj();
            roadBySearchResultObj.setName(ro.getName());
            roadBySearchResultObj.setDistance(ro.getDistance());
            roadBySearchResultObj.setDirection(ro.getDirection());
            // 经纬度取自查询对象
            roadBySearchResultObj.setLonlat(lonlat);
            roadBySearchResult = new ResultForRoadBySearch();
            roadBySearchResult.addObject(roadBySearchResultObj);
            // cache.set is not inside a try, so an exception from it reaches the caller even
            // though the result was already built.
            cache.set(key, roadBySearchResult);
        }
        return roadBySearchResult;
    }
}
