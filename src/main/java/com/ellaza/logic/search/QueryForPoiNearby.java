/*
 * Holds the parameters of a nearby POI search around a city and an optional centre point, and
 * turns them into a query string through toString. Callers fill the fields through the setters.
 * toString then calls validate, which requires a city, and appends one key=value pair per
 * parameter. Some pairs are always written and others only when their field is not null. The
 * object holds no other logic, so every value reaches the output exactly as it was set.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.common.QueryBaseObj;
import com.ellaza.logic.lonlat.LonLat;

/**
 * 描述：POI 周边搜索对象。
 */
public class QueryForPoiNearby extends QueryBaseObj {
	//默认值
	public static final int DEFAULT_WIDTH = 600;
	public static final int DEFAULT_HEIGHT = 400;
	/**
	 * Used as the initial value of range, so rg is emitted with this value unless setRange is
	 * called.
	 */
	public static final int DEFAULT_RANGE = 999;
	
	private String city;//城市ID，城市中心点坐标
	private String name;//POI名称
	
	/**
	 * Both width and height are always written as w and h, so with no setter calls the string
	 * contains w=600&h=400.
	 */
	private int width = DEFAULT_WIDTH;//查找POI所在矩形宽度，相对于地图自身的像素（必须，地理位置搜索默认为已知中心点和矩形搜索）
	private int height = DEFAULT_HEIGHT;//查找POI所在矩形高度，相对于地图自身的像素（必须，地理位置搜索默认为已知中心点和矩形搜索）
	private boolean merge = false;// 是否分支合并（只针对CNBR）
	
	private String queryBrand;//指定查询的品牌
	/**
	 * Kept as a String and written as nl only when not null, so setNlimit(null) removes the limit
	 * from the query entirely.
	 */
	private String nlimit = "100";//查询最大个数：<nl>100</nl>
	
	/**
	 * 当前页，起始值为1，默认第一页。
	 */	
	private int pageNum = 1;//分页
	/**
	 * pageNum starts at 1 and rowNum at 10, and both are always written, as pn and rn.
	 */
	private int rowNum = 10 ;//分页
	
	/**
	 * Written unconditionally as rg, so it cannot be left out of the query; it can only be
	 * changed.
	 */
	private int range = DEFAULT_RANGE;//周边搜索范围
	/**
	 * Decoded only inside toString through LonLat.decode, so a malformed value surfaces when the
	 * query string is built, not when it is set; null leaves out lo and la.
	 */
	private String strlonlat;
	private String pid;
	private String keyword;
	
	@Deprecated
	private String poiType;
	private String searchKeyword;//搜索关键字类型
	private boolean sortByRank = false;
	private String searchType;
	//添加编码方式
	private String outGb = "84" ;
	/**
	 * outGb and inGb both start as "84" and are always written, outGb first and then inGb.
	 */
	private String inGb = "84" ;
	private String strQuery;
	private boolean sortByPrice = false;//是否按汽油价格排序
	private String topicPara;
	
	private boolean topicFlag = true;
	
	public boolean isSortByPrice() {
		return sortByPrice;
	}
	public void setSortByPrice(boolean sortByPrice) {
		this.sortByPrice = sortByPrice;
	}
	public String getStrQuery() {
		return strQuery;
	}
	public void setStrQuery(String strQuery) {
		this.strQuery = strQuery;
	}
	public String getSearchKeyword() {
		return searchKeyword;
	}
	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}
	public String getSearchType() {
		return searchType;
	}
	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}
	
	/**
	 * 设置传入搜索参数，该项搜索支持地点和条件混合方式搜索
	 * @param keyword	关键字
	 */
	public void setKeyword(String keyword) {
		// trim is called on the argument, so a null keyword throws NullPointerException here, and
		// the stored value never carries surrounding spaces.
		this.keyword = keyword.trim();
	}
	/**
	 * 获取搜索条件
	 */
	public String getKeyword() {
		return keyword;
	}
	
	/**
	 * 类别/功能编码类型，与《代码分类表.xls》中编码值相对应，可以输入多个值，以逗号分隔提节约流量
	 */
	@Deprecated
	public void setPoiType(String poiType) {
		this.poiType = poiType;
	}
	
	@Deprecated
	public String getPoiType() {
		return poiType;
	}
	
	
	/**
	 * Returns true whenever city is set; a null city throws NullPointerException with the message
	 * below instead of returning false.
	 */
	public boolean validate(){
		boolean isOk = true;
		if(null == city){
			isOk = false;
			throw new NullPointerException("NearbyQuery搜索对象无效.");
		}
		return isOk;
	}
	
	@Override
	public String toString(){
		// With only a city X set, the result is
		// c=X&rg=999&w=600&h=400&nl=100&pn=1&rn=10&m=false&sbr=false&outGb=84&inGb=84&sbp=false.
		StringBuffer url = new StringBuffer();
		if(validate()){
			// The first pair has no leading ampersand, and every later pair adds its own.
			url.append("c=");//城市ID
			url.append(city);
			
			// 中心点坐标由逗号分隔，经度，纬度
			if(strlonlat != null){
				// Longitude is written before latitude, taken from the decoded point rather than
				// from the raw string.
				PolylinePoint point = LonLat.decode(strlonlat);
				url.append("&lo=");
				url.append(point.getLon());
				
				url.append("&la=");
				url.append(point.getLat());
			}
			
			// 周边搜索范围
			url.append("&rg=");
			url.append(range);
			
			// 查找的POI所在矩形宽度，相对于地图自身像素（必选，默认为已知中心点和矩形范围搜索）
			url.append("&w=");// 商户POI数据查询矩形范围宽度，如果矩形范围有宽度，能更宽泛且具体到指定范围查找POI
			url.append(width);
			url.append("&h=");// 商户POI数据查询矩形范围高度，如果矩形范围有高度，能更宽泛且具体到指定范围查找POI
			url.append(height);
			
			// 返回最大个数
			if(null != nlimit){
				url.append("&nl=");
				url.append(nlimit);
			}
			
			// 当前页
			url.append("&pn=");
			url.append(pageNum);
			
			// 每页行数
			url.append("&rn=");
			url.append(rowNum);
			
			//类别/功能编码类型，与代码分类表中编码值相对应，可以输入多个值，以逗号分隔提节约流量
			if(null != poiType){
				url.append("&pt=");
				url.append(poiType);
			}
			
			//搜索类型
			if(null != searchType){
				url.append("&st=");
				url.append(searchType);
			}
			
			//搜索关键字类型
			if(null != searchKeyword){
				url.append("&kt=");
				url.append(searchKeyword);
			}
			
			// 输入关键字
			if(null != keyword){
				url.append("&keyword=");
				url.append(keyword);
			}
			
			// 品牌
			if(null != queryBrand){
				url.append("&q=");
				url.append(queryBrand);
			}
			
			// 输入条件
			if(null != strQuery){
				// Brand and condition share one q parameter joined by a space, so brand A with
				// condition B gives &q=A B; with no brand, the condition alone opens q.
				if(null != queryBrand){// 如果品牌和条件都有，则品牌和条件之间用空格隔开成一个q
					url.append(" ");
					url.append(strQuery);
				} else{
					url.append("&q=");
					url.append(strQuery);
				}
			}
			
			// 是否分支合并
			url.append("&m=");
			url.append(merge);
			
			// 搜索结果按Rank排序, 默认:false
			url.append("&sbr=");
			url.append(sortByRank);
			
			//添加编码方式 outGb/inGb
			url.append("&outGb=");
			url.append(outGb);
			url.append("&inGb=");
			url.append(inGb);
			
			//按价格排序 默认:false
			url.append("&sbp=");
			url.append(sortByPrice);
			
			// tp is the last pair and appears only when topicPara is not null.
			if(null != topicPara) {
				url.append("&tp=");
				url.append(topicPara);
			}
		}		
		return url.toString();
	}
	public String getQueryBrand() {
		return queryBrand;
	}
	public void setQueryBrand(String queryBrand) {
		this.queryBrand = queryBrand;
	}
	/**
	 * 功能描述：返回字段名称
	 */
	public String getName() {
		return name;
	}
	/**
	 * 功能描述：设置字段名称
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * 功能描述：返回是否具有分支
	 */
	public boolean isMerge() {
		return merge;
	}
	/**
	 * 功能描述：设置是否具有分支
	 */
	public void setMerge(boolean merge) {
		this.merge = merge;
	}
	/**
	 * 当前页
	 * @return
	 */
	public int getPageNum() {
		return pageNum;
	}

	/**
	 * 当前页，起始值为1，默认第一页。
	 * @param pageNum
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	/**
	 * 每页显示数
	 * @return
	 */
	public int getRowNum() {
		return rowNum;
	}
	/**
	 * 每页显示数:默认是10条
	 * @param rowNum
	 */
	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}
	/**
	 * 功能描述：返回中心点坐标由逗号分隔，经度逗纬度
	 */
	public String getStrlonlat() {
		return strlonlat;
	}
	/**
	 * 功能描述：中心点坐标由逗号分隔，经度逗纬度
	 * @param strlonlat
	 */
	public void setStrlonlat(String strlonlat) {
		this.strlonlat = strlonlat;
	}
	/**
	 * 功能描述：返回详细地址编码
	 */
	public String getPid() {
		return pid;
	}
	/**
	 * 功能描述：设置详细地址编码
	 * @param pid <String>
	 */
	public void setPid(String pid) {
		this.pid = pid;
	}
	/**
	 * 功能描述：查找 POI 所在矩形宽度，相对于地图自身像素（必选，默认为已知中心点和矩形范围搜索）
	 */
	public int getWidth() {
		return width;
	}
	/**
	 * 功能描述：查找 POI 所在矩形宽度，相对于地图自身像素（必选，默认为已知中心点和矩形范围搜索）
	 * @param width
	 */
	public void setWidth(int width) {
		this.width = width;
	}
	/**
	 * 功能描述：查找 POI 所在矩形高度，相对于地图自身像素（必选，默认为已知中心点和矩形范围搜索）
	 */
	public int getHeight() {
		return height;
	}
	/**
	 * 功能描述：查找 POI 所在矩形高度，相对于地图自身像素（必选，默认为已知中心点和矩形范围搜索）
	 * @param height
	 */
	public void setHeight(int height) {
		this.height = height;
	}
	/**
	 * 功能描述：返回最大个数
	 */
	public String getNlimit() {
		return nlimit;
	}
	/**
	 * 功能描述：设置最大个数
	 * @param nlimit <String>
	 */
	public void setNlimit(String nlimit) {
		this.nlimit = nlimit;
	}
	
	/**
	 * 功能描述：搜索的城市信息，with ID:<BR>(c)<c>11010200</c><BR>如：台湾城市：71 
	 * @param city
	 */
	public void setCity(String city){
		this.city = city;
	}
	/**
	 * 功能描述：返回搜索的城市信息，with ID:<BR>(c)<c>11010200</c><BR>如：台湾城市：71
	 * @return
	 */
	public String getCity(){
		return city;
	}

	public int getRange() {
		return range;
	}

	public void setRange(int range) {
		this.range = range;
	}

	public boolean isSortByRank() {
		return sortByRank;
	}

	public void setSortByRank(boolean sortByRank) {
		this.sortByRank = sortByRank;
	}

	/**
	 * 获取返回字符编码
	 * @return
	 */
	public String getOutGb() {
		return outGb;
	}
	
	/**
	 * 设置返回字符编码
	 * @param outgb
	 */
	public void setOutGb(String outgb) {
		this.outGb = outgb;
	}

	public String getInGb() {
		return inGb;
	}

	public void setInGb(String inGb) {
		this.inGb = inGb;
	}
	public String getTopicPara() {
		return topicPara;
	}
	public void setTopicPara(String topicPara) {
		this.topicPara = topicPara;
	}
	public boolean isTopicFlag() {
		return topicFlag;
	}
	public void setTopicFlag(boolean topicFlag) {
		this.topicFlag = topicFlag;
	}
}
