package com.ellaza.logic.channels.yellowpage;

/**
 * 黄页根据NID搜索对象。
 */
public class QueryForYellowPageByNid {

	/** 黄页条目的NID **必填** */
	private String nid;

	/**
	 * A non-null, non-empty nid is the only rule.
	 */
	public boolean validate() {
		if (null == nid || "".equals(nid)) {
			return false;
		}
		return true;
	}

	/**
	 * 请求地址后拼的参数, e.g. "nid=BJ001".
	 */
	@Override
	public String toString() {
		return "nid=" + nid;
	}

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}
}
