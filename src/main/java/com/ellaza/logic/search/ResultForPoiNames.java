package com.ellaza.logic.search;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

/**
 * 
 * 描述：poi搜索结果，分别保存起点和终点的候选记录
 *
 * @see ResultForPoiName
 */

public class ResultForPoiNames implements Serializable {
	
	/**
	 * Keep this id unchanged while older serialized results must still be read.
	 */
	private static final long serialVersionUID = 8943185045671035646L;
	
	private String endCity;
	private String startCity;
	
	//查询的关键字
	private String endKeyword;
	//查询的关键字
	private String startKeyword;
	/**
	 * 结束nid
	 */
	private String endNid;
	/**
	 * 开始nid
	 */
	private String startNid;
	
	/**
	 * Origin and destination candidates live in two separate VisitIterator instances, so calls on
	 * one side never touch the other side's records.
	 */
	private VisitIterator<ResultForPoiName> origVister = new VisitIterator<ResultForPoiName>();
	private VisitIterator<ResultForPoiName> destVister = new VisitIterator<ResultForPoiName>();
	
	/**
	 * The totals are set by callers and are not derived from origSize or destSize, so they may
	 * differ from the number of records held.
	 */
	private int startTotal;
	private int endTotal;
	
    
    /**
     * 功能描述：返回 起点位置数
     * @return int
     */
    public int getStartTotal() {
		return startTotal;
	}
    
    /**
     * 功能描述：设置 起点位置数
     * @param startTotal
     */
	public void setStartTotal(int startTotal) {
		this.startTotal = startTotal;
	}
	
	 /**
     * 功能描述：返回 终点位置总数
     * @return int
     */
	public int getEndTotal() {
		return endTotal;
	}
	
	/**
     * 功能描述：设置 终点位置总数
     * @param endTotal
     */
	public void setEndTotal(int endTotal) {
		this.endTotal = endTotal;
	}
    
    /**
     * 功能描述：添加起点信息
     * @param poiName
     */
	public void addPoiNameOrig(ResultForPoiName poiName) {
		// Adds to the origin list only; destination candidates go through addPoiNameDest.
		origVister.addObject(poiName);		
	}
	
	/**
     * 功能描述：添加终点信息
     * @param poiName
     */
	public void addPoiNameDest(ResultForPoiName poiName) {
		destVister.addObject(poiName);		
	}
	
	/**
     * 功能描述：返回起点信息
     */
	public ResultForPoiName getNextOrig() {
		return this.origVister.getNext();
	}

	/**
     * 功能描述：返回起点信息
     */
	public ResultForPoiName getObjectOrig(int pos) throws IndexOutOfBoundsException {
		// Positions are not checked here; a bad index surfaces as the declared
		// IndexOutOfBoundsException.
		return this.origVister.getObject(pos);
	}

	/**
	 * 功能描述：判断起点信息是否还有记录未访问
	 * @return boolean
	 */
	public boolean hasNextOrig() {
		return this.origVister.hasNext();
	}

	/**
	 * 
	 * 功能描述：获取起点信息记录数
	 * @return int
	 */
	public int origSize() {
		return this.origVister.size();
	}
	
	/**
	 * 功能描述：返回终点信息
	 */
	public ResultForPoiName getNextDest() {
		return this.destVister.getNext();
	}

	/**
	 * 功能描述：返回终点信息
	 */
	public ResultForPoiName getObjectDest(int pos) throws IndexOutOfBoundsException {
		return this.destVister.getObject(pos);
	}

	/**
	 * 
	 * 功能描述：判断终点信息是否还有记录未访问
	 * @return boolean
	 */
	 public boolean hasNextDest() {
		return this.destVister.hasNext();
	}

	 /**
	  * 
	  * 功能描述：获取终点信息记录数
	  * @return int
	  */
	 public int destSize() {
		return this.destVister.size();
	}
	 
	/**
     * 功能描述：返回查询的终点城市信息，with ID:<BR>(c)<c>11010200</c><BR>如：台湾城市：71
     * @return String
     */
    public String getEndCity() {
		return endCity;
	}
    
    /**
     * 功能描述：设置查询的终点城市信息，with ID:<BR>"(c)<c>11010200</c>" <BR>如：台湾城市：71 
     * @param endCity
     */
	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}

	/**
     * 功能描述：返回查询的起点城市信息，with ID:<BR>(c)<c>11010200</c><BR>如：台湾城市：71
     * @return String
     */
	public String getStartCity() {
		return startCity;
	}

	/**
     * 功能描述：设置查询的起点城市信息，with ID:<BR>"(c)<c>11010200</c>" <BR>如：台湾城市：71 
     * @param startCity
     */
	public void setStartCity(String startCity) {
		this.startCity = startCity;
	}
	
	/**
     * 功能描述：返回终点记录
     * @return String
     */
	public String getEndKeyword() {
		return endKeyword;
	}
	
	 /**
     * 功能描述：设置终点记录
     * @param endKeyword
     */
	public void setEndKeyword(String endKeyword) {
		this.endKeyword = endKeyword;
	}

	/**
     * 功能描述：返回起点记录
     * @return String
     */
	public String getStartKeyword() {
		return startKeyword;
	}
	
	/**
     * 功能描述：设置起点记录
     * @param startKeyword
     */
	public void setStartKeyword(String startKeyword) {
		this.startKeyword = startKeyword;
	}
	
	/**
     * 功能描述：返回终点nid
     * @return String
     */
	public String getEndNid() {
		return endNid;
	}
	
	/**
     * 功能描述：设置终点nid
     * @param endNid
     */
	public void setEndNid(String endNid) {
		this.endNid = endNid;
	}
	
	/**
     * 功能描述：返回起点nid
     * @return String
     */
	public String getStartNid() {
		return startNid;
	}
	
	/**
     * 功能描述：设置起点nid
     * @param startNid
     */
	public void setStartNid(String startNid) {
		this.startNid = startNid;
	}
}
