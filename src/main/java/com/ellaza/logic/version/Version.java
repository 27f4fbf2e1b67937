/*
 * Holds a fixed library version label and, when run, prints it to standard output as mapbar api
 * "mapbar-api".
 */
package com.ellaza.logic.version;

public class Version {
	
	/**
	 * 库版本号
	 */
	public static final String version = "mapbar-api";
	
	/**
	 * 运行版本号版本<br>
	 * main方法执行版本号<br>
	 */
	public static void main(String[] args) {
		StringBuffer strVersion  = new StringBuffer();
		strVersion.append("mapbar api \"").append(version).append("\"");
		System.out.println(strVersion.toString());
	}

}
