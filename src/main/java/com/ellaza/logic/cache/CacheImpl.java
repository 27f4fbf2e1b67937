/*
 * Implements Cache on one CacheManager's memcached client. Each operation returns false or null
 * unless at least one server is reachable. It then hashes the key with MD5Util.getMD5, so stored
 * names match across set, get and delete. set and delete block on the returned Future for the
 * server's answer. Any exception is printed and turned into false or null, so a caller cannot tell
 * a miss from a failure.
 */
package com.ellaza.logic.cache;

import com.ellaza.logic.util.MD5Util;

import java.util.concurrent.Future;

/**
 * @Description: 缓存服务器接口的实现类
 */
public class CacheImpl implements Cache{
	
	private CacheManager cachemanager = null;
	
	public CacheImpl(CacheManager cachemanager) {
		this.cachemanager = cachemanager;
	}
	
	
	/**
	 * @Description: 设置或替换任意对象
	 */
	public boolean set(String key, Object object, int exp) {
		try {
			if (!cachemanager.isAvailable()) {
				return false;
			}
			key = MD5Util.getMD5(key);
			Future<Boolean> future = cachemanager.getClient()
					.set(key, exp, object);
			return future.get();
		} catch (Exception e) {
			System.out.println(e.toString());
			return false;
		}
	}
	
	/** 
	 * @Description: 用默认配置文件中的  exp 作过期时间。
	 */
	public boolean set(String key, Object object) {

		try {
			if (!cachemanager.isAvailable()) {
				return false;
			}
			key = MD5Util.getMD5(key);
			Future<Boolean> future = cachemanager.getClient()
					.set(key, CacheConfig.getCacheExptime(), object);
			return future.get();
		} catch (Exception e) {
			System.out.println(e.toString()+"  --  "+object.toString());
			return false;
		}
	}

	/**
	 * @Description: 取得对象
	 */
	public Object get(String key) {
		try {
			if (!cachemanager.isAvailable()) {
				return null;
			}
			key = MD5Util.getMD5(key);
			// Unlike set and delete, this returns the value directly, null on a miss.
			return cachemanager.getClient().get(key);
		} catch (Exception e) {
			System.out.println(e.toString());
			return null;
		}
	}

	/**
	 * @Description: 删除对象
	 */
	public boolean delete(String key) {
		try {
			if (!cachemanager.isAvailable()) {
				return false;
			}
			key = MD5Util.getMD5(key);
			Future<Boolean> future = cachemanager.getClient().delete(key);
			return future.get();
		} catch (Exception e) {
			System.out.println(e.toString());
			return false;
		}
	}
	
	/**
	 * @Description: 判断服务器是否可用。
	 */
	public boolean isAvailable() {
		try {
			return cachemanager.isAvailable();
		} catch (Exception e) {
			System.out.println(e.toString());
			return false;
		}
	}

}
