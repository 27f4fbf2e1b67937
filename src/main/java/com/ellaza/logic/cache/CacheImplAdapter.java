package com.ellaza.logic.cache;

/** 
 * @ClassName: CacheImplAdapter
 * @Description: 空客户端
 */
public class CacheImplAdapter implements Cache{

	/**
	 * @Description: 删除对象
	 */
	public boolean delete(String key) {
		return true;
	}

	/**
	 * @Description: 取得对象
	 */
	public Object get(String key) {
		return null;
	}

	/**
	 * @Description: 判断服务器是否可用。
	 */
	public boolean isAvailable() {
		
		// Reports itself as available so callers treat it as a working cache. CacheFactory tells
		// it apart by its type.
		return true;
	}

	/**
	 * @Description: 增加或替换任意对象
	 */
	public boolean set(String key, Object object, int exp) {
		// Writes report success but store nothing, so a later get still returns null.
		return true;
	}

	/** 
	 * @Description: 用默认配置文件中的  exp 作过期时间。
	 */
	public boolean set(String key, Object object) {
		return true;
	}

}
