/*
 * Holds the input for a taxi fare query: either a city id or an explicit fare schedule, plus a
 * trip given by two coordinates or by a total distance. validate checks that one trip form and one
 * fare form are present, and it throws instead of returning false. toString writes the fields as
 * '&'-joined pairs, decoding the coordinates through LonLat and adding the fare schedule only when
 * no city is set.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.common.QueryBaseObj;
import com.ellaza.logic.lonlat.LonLat;

public class QueryForTaxi extends QueryBaseObj {

	// 如果查询城市id不为空，可以只需设置城市id，否则需要设置起价等相关数据
	private String city;// 城市id
	private double totalDistance = 0.0;// 行驶距离
	private String origLonLat;
	private String destLonLat;
	private double baseCost;// 起价
	private double baseDistance;// 起价公里
	private double kilometer;// 续一公里
	private double backhaulDistance;// 回空公里
	private double backhaulCost;// 回空费
	private double fuelAdditional;// 燃油附加费
	private String time;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * By Java precedence the test reads: (start and end both non-empty, or totalDistance > 0) and
	 * (baseCost, baseDistance and kilometer all > 0, or city not blank). Example: city "x" with
	 * totalDistance 12.5 passes, while coordinates with no city and baseCost 0 fail. On failure a
	 * NullPointerException carrying a message is thrown, so the method only ever returns true.
	 */
	public boolean validate() {
		boolean isOk = false;
		if ((null != origLonLat && !"".equals(origLonLat)
				&& null != destLonLat && !"".equals(destLonLat)
				|| totalDistance > 0.0)
				&& (baseCost > 0.0 && baseDistance > 0.0 && kilometer > 0.0
						|| city != null && city.trim().length() > 0)) {
			isOk = true;
			return isOk;
		}
		throw new NullPointerException("出租车搜索条件对象无效.");
	}

	public String getOrigLonLat() {
		return origLonLat;
	}

	public void setOrigLonLat(String origLonLat) {
		this.origLonLat = origLonLat;
	}

	public String getDestLonLat() {
		return destLonLat;
	}

	public void setDestLonLat(String destLonLat) {
		this.destLonLat = destLonLat;
	}

	@Override
	public String toString() {
		StringBuilder urlSB = new StringBuilder();
		urlSB.append("ct=").append(null == city ? "" : city);
		if (null != origLonLat && !"".equals(origLonLat)
				&& null != destLonLat && !"".equals(destLonLat)) {
			PolylinePoint pointOrig = LonLat.decode(origLonLat);
			PolylinePoint pointDest = LonLat.decode(destLonLat);
			urlSB.append("&origLon=").append(pointOrig.getLon())
					.append("&origLat=").append(pointOrig.getLat())
					.append("&destLon=").append(pointDest.getLon())
					.append("&destLat=").append(pointDest.getLat());
		}
		// The test is >= 0, so the default 0.0 is still written. For example, a city of "x" with
		// no coordinates yields "ct=x&tdis=0.0".
		if (totalDistance >= 0.0) {
			urlSB.append("&tdis=").append(totalDistance);
		}
		// The fare schedule is written only when city is null or blank, mirroring the either/or
		// choice in validate.
		if (city == null || city.trim().length() == 0) {
			urlSB.append("&bcost=").append(baseCost).append("&bdis=")
					.append(baseDistance).append("&km=").append(kilometer)
					.append("&backdis=").append(backhaulDistance)
					.append("&backcost=").append(backhaulCost).append("&gas=")
					.append(fuelAdditional);
		}
		if (time != null && !"".equals(time)) {
			urlSB.append("&tm=" + time);
		}
		return urlSB.toString();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public double getTotalDistance() {
		return totalDistance;
	}

	public void setTotalDistance(double totalDistance) {
		this.totalDistance = totalDistance;
	}

	public double getBaseCost() {
		return baseCost;
	}

	public void setBaseCost(double baseCost) {
		this.baseCost = baseCost;
	}

	public double getBaseDistance() {
		return baseDistance;
	}

	public void setBaseDistance(double baseDistance) {
		this.baseDistance = baseDistance;
	}

	public double getKilometer() {
		return kilometer;
	}

	public void setKilometer(double kilometer) {
		this.kilometer = kilometer;
	}

	public double getBackhaulDistance() {
		return backhaulDistance;
	}

	public void setBackhaulDistance(double backhaulDistance) {
		this.backhaulDistance = backhaulDistance;
	}

	public double getBackhaulCost() {
		return backhaulCost;
	}

	public void setBackhaulCost(double backhaulCost) {
		this.backhaulCost = backhaulCost;
	}

	public double getFuelAdditional() {
		return fuelAdditional;
	}

	public void setFuelAdditional(double fuelAdditional) {
		this.fuelAdditional = fuelAdditional;
	}

}
