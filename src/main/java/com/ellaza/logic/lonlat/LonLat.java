/*
 * Converts between PolylinePoint coordinates and a compact string by scaling degrees by 1,000,000
 * to integers and coding them with NumeralCoder, latitude first and then longitude. decode
 * reverses encode, and decodeReDouble reorders the decoded point so longitude comes first. The
 * string overload of encode parses and filters its input before passing a point to the other
 * overload.
 */
package com.ellaza.logic.lonlat;

import com.ellaza.logic.code.NumeralCoder;
import com.ellaza.logic.code.PolylinePoint;

import java.util.List;

/**
 * PolylinePoint经纬度加密解密类.
 */
public class LonLat {

	/**
	 * 解密经纬度.
	 * @return PolylinePoint
	 */
	public static PolylinePoint decode(String strPoint) {
		if(null == strPoint || strPoint.trim().length() == 0) {
			throw new NullPointerException("point没有经纬度,请参考logic api javadoc文档.");
		}
		// Index 0 is taken as latitude and index 1 as longitude, and any further values are
		// ignored.
		List<Integer> point = NumeralCoder.decodeInt(strPoint);
		PolylinePoint pPoint = null;
		int lat;
		int lon;
		// If fewer than two values come back, the exception is swallowed and null is returned;
		// otherwise 39908700 becomes 39.9087.
		try {
			lat = point.get(0).intValue();
			lon = point.get(1).intValue();
			pPoint = new PolylinePoint(lat/1000000.0, lon/1000000.0);
		} catch(Exception e) {
		}
		return pPoint;
	}
	
    /**
     * 解析坐标点，返回double数组，double[0] = longitude, double[1] = latitude
     * @param strPoint
     * @return double[]
     */
    public static double[] decodeReDouble(String strPoint) {
    	double[] points = new double[2];
    	PolylinePoint point = decode(strPoint);
    	// The array puts longitude first, the reverse of the string's order, and a null from
    	// decode makes this line throw NullPointerException.
    	points[0] = point.getLon();
    	points[1] = point.getLat();
        return points;
    }
	
    
    /**
     * 加密经纬度,依次编码整型的纬度和经度.
     * @return String
     */
    public static String encode(PolylinePoint point) {
    	if(!point.validate()) {
    		throw new NullPointerException("point没有经纬度,请参考logic api javadoc文档.");
    	}
    	StringBuffer pointBuff = new StringBuffer();
    	// Latitude comes first, matching decode. Example: 39.9087 becomes 39908700, and 8.2,
    	// whose product is a hair below 8200000, rounds to 8200000.
    	pointBuff.append(
    			NumeralCoder.encodeInt((int)Math.round(point.getLat() * 1000000))).
    			append(NumeralCoder.encodeInt((int)Math.round(point.getLon() * 1000000)));
        return pointBuff.toString();
    }
    
    /**
     * 加密经纬度,依次编码整型的纬度和经度.
     * @param strLon 经度坐标
     * @param strLat 纬度坐标
     * @return String
     */
    public static String encode(String strLon, String strLat){
        try{
        	// A null or empty coordinate gives an empty string rather than an exception.
        	if(null == strLon || "".equals(strLon) ||
       			 null == strLat || "".equals(strLat)){
       			 return "";
        	}
        	double lon = Double.parseDouble(strLon);
        	double lat = Double.parseDouble(strLat);
            // A zero in either coordinate also gives an empty string, so points on the equator or
            // the prime meridian are never encoded.
            if(lon == 0 || lat == 0){
               return "";
            }
            return encode(new PolylinePoint(lat,lon));
        }catch(NumberFormatException e){
           // Rethrows with a new message and drops the original exception.
           throw new NumberFormatException("加密经纬度转换出错.");
        }
    }
}
