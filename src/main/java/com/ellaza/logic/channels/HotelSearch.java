/*
 * Searches hotels and nests their rooms and daily prices under them. getHotel validates the query,
 * tries the shared cache under the class name, the method name and the query's string form, and
 * otherwise fetches a serialized result from the hotel URL. setData2Hotels copies the paging
 * values and fills each hotel through setData2Hotel. It then attaches the rooms whose name id
 * matches the hotel, and under each such room the day prices whose house id matches the room.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.cache.Cache;
import com.ellaza.logic.cache.CacheFactory;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.List;
import java.util.Map;

/**
 * description:搜索酒店类
 */
public class HotelSearch implements IHotelSearch {

	/** 缓存 */
	private static Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);

	/** 酒店查询对象 */
	private QueryForHotel queryObj;

	protected HotelSearch(QueryForHotel queryObj) {
		this.queryObj = queryObj;
	}

	public ResultForHotelList getHotel() {
		if ((null == queryObj) || !queryObj.validate()) {
			throw new NullPointerException("HotelQuery搜索对象校验失败.");
		}

		ResultForHotelList hotels = (ResultForHotelList) cache.get(this
				.getClass().getName()
				+ "getHotel" + queryObj);
		if (null != hotels) {
			return hotels;
		}

		hotels = new ResultForHotelList();
		SerializeForHotelSearch hotelSerial = (SerializeForHotelSearch) HttpUtil
				.getObject(RequestUrlUtil.HOTEL_URL + queryObj);
		// A null fetch returns an empty list that is not cached, so the next call requests again.
		if (null == hotelSerial) {
			return new ResultForHotelList();
		}
		setData2Hotels(hotels, hotelSerial, queryObj);
		cache.set(this.getClass().getName() + "getHotel" + queryObj, hotels);
		return hotels;
	}

	/**
	 * The hotel, room and day-price lists arrive flat and are joined by id: hotels to rooms on
	 * "nameid", and rooms to day prices on "hid". Every hotel scans all room entries, and every
	 * room entry scans all day prices. Example: a hotel with nameid "A" and room entries (nameid
	 * "A", hid "R1") and (nameid "B", hid "R2") gets only room R1, and R1 collects each day price
	 * whose hid is "R1".
	 */
	private void setData2Hotels(ResultForHotelList hotels,
			SerializeForHotelSearch hotelSerial, QueryForHotel queryObj) {
		hotels.setPn(hotelSerial.getPn());
		hotels.setDn(hotelSerial.getDn());

		// With no hotels, the list keeps only its paging values.
		if (hotelSerial.getHotels().size() == 0) {
			return;
		}
		List<Map<String, String>> hs = hotelSerial.getHotels();
		ResultForHotel hotel = null;
		for (Map<String, String> map : hs) {
			hotel = new ResultForHotel();
			setData2Hotel(queryObj, hotel, map);
			hotels.addObject(hotel);

			// The hotel has already been added, so a result with no rooms still lists it, just
			// with no rooms attached.
			if (hotelSerial.getRooms().size() == 0) {
				continue;
			}
			List<Map<String, String>> rs = hotelSerial.getRooms();
			ResultForRoom room = null;
			for (Map<String, String> rmap : rs) {
				// only the room created for this entry receives day prices
				room = null;
				if (null == hotel) {
					continue;
				}
				// A hotel without a nameid never matches any room entry.
				if ((null != hotel.getNameId())
						&& hotel.getNameId().equals(rmap.get("nameid"))) {
					room = new ResultForRoom();
					room.setHouseId(rmap.get("hid"));
					room.setKingSize(rmap.get("k"));
					room.setName(rmap.get("n"));
					room.setNameId(rmap.get("nameid"));
					room.setNid(rmap.get("nid"));
					room.setPrice(rmap.get("p"));
					room.setTwinBed(rmap.get("t"));
					hotel.addObject(room);
				}

				if (hotelSerial.getDayHouses().size() == 0) {
					continue;
				}
				List<Map<String, String>> ds = hotelSerial.getDayHouses();
				ResultForDayPrice dayPrice = null;
				for (Map<String, String> dmap : ds) {
					if ((null != room)
							&& ((null != room.getHouseId()) && room.getHouseId()
									.equals(dmap.get("hid")))) {
						dayPrice = new ResultForDayPrice();
						dayPrice.setDataFrom(dmap.get("df"));
						dayPrice.setDate(dmap.get("d"));
						dayPrice.setDiscountPrice(dmap.get("dp"));
						dayPrice.setHouseId(dmap.get("hid"));
						dayPrice.setPrice(dmap.get("p"));
						dayPrice.setUpdateTime(dmap.get("u"));
						room.addObject(dayPrice);
					}
				}
			}
		}
	}

	private void setData2Hotel(QueryForHotel queryObj, ResultForHotel hotel,
			Map<String, String> map) {
		hotel.setTitle(map.get("t"));
		hotel.setAddress(map.get("ad"));
		hotel.setBook(map.get("b"));
		hotel.setBookphone(map.get("bp"));
		// The brief and description are filled only for detail queries, where detail is "1";
		// otherwise they stay unset.
		if ("1".equals(queryObj.getDetail())) {
			hotel.setBrief(map.get("br"));
			hotel.setDescription(map.get("d"));
		}
		hotel.setBusiness(map.get("bz"));
		hotel.setCity(map.get("c"));
		hotel.setCityCode(map.get("cc"));
		hotel.setEname(map.get("en"));
		hotel.setEntertainment(map.get("et"));
		hotel.setFax(map.get("f"));
		hotel.setFood(map.get("fd"));
		hotel.setGrade(map.get("g"));
		hotel.setLocaionname(map.get("l"));
		// Coordinates come from "lon" and "lat" and are combined through LonLat.encode.
		hotel.setLonlat(LonLat.encode(map.get("lon"), map.get("lat")));
		hotel.setNameId(map.get("nameid"));
		hotel.setNid(map.get("nid"));
		hotel.setPhone(map.get("ph"));
		hotel.setPhotoStr(map.get("pt"));
		hotel.setPid(map.get("pid"));
		hotel.setPostCode(map.get("pc"));
		hotel.setStarLevel(map.get("s"));
		hotel.setZoneName(map.get("z"));
	}
}
