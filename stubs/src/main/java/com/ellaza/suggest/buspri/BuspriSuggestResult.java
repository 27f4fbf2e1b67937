/*
 * A bean of seven values set only by its constructor and read through getters; it has no setters.
 */
package com.ellaza.suggest.buspri;

import java.io.Serializable;

/**
 * Stand-in for the suggest server's row bean (com.ellaza.suggest.buspri.BuspriSuggestResult), with
 * the members KeywordSuggest reads; the stand-in server fills it.
 */
public class BuspriSuggestResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String city;
	private String name;
	private String district;
	private String nid;
	private String address;
	private double lon;
	private double lat;

	public BuspriSuggestResult(String city, String name, String district, String nid, String address,
			double lon, double lat) {
		this.city = city;
		this.name = name;
		this.district = district;
		this.nid = nid;
		this.address = address;
		this.lon = lon;
		this.lat = lat;
	}

	public String getCity() {
		return city;
	}

	public String getName() {
		return name;
	}

	public String getDistrict() {
		return district;
	}

	public String getNid() {
		return nid;
	}

	public String getAddress() {
		return address;
	}

	public double getLon() {
		return lon;
	}

	public double getLat() {
		return lat;
	}
}
