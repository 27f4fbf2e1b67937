package com.ellaza.logic.transit.filter;

import com.ellaza.logic.transit.SerializeForTransit;
import com.ellaza.logic.util.MapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公交结果处理中用到的工具类
 *
 */

public class TransitUtil {

	/**
	 * Speeds are metres per minute: times divide a kilometre distance times 1000 by them, so a 10
	 * km slow bus leg is 10*1000/333.4 ≈ 30 minutes.
	 */
	private static final double bus_speed_slowly = 333.4;// 初始化公交速度（慢车）
	private static final double bus_speed_quickly = 500.1;// 初始化公交速度（快车）
	private static final double subway_speed = 833.5;// 初始化地铁速度
	private static final double walk_speed = 83.0;// 初始化步行速度

	private static final double bus_stop_time = 0.7;// 初始化公交站停靠时间
	private static final double subway_stop_time = 1.0;// 初始化地铁站停靠时间
	private static final double bus_transfer_time = 10.0;// 初始化公交转乘时间
	private static final double subway_transfer_time = 4.0;// 初始化地铁转乘时间
	/**
	 * Matched with String.contains, so any substring of this list, not just a whole city name,
	 * selects the slow bus speed.
	 */
	private static final String slowSpeed_city = "北京市,上海市,广州市,深圳市";// 公交按慢车速度计算的城市
	private static final double speed_flag = 20;// 初始化参考数据（公里）


	/*
	 * 公交计算 调试变量
	 */

	public static boolean isPrint = false;

	public static void printSearch(String msg) {
		if (isPrint) {
			System.out.println(msg);
		}
	}

	public static void printCombination(String msg) {
		if (isPrint) {
			System.out.println(msg);
		}
	}

	public static void printFilter(String msg) {
		if (isPrint) {
			System.out.println(msg);
		}
	}

	public static void printMerge(String msg) {
		if (isPrint) {
			System.out.println(msg);
		}
	}

	public static void printForLine(String msg) {
		if (isPrint) {
			System.out.println(msg);
		}
	}


	/** 
	 * @Title: 判断两组站点是否逐一相距不超过120
	 * @param @param mapKey 站点经纬度，以"|"分隔
	 * @param @param key 站点经纬度，以"|"分隔
	 * @return boolean 返回值
	 * @throws 
	 */ 
	public static boolean getIsCombination(String mapKey, String key) {
		// Any parse failure, such as a point without a comma, makes the pair count as matching.
		try {
			String[] s1 = mapKey.split("\\|");
			String[] s2 = key.split("\\|");
			// Lists with different point counts never match.
			if(s1 != null && s2 != null && s1.length == s2.length){
				for(int i = 0; i < s1.length; i++){
					String[] lonlat1 = s1[i].split(",");
					String[] lonlat2 = s2[i].split(",");
					double lon1 = Double.parseDouble(lonlat1[0]);
					double lat1 = Double.parseDouble(lonlat1[1]);
					double lon2 = Double.parseDouble(lonlat2[0]);
					double lat2 = Double.parseDouble(lonlat2[1]);
					double distance = MapUtil.getDistance(lon1, lat1,lon2, lat2);
					// getDistance returns metres, so each point pair must lie within 120 m.
					if(distance > 120){
						return false;
					}
				}
				return true;
			}else{
				System.out.println("站点经纬度计算错误！");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}
	/**
	 * Cuts at the first '(' and appends 站 if missing: "西单(地铁)" becomes "西单站". A name starting with
	 * '(' becomes empty and charAt throws.
	 */
	public static String getLongStation(String station){
		if(station.indexOf("(")>-1){
			station=station.substring(0,station.indexOf("("));
		}
		if(station.charAt(station.length()-1)!='站'){
			station=station+"站";
		}
		return station;
	}
	public static String getTransitType(String lineName){
		String transitType="公交";
		// The first keyword found wins, so a name holding both 地铁 and 轻轨 is 地铁; anything unmatched
		// is 公交.
		if(lineName.indexOf("地铁")>-1){
			transitType="地铁";
		}else if(lineName.indexOf("城铁")>-1){
			transitType="城铁";
		}else if(lineName.indexOf("快轨")>-1){
			transitType="快轨";
		}else if(lineName.indexOf("轻轨")>-1){
			transitType="轻轨";
		}else if(lineName.indexOf("磁悬浮")>-1){
			transitType="磁悬浮";
		}else if(lineName.indexOf("广佛线")>-1){
			transitType="广佛线";
		}else if(lineName.indexOf("轨道交通")>-1){
			transitType="轨道交通";
		}
		return transitType;
	}
	/** 
	 * @Title: getSortList
	 * @param @param list 列表
	 * @param @param cfg 标识
	 * @return List 返回值
	 * @throws
	 */
	public static List<SerializeForTransit> getSortList(List<SerializeForTransit> list,String cfg) {
		List<ComparaContainer> sortList = new ArrayList<ComparaContainer>();
		ComparaContainer compObj = null;
		SerializeForTransit obj = null;
		// A null or empty list is returned as is; a null cfg ranks like an unknown one.
		cfg = null == cfg ? "" : cfg;
		if (null != list && list.size()!=0) {

			int size = list.size();
			for (int i = 0; i < size; i++) {
				obj = list.get(i);
				compObj = new ComparaContainer();
				compObj.setTransitRouteInfo(obj);
				// Unknown cfg values sort like "subway": total time first, walk distance as
				// tie-breaker.
				if(cfg.equals("subway")){
				   compObj.setCompareValue(obj.getExactTotalTime());
				   compObj.setSecondValue(obj.getWalkDistance());
				}else if(cfg.equals("nonstop")) {
					compObj.setCompareValue(obj.getBus_transfer_num()+obj.getSubway_transfer_num());
					compObj.setSecondValue(obj.getExactTotalTime());
				}else if(cfg.equals("shortWalk")) {
					compObj.setCompareValue(obj.getWalkDistance());
					compObj.setSecondValue(obj.getExactTotalTime());
				}else {
					compObj.setCompareValue(obj.getExactTotalTime());
					compObj.setSecondValue(obj.getWalkDistance());
				}
				sortList.add(compObj);
			}
			// 对集合排序
			quickSort(0, sortList.size()-1, sortList.size(),sortList);
			// 清空旧的list
			if (list != null) {
				// Sorting is in place: the caller's list is cleared and refilled, and that same
				// instance is returned.
				list.clear();
			}
			// 以此放入转乘时间比较容器中序列化后的结果信息
			size = sortList.size();
			for (int i = 0; i < size; i++) {
				list.add(sortList.get(i).getTransitRouteInfo());
			}
			// 清空 sortList
			if (sortList != null) {
				sortList.clear();				
			}
		}
		return list;
	}

	/**
	 * Estimated total route time in minutes, never below 5.
	 */
	public static double getTrTime(SerializeForTransit trObj) {
		int bus_station_num = trObj.getBus_station_num();// 公交站数
		int subway_station_num = trObj.getSubway_station_num();// 地铁站数
		int bus_transfer_num = trObj.getBus_transfer_num();// 公交转乘数
		int subway_transfer_num = trObj.getSubway_transfer_num();// 地铁转乘数

		double walkDis = trObj.getWalkDistance();// 步乘距离
		double busDis = trObj.getBusDis();// 公交距离
		double subwayDis = trObj.getSubwayDis();// 地铁距离
		double time=0;
		//判断公交站数，上车没有车、下车没有车， 重新判断最小时间和秒数据
		String firstTransit=trObj.getTransitTypeList().get(0);
		String firstType=trObj.getDefaultSegsMap().get(firstTransit).get("transitType");
		// Boarding the first vehicle is not a transfer, so one is dropped from the count of the
		// first leg's type.
		if(firstType.equals("公交")){
			//上车没有车
			bus_transfer_num--;
		}else{
			//下车没有车
			subway_transfer_num--;
		}

		time+=(walkDis*1000/walk_speed);// 步乘时间
		time +=(subwayDis*1000/ subway_speed);// 换乘总时间 （公交+地铁）
		if(slowSpeed_city.contains(trObj.getCityName()) && busDis<speed_flag){
			time +=(busDis*1000/ bus_speed_slowly);// 换乘总时间 （公交+地铁）
		}else{
			time +=(busDis*1000/ bus_speed_quickly);// 换乘总时间 （公交+地铁）
		}
		// Every station is charged here, unlike getDrivingTime, which charges one fewer.
		time +=(bus_stop_time * bus_station_num);// 过站时间
		time +=subway_stop_time * subway_station_num;// 过站时间
		time += bus_transfer_time * bus_transfer_num;// 过乘时间
		time += subway_transfer_time * subway_transfer_num;// 过乘时间
		time=time < 5.0 ? 5.0:time;
		return time;
	}
	/** 
	 * @Title: getDrivingTime
	 * @param @param cityName 城市名称
	 * @param @param transitType 类型
	 * @param @param stationNum  站点数
	 * @param @param transitDistance 行驶距离
	 * @return double 返回值
	 * @throws
	 */
	public static double getDrivingTime(String cityName,String transitType,int stationNum,double transitDistance) {
		// One leg's ride time in minutes, floor 5. Example: 公交 in 北京市, 5 km, 6 stations:
		// 5000/333.4 ≈ 15.0 plus 0.7*5 = 3.5, giving 18.5.
		double time=0;
		if(transitType.equals("公交")){
			stationNum--;
			//行驶时间=总距离*1000/公交速度
			if(slowSpeed_city.contains(cityName) && transitDistance<speed_flag){
				time +=(transitDistance*1000/ bus_speed_slowly);// 换乘总时间 （公交+地铁）
			}else{
				time +=(transitDistance*1000/ bus_speed_quickly);// 换乘总时间 （公交+地铁）
			}
			//站停靠时间=站点数*公交站停时间
			time +=(bus_stop_time * stationNum);// 过站时间
		}else{
			stationNum--;
			//行驶时间=总距离*1000/地铁速度
			time +=(transitDistance*1000/ subway_speed);// 换乘总时间 （公交+地铁）			
			//站停靠时间=站点数*地铁站停时间
			time +=subway_stop_time * stationNum;// 过站时间
		}
		time=time < 5.0 ? 5.0:time;
		return time;
	}

	/** 
	 * @Title: getWalkTime
	 * @param @param walkDis 步行距离
	 * @return double 返回值
	 */
	public static double getWalkTime(double walkDis) {
		double time=0;
		//步行时间
		time += walkDis / walk_speed;// 步乘时间
		return time;
	}
	/** 
	 * @Title: getTransferTime
	 * @param @param trObj 结果详情
	 * @return double 返回值
	 */
	public static double getTransferTime(SerializeForTransit trObj) {
		int bus_transfer_num = trObj.getBus_transfer_num();// 公交转乘数
		int subway_transfer_num = trObj.getSubway_transfer_num();// 地铁转乘数
		double time=0;

		//判断公交站数，上车没有车、下车没有车， 重新判断最小时间和秒数据
		String firstTransit=trObj.getTransitTypeList().get(0);
		String firstType=trObj.getDefaultSegsMap().get(firstTransit).get("transitType");
		// Same first-leg decrement as getTrTime; the counts are taken to include the first
		// boarding.
		if(firstType.equals("公交")){
			//上车没有车
			bus_transfer_num--;
		}else{
			//下车没有车
			subway_transfer_num--;
		}

		//换乘总时间 （公交+地铁）
		time += bus_transfer_time * bus_transfer_num;// 过乘时间
		time += subway_transfer_time * subway_transfer_num;// 过乘时间
		return time;
	}
	/** 
	 * @Title: 处理环路相同路线
	 * @param @param lineNameMap    路线名称集合 key:结果详情  value:路线名称
	 * @param @param newResult      结果集合
	 * @return List 返回值
	 * @throws 
	 **/ 
	public static List<SerializeForTransit> delLoopRoad(Map<String, String> lineNameMap, List<SerializeForTransit> newResult) {
		// Among direct routes on a 内环/外环 line, keeps only the faster of two routes whose line
		// names share the ring's base name. Routes are looked up by toString(); newResult itself
		// is not changed.
		SerializeForTransit obj = null;
		SerializeForTransit nextObj = null;
		String line = "";
		String shortLine = "";
		String nline = "";
		List<SerializeForTransit> rResult = new ArrayList<SerializeForTransit>();
		rResult.addAll(newResult);
		int len = newResult.size();
		for(int i = 0; i < len; i++){
			obj = newResult.get(i);
			if(obj.getBus_transfer_num() + obj.getSubway_transfer_num() == 0){
				line = lineNameMap.get(obj.toString());
				if(null != line && (line.contains("内环") || line.contains("外环"))){
					shortLine = line.replace("内环", "").replace("外环", "");
					// The ring line name must contain '(' or substring throws.
					shortLine = shortLine.substring(0, shortLine.indexOf("("));
					for(int j = i + 1; j < len; j++){
						nextObj = newResult.get(j);
						nline = lineNameMap.get(nextObj.toString());
						if(null != nline && nline.contains(shortLine)){
							// On equal times the earlier route, obj, is removed.
							if(nextObj.getExactTotalTime() > obj.getExactTotalTime()){
								rResult.remove(nextObj);
							}else{
								rResult.remove(obj);
							}
						}
					}
				}
			}
		}
		return rResult;
	}

	/** 
	 * @Title: quickSort
	 * @param @param left
	 * @param @param right
	 * @param @param size  队列大小
	 * @param @param list  排序队列
	 * @return void
	 */
	public static void quickSort(int left, int right, int size, List<ComparaContainer> list) {
		// Sorts ascending by compare value, then by second value. Equal elements may change order.
		ComparaContainer pivot = null;
		ComparaContainer temp = null;
		int i = left;
		int j = right;
		// pivot is the leftmost element; after partitioning it is swapped into position j and both
		// sides are sorted recursively.
		if (left < size && i < j) {
			//选择一个基准数
			pivot = list.get(left);
			while (true) {
				while (true) {               // 从左至右找比基准数大的值
					// Advances i while the element is not greater than the pivot, stopping at
					// right.
					if (!((list.get(i).getCompareValue() < pivot.getCompareValue()) || (list
							.get(i).getCompareValue() == pivot.getCompareValue() && list
							.get(i).getSecondValue() <= pivot.getSecondValue()))
							|| i >= right) {
						break;
					} else {
						i++;
					}
				}
				while (true) {              // 从右至左找比基准数小的值
					if (!((list.get(j).getCompareValue() > pivot.getCompareValue()) || (list
							.get(j).getCompareValue() == pivot.getCompareValue() && list
							.get(j).getSecondValue() >= pivot.getSecondValue()))
							|| j <= left) {
						break;
					} else {
						j--;
					}
				}
				if (i < j) {      // 前面两个循环进行完后，找到i,j，进行交换
					// 交换值
					temp = list.get(i);
					list.set(i, list.get(j));
					list.set(j, temp);
				}
				if (i >= j) {    // 退出循环，说明已经进行到当前队列的当前边了，这是交换基准数
					if (i >= j) {  // 把当前队列基准数换到当前队列小的值（即相对于大区域，可能存在的小区域）
						temp = list.get(left);
						list.set(left, list.get(j));
						list.set(j, temp);
					}
					// 继续在小区域找出新的基准数，并切出更小的区域
					quickSort(left, j - 1, size, list);
					quickSort(j + 1, right, size, list);
					return;
				}
			}
		}
	}
	
  
 }
