package com.ellaza.logic.route;

/**
 * 路径的基本抽象
 */
public interface IRoute {
	
	// 最小优先级表
	public static int[] MIN_PRIORITY = new int[] { //
			 5, 5, 5, 5, 5, 5, 5, 5, 3,  2, 2, 2, 1, 1, 1};
}
