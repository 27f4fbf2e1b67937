/*
 * One category entry: its cn_type and py_type plus a map of every other key the service returned
 * for that category. size and getIterator read that map directly.
 */
package com.ellaza.logic.channels.yellowpage;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * 返回黄页分类搜索结果对象条目。
 */
public class ResultForYellowPageInfoDetail implements Serializable{

	private static final long serialVersionUID = 3543919614793609587L;
	private String cn_type;
	private String py_type;
	private Map<String, String> subTypeMap;
	
	public String getCn_type() {
		return cn_type;
	}

	public void setCn_type(String cnType) {
		cn_type = cnType;
	}

	public String getPy_type() {
		return py_type;
	}

	public void setPy_type(String pyType) {
		py_type = pyType;
	}

	public Map<String, String> getSubTypeMap() {
		return subTypeMap;
	}

	public void setSubTypeMap(Map<String, String> subTypeMap) {
		this.subTypeMap = subTypeMap;
	}

	/**
	 * subTypeMap has no default, so size and getIterator throw NullPointerException until
	 * setSubTypeMap is called; YellowPageInfoSearch gives every entry it builds a map, possibly
	 * empty.
	 */
	public int size(){
		return subTypeMap.size();
	}
	
	public Iterator<Map.Entry<String, String>> getIterator(){
		return subTypeMap.entrySet().iterator();
	}
}
