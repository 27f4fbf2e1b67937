package com.ellaza.logic.util;

import java.util.ResourceBundle;

/**
 * 从com_mapbar_logic文件获取URL和参数
 */
public class ResourceUtil {
	public static final String XML_URL_PATH_FILE = "com_ellaza_logic";

	private static ResourceBundle rb;

	static {
		// A missing bundle fails class initialization, so every later getUrl call fails too.
		rb = ResourceBundle.getBundle(XML_URL_PATH_FILE);
	}

	/**
	 * 获取com_mapbar_logic文件里存放的URL
	 * 
	 * @param key URL对应的key
	 * @return URL
	 */
	public static String getUrl(String key) {
		// Throws MissingResourceException for an absent key.
		return rb.getString(key);
	}

	/**
	 * 通过指定资源文件和key获取value
	 * @param resourceName 资源文件名称
	 * @param key
	 * @return
	 */
	public static String getValueByResourceName(String resourceName,String key){
		ResourceBundle resourceBundle = ResourceBundle.getBundle(resourceName);
		return resourceBundle.getString(key);
	}
}
