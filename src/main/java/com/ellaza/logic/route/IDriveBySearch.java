package com.ellaza.logic.route;

/**
 * 驾车路径接口
 */
public interface IDriveBySearch extends IRoute{
	
	/**
	 * 获取路径结果
	 * @return
	 */
	public ResultForDriveBySearch getDriveBySearch();
	
}
