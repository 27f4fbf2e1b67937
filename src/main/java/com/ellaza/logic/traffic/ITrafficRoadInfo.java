package com.ellaza.logic.traffic;

/**
 * 根据点查询该点的路况信息
 * 
 * 
 */
public interface ITrafficRoadInfo extends ITraffic{

	/**
	 * 根据点查询该点的路况信息
	 * 
	 * <pre>
	 * 参数：
	 * <xmp>
	 * flatlon:起始坐标（必填）
	 * mapcenter:地图中心点（可为空） 
	 *  </xmp>
	 *  
	 * 返回值： list map
	 * <b>id名称</b><br>
	 * id: 11095 <br>
	 * name: "北三环东路" <br>
	 * fromlat: 39.982433 <br>
	 * fromlon: 116.3592757 <br>
	 * endlat: 39.97677377 <br>
	 * endlon: 116.3664555 <br> 
	 * fromroad: "北辰汇宾公园小区付4#楼" <br>
	 * endroad: "北三环路65号" <br>
	 * direction: "双向" <br>
	 * info1: "辅路拥堵" <br>
	 * info2: "拥堵" <br>
	 * <br>
	 * </pre>
	 */
	public ResultForRoadInfo getRoadInfo();
}
