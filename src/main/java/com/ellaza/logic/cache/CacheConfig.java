/*
 * Loads memcached settings from the "cache" resource through ResourceUtil: server lists for the
 * default, search, bus, route and suggest caches, plus the default expiry. These are kept in
 * static fields shared by the whole process and can be changed through static setters. Each
 * instance reads only the usecache switch, once, in its constructor. Every key is read in its own
 * try block, so a missing or bad key prints a message and keeps the value the field already had.
 */
package com.ellaza.logic.cache;

import com.ellaza.logic.util.ResourceUtil;

/** 
 * @ClassName: CacheConfig
 * @Description: 缓存配置
 */
public class CacheConfig {

	/**
	 * Initialized above the static block, so it is already set when init() runs during class
	 * loading.
	 */
	private static String configFile = "cache";

	/* 是否使用缓存 ，默认使用*/
	private boolean usecache = true;

	// 在下面的默认值赋值之前执行
	static {
		// Static initializers run in textual order, so the field initializers below run after this
		// call and put back "" and 2592000. Loaded settings stick only once init() is called
		// again, as CacheFactory does.
		init();
	}
	
	private static String cacheServers = "";

	private static String cacheBusServers = "";

	private static String cacheSearchServers = "";

	private static String cacheRouteServers = "";

	private static String cacheSuggestServers = "";

	/**
	 * Seconds: 2592000 is 30 × 86400, the 30 days named in init()'s message.
	 */
	private static int cacheExptime = 2592000;

	private static boolean ifCheck = true;

	private static long checkInterval = 10000;

	public CacheConfig() {
		try {
			// Only the text "false", in any case, turns caching off; a missing value, any other
			// text or an exception leaves it on.
			usecache = !"false".equalsIgnoreCase(ResourceUtil
					.getValueByResourceName(configFile, "usecache"));
		} catch (Exception e) {
			System.out.println("缓存配置文件中的 usecache 没有配置，或 值 错误。默认开启缓存。");
		}
	}
	
	public static void init(){
		try {
			cacheServers = ResourceUtil.getValueByResourceName(
					configFile, "cache.servers");
		} catch (Exception e) {
			System.out.println("缓存配置文件cache.properties,中没有配置 cache.servers");
		}
		try {
			cacheBusServers = ResourceUtil.getValueByResourceName(
					configFile, "cache.bus.servers");
		} catch (Exception e) {
			System.out.println("缓存配置文件cache.properties,中没有配置 cache.bus.servers");
		}
		try {
			cacheSearchServers = ResourceUtil.getValueByResourceName(
					configFile, "cache.search.servers");
		} catch (Exception e) {
			System.out.println("缓存配置文件cache.properties,中没有配置 cache.search.servers");
		}
		try {
			cacheRouteServers = ResourceUtil.getValueByResourceName(
					configFile, "cache.route.servers");
		} catch (Exception e) {
			System.out.println("缓存配置文件cache.properties,中没有配置 cache.route.servers");
		}
		try {
			cacheSuggestServers = ResourceUtil.getValueByResourceName(
					configFile, "cache.suggest.servers");
		} catch (Exception e) {
			System.out.println("缓存配置文件cache.properties,中没有配置 cache.suggest.servers");
		}
		try {
			// A non-numeric value makes parseInt throw, so the previous expiry stays.
			cacheExptime = Integer.parseInt(ResourceUtil.getValueByResourceName(
					configFile, "cache.expTime"));
		} catch (Exception e) {
			System.out.println("缓存配置文件cache.properties,中没有配置 cache.expTime，默认过期时间 30天。");
		}
	}

	public static void setCacheServers(String cacheServers) {
		CacheConfig.cacheServers = cacheServers;
	}

	public static int getCacheExptime() {
		return cacheExptime;
	}

	public static void setCacheExptime(int cacheExptime) {
		CacheConfig.cacheExptime = cacheExptime;
	}

	public static boolean isIfCheck() {
		return ifCheck;
	}

	public static void setIfCheck(boolean ifCheck) {
		CacheConfig.ifCheck = ifCheck;
	}

	public static long getCheckInterval() {
		return checkInterval;
	}

	public static void setCheckInterval(long checkInterval) {
		CacheConfig.checkInterval = checkInterval;
	}

	public static String getCacheBusServers() {
		return cacheBusServers;
	}

	public static void setCacheBusServers(String cacheBusServers) {
		CacheConfig.cacheBusServers = cacheBusServers;
	}

	public static String getCacheSearchServers() {
		return cacheSearchServers;
	}

	public static void setCacheSearchServers(String cacheSearchServers) {
		CacheConfig.cacheSearchServers = cacheSearchServers;
	}

	public static String getCacheRouteServers() {
		return cacheRouteServers;
	}

	public static void setCacheRouteServers(String cacheRouteServers) {
		CacheConfig.cacheRouteServers = cacheRouteServers;
	}

	public static String getCacheSuggestServers() {
		return cacheSuggestServers;
	}

	public static void setCacheSuggestServers(String cacheSuggestServers) {
		CacheConfig.cacheSuggestServers = cacheSuggestServers;
	}

	public static String getCacheServers() {
		return cacheServers;
	}

	public boolean isUsecache() {
		return usecache;
	}


}
