/*
 * Holds one bus route's result data, including its stop list, map drawing data and a free-text
 * info field, and renders a compact JavaScript-style object from it. toString writes only the
 * name, info, opposite name, common name and pinyin. The info text is reshaped by splitInfo
 * according to the number stored through setSplitInfo, and getInfoNodeName supplies the short key
 * for each recognised label.
 */
package com.ellaza.logic.transit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 公交线路查询结果
 * 
 */
public class ResultForSingleRoute implements Serializable {
	private static final long serialVersionUID = -796394942513258232L;
	/** 公交线路名称 */
	private String routeName;
	/** 公交线路信息 */
	private String info;
	/** 公交线路距离 */
	private double distance;
	/** 公交线路地图经纬度信息 */
	private String points;
	/** 地图级别信息 */
	private String levels;
	/** 公交线路图中视野级别 */
	private int mapLevel;
	/** 地图中心点坐标信息 */
	private String mapCenter;
	/** 公交线路途经站点列表 */
	private List<ResultForStation> resultForStations = new ArrayList<ResultForStation>();
	/** 公交线路首站信息 */
	private String firstStation;
	/** 公交线路末站信息 */
	private String lastStation;
	/** 公交线路当前站信息 */
	private String currentStation;
	/** 反方向公交线路名称 */
	private String oppositeName;
	/** 反方向公交线路信息 */
	private String oppositeInfo;
	/** 公交线路通用名 */
	private String commonName;
	/** 公交线路拼音 */
	private String pinyinName;
	/** 公交线路splitInfo */
	private int splitInfo;
	/** 公交线路cityName */
	private String cityName;
	/** 公交线路cityPinyinName */
	private String cityPinyinName;
	// 公交线路类型
	private String busLineType;

	public String getBusLineType() {
		return busLineType;
	}

	public void setBusLineType(String busLineType) {
		this.busLineType = busLineType;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityPinyinName() {
		return cityPinyinName;
	}

	public void setCityPinyinName(String cityPinyinName) {
		this.cityPinyinName = cityPinyinName;
	}

	/**
	 * The stored number selects the info format in toString: 1 or 2 gives keyed entries, and
	 * anything else gives a single all entry.
	 */
	public void setSplitInfo(int flag) {
		this.splitInfo = flag;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getOppositeName() {
		return oppositeName;
	}

	public void setOppositeName(String oppositeName) {
		this.oppositeName = oppositeName;
	}

	public String getOppositeInfo() {
		return oppositeInfo;
	}

	public void setOppositeInfo(String oppositeInfo) {
		this.oppositeInfo = oppositeInfo;
	}

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public String getPinyinName() {
		return pinyinName;
	}

	public void setPinyinName(String pinyinName) {
		this.pinyinName = pinyinName;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public String getLevels() {
		return levels;
	}

	public void setLevels(String levels) {
		this.levels = levels;
	}

	public int getMapLevel() {
		return mapLevel;
	}

	public void setMapLevel(int mapLevel) {
		this.mapLevel = mapLevel;
	}

	public String getMapCenter() {
		return mapCenter;
	}

	public void setMapCenter(String mapCenter) {
		this.mapCenter = mapCenter;
	}

	/**
	 * Returns the live list, so callers' changes affect this result; it starts empty and is never
	 * null.
	 */
	public List<ResultForStation> getStations() {
		return resultForStations;
	}

	/**
	 * Appends in order after any existing stations; a null list throws NullPointerException from
	 * addAll.
	 */
	public void addStationList(List<ResultForStation> stations) {
		resultForStations.addAll(stations);
	}

	public void addStation(ResultForStation station) {
		resultForStations.add(station);
	}

	public String getFirstStation() {
		return firstStation;
	}

	public void setFirstStation(String firstStation) {
		this.firstStation = firstStation;
	}

	public String getLastStation() {
		return lastStation;
	}

	public void setLastStation(String lastStation) {
		this.lastStation = lastStation;
	}

	public String getCurrentStation() {
		return currentStation;
	}

	public void setCurrentStation(String currentStation) {
		this.currentStation = currentStation;
	}

	@Override
	public String toString() {
		// Example: routeName 1, info 票制:一票制, splitInfo 1 and the other names unset give
		// {n:'1',i:{r:'票制:一票制'},on:'',cn:'',py:''}.
		StringBuffer json = new StringBuffer();
		json.append("{");
		json.append("n:'").append(routeName).append("',");
		json.append("i:{");
		json.append(splitInfo(info, splitInfo));
		json.append("},");
		json.append("on:'").append(oppositeName).append("',");
		json.append("cn:'").append(commonName).append("',");
		json.append("py:'").append(pinyinName).append("'");
		json.append("}");
		// Every "null" text is removed, so unset names render as empty quotes.
		return json.toString().replaceAll("null", "");
	}

	/**
	 * 根据转换格式处理字段
	 * 
	 * @param info
	 *            字段
	 * @param type
	 *            格式化类型
	 */
	private static String splitInfo(String info, int type) {
		// Blank or missing info yields an empty string, leaving i:{} in the output.
		if (null == info || info.trim().length() == 0) {
			return "";
		}
		// Without a semicolon the whole text is treated as one entry.
		String strSplit[] = { info };
		if (info.indexOf(";") > -1) {
			strSplit = info.split(";");
		}
		StringBuffer infoBuff = new StringBuffer();
		if (type == 1 || type == 2) {
			int iLen = strSplit.length;
			for (int i = 0; i < iLen; i++) {
				String ele = strSplit[i];
				// Entries without a colon are dropped; only the part before the first colon is
				// looked up, but the whole entry, label included, becomes the value.
				if (ele.indexOf(":") > -1) {
					String[] eles = ele.split(":");
					String nodeName = getInfoNodeName(eles[0]);
					// Labels that getInfoNodeName does not recognise map to an empty key and are
					// skipped.
					if (null != nodeName && nodeName.trim().length() != 0) {
						infoBuff.append(nodeName).append(":'").append(ele)
								.append("'").append(",");
					}
				}
			}
		} else {
			// Example: type 0 with info a;b gives all:'a;b', keeping the raw text unsplit.
			infoBuff.append("all:'").append(info).append("'");
		}
		String strInfo = infoBuff.toString();
		// Each keyed entry ends in a comma, so the last one is trimmed here; the all form never
		// ends in one.
		if (strInfo.endsWith(",")) {
			strInfo = infoBuff.toString().substring(0,
					infoBuff.toString().length() - 1);
		}
		return strInfo;

	}

	/**
	 * 根据相应字段转换到字段对应名称
	 */
	private static String getInfoNodeName(String strNode) {
		// Matching is exact and case-sensitive on the whole label; with no match the empty string
		// is returned, which splitInfo treats as skip.
		String node = "";
		if (strNode.equals("线路长度(公里)")) {
			node = "l";
		} else if (strNode.equals("票制")) {
			node = "r";
		} else if (strNode.equals("全程票价(元)")) {
			node = "c";
		} else if (strNode.equals("起点站首末车时间")) {
			node = "ot";
		} else if (strNode.equals("终点站首末车时间")) {
			node = "dt";
		} else if (strNode.equals("所属公司")) {
			node = "cp";
		} else if (strNode.equals("发车间隔")) {
			node = "it";
		} else if (strNode.equals("高峰发车间隔")) {
			node = "rt";
		} else if (strNode.equals("是否空调车")) {
			node = "ac";
		} else if (strNode.equals("月票是否有效")) {
			node = "mt";
		}else if (strNode.equals("刷卡")) {
			node = "ca";
		}
		return node;
	}
}
