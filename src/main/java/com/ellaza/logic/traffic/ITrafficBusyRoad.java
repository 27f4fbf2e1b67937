package com.ellaza.logic.traffic;

/**
 * 拥堵路段查询
 *
 */
public interface ITrafficBusyRoad extends ITraffic {

	/**
	 * 拥堵路段查询
	 * 
	 * <pre>
	 * 返回值： list map
	 * <b>id名称</b><br>
	 * id : 2350<br>
	 * name : "风火西路"<br>
	 * fromroad : "风火西路"<br>
	 * endroad : "风火西路"<br>
	 * direction : "双向"<br>
	 * fromlat : 39.934829<br>
	 * fromlon : 116.380161<br>
	 * endlat : 39.925766<br>
	 * endlon : 116.375957<br>
	 * info1 : 暂无对策<br>
	 * info2 : "拥堵"<br>
	 * </pre>
	 * 
	 */
	public ResultForBusyRoad getBusyRoad();
}
