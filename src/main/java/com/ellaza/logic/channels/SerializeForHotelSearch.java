/*
 * Serializable container for hotel search results kept as string maps: hotels, rooms and day
 * prices in three separate lists, plus page number and count.
 */
package com.ellaza.logic.channels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 携程上的酒店搜索结果的定义，用来序列化
 *
 */
public class SerializeForHotelSearch implements Serializable {
	
	private static final long serialVersionUID = 1002242919030625555L;
	
	/**
	 * 一个酒店信息
	 */
	private List<Map<String, String>> hotels = new ArrayList<Map<String, String>>();
	
	/**
	 * 酒店对应的房间信息
	 */
	private List<Map<String, String>> rooms = new ArrayList<Map<String, String>>();
	
	/**
	 * 房间对应的日期与预订价格信息
	 */
	private List<Map<String, String>> dayHouses = new ArrayList<Map<String, String>>();
	
	/**
	 * 当前页码
	 */
	private int pn;
	
	/**
	 * 每页显示条数
	 */
	private int dn;
	
	public int getPn() {
		return pn;
	}

	public void setPn(int pn) {
		this.pn = pn;
	}

	public int getDn() {
		return dn;
	}

	public void setDn(int dn) {
		this.dn = dn;
	}

	/**
	 * The getters hand out the live lists, so changes made by a caller show up here.
	 */
	public List<Map<String, String>> getHotels() {
		return hotels;
	}

	/**
	 * Each add appends one map; nothing here ties a room map to its hotel, so any relation rests
	 * on keys inside the maps.
	 */
	public void addHotel(Map<String, String> hotel) {
		this.hotels.add(hotel);
	}

	public List<Map<String, String>> getRooms() {
		return rooms;
	}

	public void addRoom(Map<String, String> room) {
		this.rooms.add(room);
	}

	public List<Map<String, String>> getDayHouses() {
		return dayHouses;
	}

	public void addDayHouse(Map<String, String> dayHouse) {
		this.dayHouses.add(dayHouse);
	}
}
