package com.ellaza.logic.traffic;

/**
 * 根据路名查询路况信息
 */
public interface ITrafficRoadInfoByName extends ITraffic {

	/**
	 * 根据路延绘制地图
	 * 
	 * <pre>
	 * 参数定义
	 * 字段名	类型	描述	约束条件
	 * searchname	String	范围对应路名（必填）	
	 * </pre>
	 * 
	 */
	public ResultForRoadInfoByName getRoadInfoByName();
}
