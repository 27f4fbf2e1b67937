/*
 * Simplifies a Polyline by the Douglas–Peucker method and encodes the kept points into two
 * strings. dpCompute walks index ranges on a stack to give each key point its distance from its
 * base line. encoder then keeps those points plus the ends, turn points and held points, levels
 * each one through computeLevel against zoomLevelBreaks, and writes delta-coded coordinates and
 * per-level index lists. Each call replaces vacuatePoints with the kept points, so read
 * getVacuatePoints after dpCompute and before the next call on the same instance.
 */
package com.ellaza.logic.code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 *  构造函数信息:
 *	numLevels ：一共分几层，这个影响到level数组的生成，就是像累计值的长度
 *	zoomFactor ： 一个用来分等级的乘因子
 *	verySmall : 一个用来判断阀值的浮点数。值越小，过滤出点就越多。
 *	forceEndPoints : 是否显示起点和终点，一般传true；
 *
 * 结果说明： Map<String,String> rtMap
 * 点 rtMap.get("points")
 * 层次级 rtMap.get("levels")
 *
 */
public class PolylineEncoder {
	/**
	 * 层级，配置在N个级别中
	 */
	private int numLevels = 4;
	/**
	 * 级别倍数
	 */
	private int zoomFactor = 16;
	/**
	 * 非常小的数字，不属于点
	 */
	private double verySmall = 0.00003;
	/**
	 * 首尾点强制加入图形
	 */
	private boolean forceEndPoints = true;
	/**
	 * 每个级别的距离分界值
	 */
	private double[] zoomLevelBreaks;
	/**
	 * 使用算法精简后的所有点列表
	 */
	private List<PolylinePoint> vacuatePoints = new ArrayList<PolylinePoint>();
	/**
	 * 构造函数信息:
	 *
	 * numLevels ：一共分几层，这个影响到level数组的生成，就是像累计值的长度
	 * zoomFactor ： 一个用来分等级的乘因子
	 * verySmall : 一个用来判断阀值的浮点数。值越小，过滤出点就越多。
	 * forceEndPoints : 是否显示起点和终点，一般传true；
	 *
	 * @param numLevels 级别数
	 * @param zoomFactor 等级划分因子
	 * @param verySmall 小数，阈值，点的距离大于这个则被取出
	 * @param forceEndPoints 是否保留首尾点
	 */
	public  PolylineEncoder(int numLevels, 	int zoomFactor,	double verySmall, boolean forceEndPoints) {
		this.numLevels = numLevels;
		this.zoomFactor = zoomFactor;
		this.verySmall = verySmall;
		this.forceEndPoints = forceEndPoints;
		// Break i is verySmall * zoomFactor^(numLevels-1-i), so the breaks fall from largest to
		// smallest and the last one equals verySmall; the defaults 4, 16 and 0.00003 give 0.12288,
		// 0.00768, 0.00048 and 0.00003.
		this.zoomLevelBreaks = new double[numLevels];
		for (int i = 0; i < numLevels; i++) {
			double dNum = verySmall * Math.pow(this.zoomFactor, this.numLevels - i - 1);// 阈值乘以层级因子的乘方
			zoomLevelBreaks[i] = dNum;
		}
	}

	/**
	 * 默认构造实现
	 */
	public PolylineEncoder() {
		this.zoomLevelBreaks = new double[numLevels];
		for (int i = 0; i < numLevels; i++) {
			double dNum = verySmall * Math.pow(this.zoomFactor, this.numLevels - i - 1);// 阈值乘以层级因子的乘方
			zoomLevelBreaks[i] = dNum;
		}
	}

	/**
	 * 计算Polyline中的压缩点和分层编码，默认精度为0
	 * @param polyline 路线对象
	 * @return Map类型，1:points 编码后的所有点列表； 2:levels 每一级别的坐标；
	 */
	public Map<String, String> dpCompute(Polyline polyline) {
		return dpCompute(polyline, 0, "real",new HashMap<String, Integer>());
	}

	/**
	 * 计算压缩点和编码
	 * @param polyline 路线对象
	 * @param zoom 精度
	 * @param flag 真|临时
	 * @return Map类型，1:points 编码后的所有点列表； 2:levels 每一级别的坐标；
	 */
	public Map<String,String> dpCompute(Polyline polyline,int zoom,String flag, Map<String, Integer> holdPointMap) {

		// holdPointMap keys are "lon,lat" text built the same way as in encoder; in "temp" mode
		// each held point that is emitted has its position in the kept list written back as its
		// value. zoom matters only in "temp" mode and must be 0 to 18.
		int countPoints = polyline.getPolylinePoints().size();
		Stack<int[]> stack = new Stack<int[]>(); // 定义一个存放关键点的索引栈，初始化的时候放入首尾两个点
		double[] dists = new double[countPoints];
		double maxDist = 0d;
		double absMaxDist = 0d;
		double currDist = 0d;
		int maxLoc = 0;

		// With two points or fewer there is no middle point, so dists stays all zero and
		// absMaxDist stays 0.
		if (countPoints > 2) {
			int[] stackVal = new int[] {0, (countPoints - 1)}; // 初始化两个端点
			stack.push(stackVal);
			// 判断栈是否空，如果空，则结束循环

			while (stack.size() > 0) {
				// 取出栈中最后一次入栈的索引对象
				int[] current = stack.pop();

				maxDist = 0;
				// 遍历两端点之间的点，找出到基准线距离最大的点
				for (int i = current[0] + 1; i < current[1]; i++) {
					PolylinePoint point = polyline.getPolylinePoints().get(i);
					//基准线
					currDist = distance(point, polyline.getPolylinePoints().get(current[0]),
							polyline.getPolylinePoints().get(current[1]));

					if (currDist > maxDist) {
						maxDist = currDist;
						maxLoc = i;

						if (maxDist > absMaxDist) {
							absMaxDist = maxDist;
						}
					}
				}

				// Only a point further than verySmall from its base line is recorded; it then
				// splits the range and both halves are pushed, so later points are measured
				// against their nearest recorded neighbours. Points never recorded keep distance
				// 0.
				if (maxDist > this.verySmall) {// 满足阈值，设置成重要点
					dists[maxLoc] = maxDist;

					int[] stackValCurMax = new int[] { current[0], maxLoc };
					stack.push(stackValCurMax);
					int[] stackValMaxCur = new int[] { maxLoc, current[1] };
					stack.push(stackValMaxCur);
				}
			}
		}
		return encoder(polyline.getPolylinePoints(), dists, absMaxDist,zoom,flag,holdPointMap);
	}

	/**
	 * 对级别数组编码
	 * @param points 点列表对象
	 * @param dists 各点到基准线的距离，非关键点为0
	 * @param absMaxDist 所有点中的最大距离
	 * @param zoom 精度
	 * @param flag 是否临时路线
	 * @return Map类型，1:points 编码后的所有点列表； 2:levels 每一级别的坐标；
	 */
	private Map<String,String> encoder(List<PolylinePoint> points, double[] dists,
			double absMaxDist, int zoom, String flag, Map<String, Integer> holdPointMap) {
		StringBuffer strEncodedPoints = new StringBuffer();
		StringBuffer strEncodedLevels = new StringBuffer();
		// Each call starts a new list, so the indices below count from this call's first point.
		vacuatePoints = new ArrayList<PolylinePoint>();
		List<Integer> levelOne = new ArrayList<Integer>();		//level一极别
		List<Integer> levelTwo = new ArrayList<Integer>();
		List<Integer> levelThree = new ArrayList<Integer>();

		int plat = 0;
		int plng = 0;
		int pLen = points.size();
		//根据传过来的Zoom值精简点集合
		int[] sZoom = new int[]{3,3,3,3,3,2,2,2,1,1,1,0,0,0,0,0,0,0,0};
		for (int i = 0; i < pLen; i++) {
			PolylinePoint point = points.get(i);
			String pointStr = point.getLon() + "," + point.getLat();

			//拐点中的关键点以及要保留的点放入路线点
			if ((dists[i] != 0) || (i == 0) || (i == (pLen - 1)) || point.isTurn() || (holdPointMap.get(pointStr) != null)) {
				//放大十万倍
				int late5 = (int) Math.floor(point.getLat() * 100000);
				int lnge5 = (int) Math.floor(point.getLon() * 100000);
				int pointLevel;
				//中间点的等级
				if(i == 0 || i == (pLen - 1)){
					if(forceEndPoints){//如果保留起终点,级别为最小
						pointLevel = this.numLevels - 1;// 级别最小
					}else{
						pointLevel = this.numLevels - computeLevel(absMaxDist) - 1;
					}
				}else{
					pointLevel = this.numLevels - computeLevel(dists[i]) - 1;
				}

				int dlat = 0;
				int dlng = 0;
				//临时路线中只保留达到要求精度的点
				if("temp".equals(flag)){
					//精简
					if(pointLevel >= sZoom[zoom]){
						// Each point is written as its difference from the previous emitted point;
						// the first one starts from 0, so its full value is written.
						dlat = late5 - plat;
						dlng = lnge5 - plng;
						plat = late5;
						plng = lnge5;
						vacuatePoints.add(point);
						int sizeIndex =	vacuatePoints.size() -1;
						//用于关键点替换的点计数
						if(holdPointMap.get(pointStr) != null){
							holdPointMap.put(pointStr, sizeIndex);
						}
						// The level lists hold positions in vacuatePoints, which is the encoded
						// order; only levels 1 to 3 are listed, so a level 0 point appears in none
						// of them.
						if(pointLevel == 1){
							levelOne.add(sizeIndex);
						}else if(pointLevel == 2){
							levelTwo.add(sizeIndex);
						}else if(pointLevel == 3){
							levelThree.add(sizeIndex);
						}
						strEncodedPoints.append(NumeralCoder.encodeNumber(dlat)).append(NumeralCoder.encodeNumber(dlng));
					}
				}else{//保留所有选中的点（包括首尾点），并进行级别的分配
					dlat = late5 - plat;
					dlng = lnge5 - plng;
					plat = late5;
					plng = lnge5;
					vacuatePoints.add(point);
					int sizeIndex =	vacuatePoints.size() -1;
					if(pointLevel == 1){
						levelOne.add(sizeIndex);
					}else if(pointLevel == 2){
						levelTwo.add(sizeIndex);
					}else if(pointLevel == 3){
						levelThree.add(sizeIndex);
					}
					strEncodedPoints.append(NumeralCoder.encodeNumber(dlat)).append(NumeralCoder.encodeNumber(dlng));
				}
			}
		}

		// levels is the index codes for levels 1, 2 and 3 joined by commas; an empty list leaves
		// an empty part, as in ",,".
		strEncodedLevels.append(encodeIndex(levelOne)).append(",")
			.append(encodeIndex(levelTwo)).append(",").append(
					encodeIndex(levelThree));
		Map<String,String> map = new HashMap<String, String>();
		//将字符串中的"\"转义成"\\"
		map.put("points",replace(strEncodedPoints.toString(),"\\","\\\\"));
		map.put("levels",replace(strEncodedLevels.toString(),"\\","\\\\"));
		return map;
	}

	/**
	 * Steps through the breaks from the largest while dist is smaller than the break; the last
	 * break equals verySmall, so any dist above verySmall stops inside the array. With the
	 * defaults, dist 0.001 stops at 2, which gives point level 4-2-1 = 1. A dist at or below
	 * verySmall, including 0, returns 0.
	 */
	private int computeLevel(double dist) {
		int level = 0;

		if (dist > this.verySmall) {
			while (dist < zoomLevelBreaks[level]) {
				level++;
			}
		}

		return level;
	}

	/**
	 * Writes the first index as it is and each later one as its gap from the one before, so [2, 5,
	 * 9] is coded as 2, 3, 4; a null or empty list gives "".
	 */
	private String encodeIndex(List<Integer> indexList) {
		StringBuffer strEncodeIndex = new StringBuffer();
		int indexLen = 0;
		if(indexList == null){
			indexLen = 0;
		}else{
			indexLen = indexList.size();
		}
		int pIndex = 0;
		int currIndex = 0;
		int diffIndex = 0;
		for (int i = 0; i < indexLen; i++) {
			if(i == 0){
				pIndex = indexList.get(i);
				strEncodeIndex.append(NumeralCoder.encodeNumber(pIndex));
			}else{
				currIndex = indexList.get(i);
				diffIndex = currIndex - pIndex;
				strEncodeIndex.append(NumeralCoder.encodeNumber(diffIndex));
				pIndex = currIndex;
			}
		}
		return strEncodeIndex.toString();
	}

	/**
	 * 计算点到线段的距离
	 * @return
	 */
	private double distance(PolylinePoint point, PolylinePoint start, PolylinePoint end) {
		// Treats latitude and longitude as flat coordinates. u is where the point projects onto
		// the start-end line, as a fraction of its length; the start is used for u ≤ 0 and the end
		// for u ≥ 1. Example (lat,lon): start (0,0), end (0,2) and point (1,1) give u = 2/4 = 0.5,
		// so the projection is (0,1) and the distance is 1.
		double out = 0d;
		// 相同点,计算两点间的距离

		if((start.getLat() == end.getLat()) && (start.getLon() == end.getLon())){
			out = Math.sqrt(Math.pow(end.getLat()- point.getLat(), 2)
                         + Math.pow(end.getLon() - point.getLon(), 2));
		}else{
			// 不同点
			double u = ((point.getLat() - start.getLat()) * (end.getLat() - start.getLat())
					 + (point.getLon() - start.getLon()) * (end.getLon() - start.getLon()))
					 /
					(Math.pow(end.getLat()- start.getLat(), 2) + Math.pow(end.getLon() - start.getLon(), 2));

			// 第一种情况，u<=0，点到直线的距离为点到x0的距离
			if(u <= 0){
				out = Math.sqrt(Math.pow(point.getLat()-start.getLat(),2)
                            + Math.pow(point.getLon()-start.getLon(),2));
			}

			// 第二种情况，u>=1，点到直线的距离为点到x1的距离
			if(u >= 1){
				out = Math.sqrt(Math.pow(point.getLat()-end.getLat(),2)
                            + Math.pow(point.getLon()-end.getLon(),2));
			}

			// 第三种情况，0<u<1，点到直线的距离即为到投影点(x0+u(x1-x0),y0+u(y1-y0))的距离
			if(0 < u && u < 1){
				out = Math.sqrt(Math.pow( point.getLat()-start.getLat()-u*(end.getLat()-start.getLat()),2 )
                            + Math.pow( point.getLon() - start.getLon() - u * (end.getLon() - start.getLon()), 2));
			}
		}
		return out;
	}

	/**
	 * @return the vacuatePoints
	 */
	public List<PolylinePoint> getVacuatePoints() {
		return vacuatePoints;
	}


	/**
	 * 实现replace（）的效果！
	 * @param strOriginal needProcessedString
	 * @param strOld oldCode
	 * @param strNew newCode
	 * @return 处理后的字符串
	 */
	public static String replace(String strOriginal, String strOld, String strNew) {
		// Replaces each literal match from left to right without rescanning the inserted text, so
		// here one backslash becomes two; an empty original is returned unchanged.
		if ( strOriginal.equals("") ) {
		    return strOriginal;
		}
		String res = "";
	    int i  = strOriginal.indexOf(strOld, 0);
		int lastpos = 0;
		while ( i != -1 ) {
			res += strOriginal.substring(lastpos, i)+strNew;
			lastpos = i+strOld.length();
			i = strOriginal.indexOf(strOld, lastpos);
		}
		res += strOriginal.substring(lastpos);
		return res;
	}
	
}
