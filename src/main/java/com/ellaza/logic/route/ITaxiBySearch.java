package com.ellaza.logic.route;

/**
 * 出租车费用接口
 */
public interface ITaxiBySearch {
	/**
	 * 获取出租车费用
	 * @return
	 */
	public ResultForTaxiBySearch getTaxiCost();
}
