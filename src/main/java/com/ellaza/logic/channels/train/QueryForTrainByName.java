package com.ellaza.logic.channels.train;

/**
* @Title: QueryForTrainByName.java
* @Package com.ellaza.logic.channels.train
* @Description: 按车次名查询列车信息搜索适配
*/
public class QueryForTrainByName {

	/** 车次名，如 T109 */
	private String trainName;

	@Override
	public String toString() {
		// Train T109 gives "name=T109".
		StringBuffer sb = new StringBuffer();
		if (null != trainName) {
			sb.append("name=").append(trainName);
		}
		return sb.toString();
	}

	/**
	  * @return boolean
	  * @Description:验证对象属性数据正确性
	 */
	public boolean validate() {
		if (null == trainName) {
			return false;
		}
		return true;
	}

	public String getTrainName() {
		return trainName;
	}

	/**
	 * @param trainName
	 *            车次名
	 */
	public void setTrainName(String trainName) {
		this.trainName = trainName;
	}
}
