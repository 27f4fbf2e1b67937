/*
 * Finds the stations in a city together with their coordinates, with caching. getStationInfByCity
 * validates the query, then looks in the shared cache under the class name plus the query's string
 * form. On a miss it fetches SerializeForStationLonLat items over HTTP, converts them with
 * ser2Result and caches the converted list. The cache and logger are static, so every instance
 * shares them.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StationQueryByCity implements IStationCity {
    private static Cache cache = CacheFactory.getCache();
    private static Log logger = LogFactory.getLog(StationQueryByCity.class);
    // 查询对象
    private QueryForStationByCity queryObj;

    /**
     * 初始化有参构造器. <br>
     * 
     * @param queryObj 按城市查询
     */
    public StationQueryByCity(QueryForStationByCity queryObj) {
        this.queryObj = queryObj;
    }

    @Override
    public List<ResultForStationLonLat> getStationInfByCity() {
        // A null query, or one whose validate() returns false, causes a NullPointerException
        // instead of an empty list.
        if (null != queryObj && queryObj.validate()) {
            logger.info("[ReqUrl]" + queryObj);
            // 缓存处理
            List<ResultForStationLonLat> result = (List<ResultForStationLonLat>) cache.get(getClass().getName() + queryObj);
            // The cache key relies on the query's toString(), so two queries with the same string
            // form share one entry.
            if (result != null) {
                return result;
            }
            result = new ArrayList<ResultForStationLonLat>();
            // 返回结果.
            List<SerializeForStationLonLat> serResult = (List<SerializeForStationLonLat>) HttpUtil
                    .getObject(RequestUrlUtil.STATION_BYCITY_URL + queryObj);
            // A null or empty response returns the new empty list without caching it, so the next
            // identical query goes to HTTP again.
            if (null != serResult && serResult.size() != 0) {
                ser2Result(serResult, result);
                // 缓存处理
                cache.set(getClass().getName() + queryObj, result);
                return result;
            }
            return result;
        } else {
            // 抛出空指针异常
            throw new NullPointerException("QueryForStationByCity 搜索对象校验失败.");
        }
    }

    /**
     * 序列化结果集转换公开API结果
     * @param sList
     * @param rList
     */
    public void ser2Result(List<SerializeForStationLonLat> sList,
                            List<ResultForStationLonLat> rList) {
        // Results are appended to rList without clearing it first, and the seven fields are copied
        // one by one. A new field on either type needs its own line here.
        for (SerializeForStationLonLat serResult : sList) {
            ResultForStationLonLat result = new ResultForStationLonLat();

            result.setCityName(serResult.getCityName());
            result.setId(serResult.getId());
            result.setStationName(serResult.getStationName());
            result.setAddress(serResult.getAddress());
            result.setTelephone(serResult.getTelephone());
            result.setLon(serResult.getLon());
            result.setLat(serResult.getLat());
            rList.add(result);
        }
    }
}
