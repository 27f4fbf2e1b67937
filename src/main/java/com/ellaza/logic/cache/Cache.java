package com.ellaza.logic.cache;

/**
 * @Description: 实现此类作为缓存服务器接口
 */
public interface Cache {

	/**
	 * @Description: 设置或替换任意对象
	 */
	public boolean set(String key, Object object, int exp);

	/** 
	 * @Description: 用默认配置文件中的  exp 作过期时间。
	 */
	public boolean set(String key, Object object);

	/**
	 * @Description: 取得对象
	 */
	public Object get(String key);

	/**
	 * @Description: 删除对象
	 */
	public boolean delete(String key);

	/**
	 * @Description: 判断服务器是否可用。
	 */
	public boolean isAvailable();

}
