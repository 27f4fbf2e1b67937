package com.ellaza.logic.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 缓存工厂类，可以创建多个缓存客户端
 */
public class CacheFactory {

	private static Map<Integer, Cache> cacheMap = new HashMap<Integer, Cache>();

	public static final int SEARCH = 0;

	public static final int BUS = 1;

	public static final int ROUTE = 2;

	public static final int SUGGEST = 3;

	static {
		// Reloads the config after CacheConfig's own static setup. Then it builds the default (-1)
		// client and the four named clients eagerly.
		CacheConfig.init();
		getCache(-1);
		getCache(SEARCH);
		getCache(BUS);
		getCache(ROUTE);
		getCache(SUGGEST);
	}

	/**
	 * @Description: 取得对象
	 */
	public static Cache getCache() {
		return getCache(-1);
	}

	/**
	 * @Description: 取得对象
	 */
	public static synchronized Cache getCache(int cacheName) {
		Cache cache = null;
		// usecache is read from the resource again on every call.
		CacheConfig cc = new CacheConfig();
		if(!cc.isUsecache()){ // 判断是否启用缓存	
			// With caching off, a fresh no-op client is returned each time and nothing is stored
			// in cacheMap.
			return new CacheImplAdapter();
		}
		cache = cacheMap.get(new Integer(cacheName));
		if (cache == null) {
			cache = new CacheImplAdapter();
		}
		// A stored client is reused even while its server is down, because the memcached client
		// reconnects by itself. A no-op entry always falls through, so a failed setup is retried
		// on the next call.
		if (null != cache && !(cache instanceof CacheImplAdapter)) {
			return cache;
		}
		String cacheServers = "";
		switch (cacheName) {
		case SEARCH:
			cacheServers = CacheConfig.getCacheSearchServers();
			break;
		case BUS:
			cacheServers = CacheConfig.getCacheBusServers();
			break;
		case ROUTE:
			cacheServers = CacheConfig.getCacheRouteServers();
			break;
		case SUGGEST:
			cacheServers = CacheConfig.getCacheSuggestServers();
			break;
		// -1 and any other unknown number use cache.servers.
		default:
			cacheServers = CacheConfig.getCacheServers();
			break;
		}
		try{
			// A blank server list or a construction error leaves the previous client in place. If
			// none existed, that is the no-op client, and it is still stored under this number.
			if (null != cacheServers && cacheServers.trim().length() > 0) {
				CacheManager manager = new CacheManager(cacheServers);
				cache = new CacheImpl(manager);
			}
		} catch (Exception e) {
			System.out.println("缓存客户端初始化失败。");
			e.printStackTrace();
		}
		cacheMap.put(new Integer(cacheName), cache);
		return cache;
	}
}
