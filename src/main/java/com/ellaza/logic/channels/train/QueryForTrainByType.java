package com.ellaza.logic.channels.train;

/**
* @Title: QueryForTrainByType.java
* @Package com.ellaza.logic.channels.train
* @Description: 按列车类型查询列车信息搜索适配
*/
public class QueryForTrainByType {
	protected static int CN_SIMPLIFIED = 1;// 简体中文 1
	protected static int CN_TRADITION = 2; // 繁体中文 2
	/** 默认返回页码 */
	public static int PAGENUMBER = 1;
	/** 默认每页返回条数 */
	public static int ROWNUMBER = 10;

	/** 当前页码 */
	private int pageNumber = QueryForTrainByType.PAGENUMBER;

	/** 返回结果条数 */
	private int resultNumber = QueryForTrainByType.ROWNUMBER;

	/** 语言类型 GB2312 简体中文 1 BIG5F 繁体中文 2 */
	private String cn;
	private String en;
	private String trainType;

	@Override
	public String toString() {
		// pn and rn are always written. Without a type the string starts with "&pn="; type 动车 with
		// defaults gives "type=动车&pn=1&rn=10".
		StringBuffer sb = new StringBuffer();
		if (null != trainType) {
			sb.append("type=").append(trainType);
		}
		sb.append("&pn=").append(pageNumber);
		sb.append("&rn=").append(resultNumber);
		return sb.toString();
	}

	/**
	 * @return String in the mean time, don't set the pageNumber and the
	 *         resultNumber
	 */
	public String toStringNoPage() {
		// Holds only the type, so every page of one type gives the same string; it is empty when
		// the type is null.
		StringBuffer sb = new StringBuffer();
		if (null != trainType) {
			sb.append("type=").append(trainType);
		}
		return sb.toString();
	}

	/**
	  * @return boolean
	  * @Description:验证对象属性数据正确性
	 */
	public boolean validate() {
		// Only null is rejected; any text passes, including types not listed on setTrainType.
		if (null == trainType) {
			return false;
		}
		return true;
	}

	public int getResultNumber() {
		return resultNumber;
	}

	/**
	 * 
	 * @param resultNumber
	 *            返回结果数量
	 */
	public void setResultNumber(int resultNumber) {
		this.resultNumber = resultNumber;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	/**
	 * 
	 * @param pageNumber
	 *            当前页面页码
	 */
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public String getTrainType() {
		return trainType;
	}

	/**
	 * 
	 * @param trainType
	 *            列车类型<br>
	 *            普快 <br>
	 *            特快 <br>
	 *            直达 <br>
	 *            普通 <br>
	 *            快速 <br>
	 *            动车 <br>
	 *            动卧
	 */
	public void setTrainType(String trainType) {
		this.trainType = trainType;
	}

	public String getCn() {
		return cn;
	}

	/**
	 * 
	 * @param cn
	 *            语言类型
	 */
	public void setCn(String cn) {
		this.cn = cn;
	}

	public String getEn() {
		return en;
	}

	public void setEn(String en) {
		this.en = en;
	}

}
