/*
 * Turns a coordinate into the named places around it: it fetches a reply over HTTP from
 * RequestUrlUtil.INVERSE_URL plus the query string, optionally converts every "lon,lat" string to
 * the 02 system with MapCodec, then copies each field into a ResultForInverse, encoding
 * coordinates with LonLat. The conversion must come before transferData, because change02LonLatNew
 * parses plain decimal pairs, not encoded strings. Results are kept in the shared search cache; a
 * null HTTP reply returns an empty result without caching it.
 */
package com.ellaza.logic.geocoding;

import com.ellaza.home.codec.MapCodec;
import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

/**
 * 逆地理编码类
 */
public class Inverse implements IInverse {
	/**
	 * The cache key is class name plus the request's query string and outGb.
	 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
	/***** 逆地理搜索查询对象 */
	private QueryForInverse queryObj;

	/**
	 * 构造查询对象实例
	 * 
	 * @param queryObj
	 *            逆地理搜索查询对象
	 */
	protected Inverse(QueryForInverse queryObj) {
		this.queryObj = queryObj;
	}

	@Override
	public ResultForInverse getInverseObj() {
		if (null == queryObj) {
			throw new NullPointerException("逆地理搜索对象为空.");
		}
		// queryObj.toString() calls validate, so a null or empty lonLat throws here before any
		// lookup.
		ResultForInverse inverseObj = (ResultForInverse) cache.get(getClass().getName() + queryObj.toString() + queryObj.getOutGb());
		if (null != inverseObj) {
			return inverseObj;
		}
		SerializeForReverseGeocode rgsObj = (SerializeForReverseGeocode) HttpUtil
				.getObject(RequestUrlUtil.INVERSE_URL + queryObj);
		if (null == rgsObj) {
			// Not cached, so the next identical call queries the service again.
			return new ResultForInverse();
		}
		// 判断是否是02编号 是则进行转换
		if (queryObj.getOutGb().equals("02")) {
			// outGb defaults to an empty string in QueryForInverse, so this check runs even when
			// it was never set.
			rgsObj.setAreaLonLat(change02LonLatNew(rgsObj.getAreaLonLat()));
			rgsObj.setCityLonLat(change02LonLatNew(rgsObj.getCityLonLat()));
			rgsObj.setDistrictLonLat(change02LonLatNew(rgsObj.getDistrictLonLat()));
			rgsObj.setPoiLonLat(change02LonLatNew(rgsObj.getPoiLonLat()));
			rgsObj.setProvinceLonLat(change02LonLatNew(rgsObj.getProvinceLonLat()));
			rgsObj.setTownLonLat(change02LonLatNew(rgsObj.getTownLonLat()));
			rgsObj.setVillageLonLat(change02LonLatNew(rgsObj.getVillageLonLat()));
		}


		inverseObj = new ResultForInverse();
		transferData(rgsObj, inverseObj);
		cache.set(getClass().getName() + queryObj.toString() + queryObj.getOutGb(), inverseObj);
		return inverseObj;
	}
	/**
	 * 将结果信息转入输出对象中
	 * 
	 */
	private void transferData(SerializeForReverseGeocode rgs,
			ResultForInverse inverseObj) {
		inverseObj.setProvinceLonLat(changeLonLat(rgs.getProvinceLonLat()));
		inverseObj.setProvinceName(rgs.getProvinceName());
		inverseObj.setProvinceZoom(rgs.getProvinceZoom());

		inverseObj.setCityLonLat(changeLonLat(rgs.getCityLonLat()));
		inverseObj.setCityName(rgs.getCityName());
		inverseObj.setCityZoom(rgs.getCityZoom());

		inverseObj.setDistrictLonLat(changeLonLat(rgs.getDistrictLonLat()));
		inverseObj.setDistrictName(rgs.getDistrictName());
		inverseObj.setDistrictZoom(rgs.getDistrictZoom());

		inverseObj.setAreaLonLat(changeLonLat(rgs.getAreaLonLat()));
		inverseObj.setAreaName(rgs.getAreaName());
		inverseObj.setAreaZoom(rgs.getAreaZoom());

		inverseObj.setTownLonLat(changeLonLat(rgs.getTownLonLat()));
		inverseObj.setTownName(rgs.getTownName());
		inverseObj.setTownZoom(rgs.getTownZoom());

		inverseObj.setVillageLonLat(changeLonLat(rgs.getVillageLonLat()));
		inverseObj.setVillageName(rgs.getVillageName());
		inverseObj.setVillageZoom(rgs.getVillageZoom());

		inverseObj.setPoiDirection(rgs.getPoiDirection());
		inverseObj.setPoiDistance(rgs.getPoiDistance());
		inverseObj.setPoiName(rgs.getPoiName());
		inverseObj.setPoiType(rgs.getPoiType());
		inverseObj.setPoiId(rgs.getPoiId());
		inverseObj.setPoiAddress(rgs.getPoiAddress());
		inverseObj.setPoiLonLat(changeLonLat(rgs.getPoiLonLat()));

		inverseObj.setRoadDirection(rgs.getRoadDirection());
		inverseObj.setRoadDistance(rgs.getRoadDistance());
		inverseObj.setRoadName(rgs.getRoadName());
		inverseObj.setRoudLevel(rgs.getRoudLevel());
	}
	/**
	 * 将"经度,纬度"字符串编码为经纬度
	 * 
	 */
	private String changeLonLat(String strlonlat) {
		// Needs exactly two comma-separated parts: "116.4,39.9" becomes LonLat.encode("116.4",
		// "39.9"), while "116.4" or "1,2,3" gives an empty string.
		if (null != strlonlat && strlonlat.split(",").length == 2) {
			return LonLat.encode(strlonlat.split(",")[0], strlonlat
					.split(",")[1]);
		} else {
			// 为空或格式不符时返回空串
			return "";
		}
	}
	/**
	 * Works on an already encoded coordinate: decodes it to doubles with LonLat.decodeReDouble,
	 * converts them with MapCodec and returns a plain "x,y" pair, or an empty string for null or
	 * empty input.
	 */
	private String change02LonLat(String strlonlat) {
		if (null != strlonlat && !"".equals(strlonlat)) {
			double[] xy = LonLat.decodeReDouble(strlonlat);
			double[] xydec = MapCodec.encode(xy);
			return xydec[0] + "," + xydec[1];
		} else {
			return "";
		}
	}
	/*
	 * 将"经度,纬度"字符串转换为02编码
	 */
	private String change02LonLatNew(String strlonlat) {

		if (null != strlonlat && !"".equals(strlonlat)) {
			String[] point = strlonlat.split(",");
			// Uses the first two parts and ignores any more, unlike changeLonLat; a non-numeric
			// part makes parseDouble throw, and nothing in getInverseObj catches it.
			if (point != null && point.length > 1) {
				double x = Double.parseDouble(point[0]);
				double y = Double.parseDouble(point[1]);
				double[] xydec = MapCodec.encode(new double[] { x, y });

				return xydec[0] + "," + xydec[1];
			}
		}

		return "";
	}
}
