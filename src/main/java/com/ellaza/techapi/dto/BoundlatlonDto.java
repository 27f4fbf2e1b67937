/*
 * Serializable bean holding a latitude/longitude bounding box, two DouglasPeuckerDto
 * simplification results and a list of raw coordinate strings. Fields are only set and read
 * through plain accessors, with no validation and no consistency check between the bounds.
 */
package com.ellaza.techapi.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class BoundlatlonDto implements Serializable{

	/**
	 * Boxed Double, so any of the four bounds can be null when not set, and unboxing an unset one
	 * throws.
	 */
	private Double minlat;
	
	private Double maxlat;
	
	private Double minlon;
	
	private Double maxlon;
	
	private DouglasPeuckerDto douglasPeuckerDto;

	/** 动态绘制下的抽稀信息 */
	private DouglasPeuckerDto douglasPeuckerDto_02;
	
	/** 动态绘制下的原始链 */
	private ArrayList<String> latlons;
	
	
	
	public Double getMinlat() {
		return minlat;
	}

	public void setMinlat(Double minlat) {
		this.minlat = minlat;
	}

	public Double getMaxlat() {
		return maxlat;
	}

	public void setMaxlat(Double maxlat) {
		this.maxlat = maxlat;
	}

	public Double getMinlon() {
		return minlon;
	}

	public void setMinlon(Double minlon) {
		this.minlon = minlon;
	}

	public Double getMaxlon() {
		return maxlon;
	}

	public void setMaxlon(Double maxlon) {
		this.maxlon = maxlon;
	}

	public DouglasPeuckerDto getDouglasPeuckerDto() {
		return douglasPeuckerDto;
	}

	public void setDouglasPeuckerDto(DouglasPeuckerDto douglasPeuckerDto) {
		this.douglasPeuckerDto = douglasPeuckerDto;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller affect this object.
	 */
	public ArrayList<String> getLatlons() {
		return latlons;
	}

	public void setLatlons(ArrayList<String> latlons) {
		this.latlons = latlons;
	}
	public DouglasPeuckerDto getDouglasPeuckerDto_02() {
		return douglasPeuckerDto_02;
	}

	public void setDouglasPeuckerDto_02(DouglasPeuckerDto douglasPeuckerDto_02) {
		this.douglasPeuckerDto_02 = douglasPeuckerDto_02;
	}

}
