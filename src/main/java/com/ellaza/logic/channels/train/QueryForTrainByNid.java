package com.ellaza.logic.channels.train;

/**
* @Title: QueryForTrainByNid.java
* @Package com.ellaza.logic.channels.train
* @Description: 按车次编号查询列车详细信息搜索适配
*/
public class QueryForTrainByNid {

	/** 车次编号 */
	private String nid;

	@Override
	public String toString() {
		// Id 10001 gives "nid=10001".
		StringBuffer sb = new StringBuffer();
		if (null != nid) {
			sb.append("nid=").append(nid);
		}
		return sb.toString();
	}

	/**
	  * @return boolean
	  * @Description:验证对象属性数据正确性
	 */
	public boolean validate() {
		if (null == nid) {
			return false;
		}
		return true;
	}

	public String getNid() {
		return nid;
	}

	/**
	 * @param nid
	 *            车次编号
	 */
	public void setNid(String nid) {
		this.nid = nid;
	}
}
