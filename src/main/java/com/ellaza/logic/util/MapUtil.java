/*
 * Map geometry helpers: choosing a zoom level from a coordinate span, a centre point, two
 * great-circle distance formulas and an eight-way compass direction. getCenterAndZoom ties the
 * first two together: it scans the points for their bounding box, then passes that box to getLevel
 * and getCenter. getDistance returns whole metres, while distanceOfSphere returns kilometres.
 * getDirection writes the shared static fields kmPerDegreeX and kmPerDegreeY on each call, which
 * is why it is synchronized.
 */
package com.ellaza.logic.util;

import com.ellaza.logic.code.PolylinePoint;

import java.util.HashMap;
import java.util.List;

public class MapUtil {
	/**
	 * RADIUS is the kilometre radius used by distanceOfSphere. These fields are public and not
	 * final, so any caller can change them.
	 */
	public static  double RADIUS = 6371.004;
	public static  double RADIUS_POLAR=6356.755;
	public static  double RADIUS_EQUATOR=6373.140;
	/**
	 * Both tables list degrees of span per level, from coarse to fine, with 14 entries each, so
	 * the levels run from 0 to 13.
	 */
	private static double[] LON_STEPS = new double[]{90.0, 40.0, 20.0, 10.0,5.0, 2.0, 1.0, 0.5, 0.2, 0.1, 0.05, 0.02, 0.01, 0.005};
	private static double[] LAT_STEPS = new double[]{90.0, 32.0, 16.0,8.0, 4.0,1.6, 0.8, 0.4, 0.16, 0.08000000000000002, 0.04000000000000001, 0.0160, 0.0080, 0.0040};
	private static int IMAGE_WIDTH = 300;
	private static int IMAGE_HEIGHT = 300;
	

	/**
	 * 根据显示宽度和高度以及经纬度范围,获取合适的级别
	 * @param width
	 * @param height
	 * @param lat1
	 * @param lon1
	 * @param lat2
	 * @param lon2
	 * @return
	 */
	public static int getLevel(int width,int height,double lat1,double lon1,double lat2,double lon2) {
		// The span is scaled to the 300-pixel reference image and padded by 10%. For example, 0.1
		// degrees of latitude over 600 px gives 1.1*0.1*300/600 = 0.055, which getFitLevel turns
		// into level 9.
		double unitLat = 1.1*(lat2 - lat1) * IMAGE_HEIGHT / (double) height;
		double unitLon = 1.1*(lon2 - lon1) * IMAGE_WIDTH / (double) width;
		int zmLat = getFitLevel(unitLat, LAT_STEPS);
		int zmLon = getFitLevel(unitLon, LON_STEPS);
		// The smaller level is taken so that both spans fit.
		return Math.min(zmLat, zmLon);
	}
	

	/**
	 * 最适合级别
	 * @param dValue
	 * @param arrayLevels
	 * @return 返回最适合级别
	 *
	 */
	private static int getFitLevel(double dValue, double[] arrayLevels) {
		// The result is one less than the first index from 1 whose step is below the value. A
		// value below every step gives the last index, 13, and a null array gives 0.
		int iLevel = 1;
		int levelLen = arrayLevels == null ? 0 : arrayLevels.length;
		while (iLevel < levelLen) {
			if (dValue > arrayLevels[iLevel]) {
				break;
			}
			iLevel++;
		}
		return iLevel - 1;
	}
	

	/**
	 * 获取中心点的经纬度
	 * @param lat1
	 * @param lon1
	 * @param lat2
	 * @param lon2
	 * @return
	 */
	public static double[] getCenter(double lat1,double lon1,double lat2,double lon2) {
		double centerlat = 0;
		double centerlon = 0;
		// The centre stays (0,0) unless all four coordinates are positive.
		if (lat1 > 0 && lon1 > 0 && lat2 > 0 && lon2 > 0) {
			centerlat = (lat1 + lat2) / 2.0;
			centerlon = (lon1 + lon2) / 2.0;
		}
		// The order is longitude first, the reverse of the argument order.
		return new double[]{centerlon,centerlat};
	}
	/**
	 * 根据给出路径点以及尺寸,获取合适的地图缩放级别和中心点
	 * @param points
	 * @param mapWidth
	 * @param mapHeight
	 * @return
	 */
	public static HashMap<String,Object> getCenterAndZoom(List<PolylinePoint> points, int mapWidth, int mapHeight){
		int pLen = points == null ? 0 : points.size();
		// A zero size defaults to 600 by 400.
		mapWidth = mapWidth == 0 ? 600 : mapWidth;
		mapHeight = mapHeight == 0 ? 400 : mapHeight;
		// With no points the bounds stay zero, so the result is level 13 and centre "0.0,0.0".
		double minLat = 0;
		double minLon = 0;
		double maxLat = 0;
		double maxLon = 0;
		for(int i = 0 ; i < pLen;i++) {
			PolylinePoint point = points.get(i);
			if (i == 0) {
				minLat = Math.min(point.getLat(), point.getLat());
				minLon = Math.min(point.getLon(), point.getLon());
				maxLat = Math.max(point.getLat(), point.getLat());
				maxLon = Math.max(point.getLon(), point.getLon());
			} else {
				minLat = Math.min(minLat, point.getLat());
				minLon = Math.min(minLon, point.getLon());
				maxLat = Math.max(maxLat, point.getLat());
				maxLon = Math.max(maxLon, point.getLon());
			}
		}
		HashMap<String,Object> centerAndZoomMap = new HashMap<String,Object>();
		int level = getLevel(mapWidth, mapHeight, minLat, minLon, maxLat, maxLon);
		double[] center = getCenter(minLat, minLon, maxLat, maxLon);
		centerAndZoomMap.put("center", center[0] + "," + center[1]);
		centerAndZoomMap.put("level", level);
		return centerAndZoomMap;
	}
	/**
	 * 计算两点之间的直线距离
	 * @param beginLongitude
	 * @param beginLatitude
	 * @param endLongitude
	 * @param endLatitude
	 * @return
	 */
	public static double getDistance(double beginLongitude,
			double beginLatitude, double endLongitude, double endLatitude) {
		// Haversine on a 6378137-metre sphere, so the distance is in metres.
		double beginRadianLatitude = beginLatitude * Math.PI / 180;
		double endRadianLatitude = endLatitude * Math.PI / 180;
		double latitudeDifference = beginRadianLatitude
				- endRadianLatitude;
		double longitudeDifference = beginLongitude * Math.PI / 180
				- endLongitude * Math.PI / 180;
		double distance = 2 * Math.asin(Math.sqrt(Math.pow(
				Math.sin(latitudeDifference / 2), 2)
				+ Math.cos(beginRadianLatitude)
				* Math.cos(endRadianLatitude)
				* Math.pow(Math.sin(longitudeDifference / 2), 2)));
		distance = distance * 6378137;
		// Math.round gives a long and 10000 is an int, so the division is integer and the result
		// is whole metres.
		distance = Math.round(distance * 10000) / 10000;
		return distance;
	}

	
	private static  double kmPerDegreeX = 0;
	private static  double kmPerDegreeY = 0;
	/**
	 * A value of 1.0 leaves the per-degree distances unscaled.
	 */
	private static  double cosineElevation = 1.0;/*表示未经方位仰角修正。即0度*/
	public static synchronized String getDirection(double longitude1,double latitude1,double longitude2,double latitude2 ){
		double longitude = 0;
		double latitude = 0;
		if(longitude1 == longitude2 && latitude1 == latitude2){
			return "正中";
		}
		double agl = 0;
		// Due north is 360 rather than 0, which still lands in the north band because it is above
		// 337.5.
		if(longitude2 == longitude1){
			agl = latitude2 > latitude1 ? 360 :180 ;
		}else if(latitude2 == latitude1){
			agl = longitude2 > longitude1 ? 90 : 270;
		}else{
			// The kilometres per degree east and north are measured from point 1, so the angle
			// follows ground distance rather than raw degrees.
			longitude = longitude1 + 1;
			latitude = latitude1;
			kmPerDegreeX = MapUtil.distanceOfSphere(longitude1, latitude1,
					longitude, latitude)/cosineElevation;

			longitude = longitude1;
			latitude = latitude1 + 1;
			kmPerDegreeY = MapUtil.distanceOfSphere(longitude1, latitude1,
					longitude, latitude)/cosineElevation;

			// atan gives an angle from north between 0 and 90, and the chain below moves it into
			// its quadrant. For example, 1 degree east and 1 degree north at the equator gives
			// about 45, which is "东北".
			agl = Math.toDegrees(Math.atan(Math.abs(longitude2 - longitude1)
					* kmPerDegreeX / (Math.abs(latitude2 - latitude1)
					* kmPerDegreeY)));

			// 东北 0~90；西北 270~360
			agl = (longitude2 > longitude1 && latitude2 > latitude1) ? agl
					: (longitude2 < longitude1 && latitude2 > latitude1) ? (360 - agl)
							// 西南 180~270
							: (longitude2 < longitude1 && latitude2 < latitude1) ? (180 + agl)
									// 东南 90~180
									: (longitude2 > longitude1 && latitude2 < latitude1) ? (180 - agl)
											: agl;
		}
		// Eight 45-degree sectors are centred on the compass points, and the 22.5-degree
		// boundaries fall into the diagonal sectors.
		if(agl<22.5 || agl>337.5){
			return "北";
		}else if(agl >= 22.5 && agl <=67.5){
			return "东北";
		}else if(agl > 67.5 && agl < 112.5){
			return "东";
		}else if(agl >= 112.5 && agl <= 157.5){
			return "东南";
		}else if(agl > 157.5 && agl < 202.5){
			return "南";
		}else if(agl >= 202.5 && agl <= 247.5){
			return "西南";
		}else if(agl > 247.5 && agl < 292.5){
			return "西";
		}else{
			return "西北";
		}
	}
	
	/*
	 * 球面两点距离（千米）
	 */
	public static double distanceOfSphere(double beginlongitude, double beginlatitude,
			double endlongitude, double endlatitude) {
		double rlon1 = Math.toRadians(beginlongitude); // 经度1
		double rlat1 = Math.toRadians(beginlatitude); // 纬度1
		double rlon2 = Math.toRadians(endlongitude); // 经度2
		double rlat2 = Math.toRadians(endlatitude); // 纬度2
		// Spherical law of cosines in kilometres; unlike getDistance, the result is not rounded.
		return RADIUS
				* Math.acos(Math.cos(rlat2) * Math.cos(rlat1)
				* Math.cos(rlon2 - rlon1) + Math.sin(rlat2)
				* Math.sin(rlat1));
	}
	
}
