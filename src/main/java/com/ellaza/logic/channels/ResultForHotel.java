/*
 * One hotel record: descriptive fields held as Strings plus the rooms that belong to it. Rooms are
 * stored in a VisitIterator and reached through the IIterator methods, and each ResultForRoom in
 * turn holds its own ResultForDayPrice entries, giving a hotel, room and day-price tree. Fields
 * are filled through setters and nothing here validates or derives them.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 一个酒店记录
 *
 */
public class ResultForHotel implements Serializable, IIterator<ResultForRoom>{
	
	private static final long serialVersionUID = -6953747802833197733L;
	
	/**
	 * 酒店名
	 */
	private String title;
	
	/**
	 * 酒店地址
	 */
	private String address;
	
	/**
	 * 队友的nameid
	 */
	private String nameId;
	
	/**
	 * 对应mapbar中的nid
	 */
	private String nid;
	
	/**
	 * 对应省比较快省所捆绑
	 */
	private String pid;
	
	/**
	 * 电话号码
	 */
	private String phone;
	
	/**
	 * 环境图片数组列表
	 */
	private String photoStr;
	
	/**
	 * 邮编
	 */
	private String postCode;
	
	/**
	 * 星级
	 */
	private String starLevel;
	
	/**
	 * 名称
	 */
	private String zoneName;
	
	/**
	 * 经纬度
	 */
	private String lonlat;
	
	/**
	 * 是否可以预订
	 */
	private String book;
	
	/**
	 * 预订电话
	 */
	private String bookphone;
	
	/**
	 * 简介
	 */
	private String brief;
	
	/**
	 * 所属的商圈
	 */
	private String business;
	
	/**
	 * 所属的城市名
	 */
	private String city;
	
	/**
	 * cityCode has no rule linking it to city; the two are set independently.
	 */
	private String cityCode;
	
	/**
	 * 详细介绍
	 */
	private String description;
	
	/**
	 * 英文名称
	 */
	private String ename;
	
	/**
	 * 娱乐项目
	 */
	private String entertainment;
	
	/**
	 * 传真
	 */
	private String fax;
	
	/**
	 * 餐饮
	 */
	private String food;
	
	/**
	 * 评级
	 */
	private String grade;
	
	/**
	 * 像CRHS510
	 */
	private String locaionname;
	
	/**
	 * 遍历所用的
	 */
	private VisitIterator<ResultForRoom> vister = new VisitIterator<ResultForRoom>();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getNameId() {
		return nameId;
	}

	public void setNameId(String nameId) {
		this.nameId = nameId;
	}

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * photoStr is one String; nothing in this class splits it into separate pictures.
	 */
	public String getPhotoStr() {
		return photoStr;
	}

	public void setPhotoStr(String photoStr) {
		this.photoStr = photoStr;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	/**
	 * starLevel and grade are kept as text, so comparing or sorting them numerically needs a
	 * conversion by the caller.
	 */
	public String getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	/**
	 * The coordinate pair is kept as one unparsed String.
	 */
	public String getLonlat() {
		return lonlat;
	}

	public void setLonlat(String lonlat) {
		this.lonlat = lonlat;
	}

	/**
	 * book is a String rather than a boolean, so the class accepts any value for it.
	 */
	public String getBook() {
		return book;
	}

	public void setBook(String book) {
		this.book = book;
	}

	public String getBookphone() {
		return bookphone;
	}

	public void setBookphone(String bookphone) {
		this.bookphone = bookphone;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public String getEntertainment() {
		return entertainment;
	}

	public void setEntertainment(String entertainment) {
		this.entertainment = entertainment;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFood() {
		return food;
	}

	public void setFood(String food) {
		this.food = food;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getLocaionname() {
		return locaionname;
	}

	public void setLocaionname(String locaionname) {
		this.locaionname = locaionname;
	}

	/**
	 * Every IIterator method here only forwards to vister; the room storage and the iteration
	 * position are whatever VisitIterator keeps.
	 */
	@Override
	public void addObjList(List<ResultForRoom> objList) {
		this.vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForRoom obj) {
		this.vister.addObject(obj);
	}

	/**
	 * getNext and hasNext share the cursor held in vister, so walking the rooms in one place moves
	 * it for every other user of this hotel.
	 */
	@Override
	public ResultForRoom getNext() {
		return this.vister.getNext();
	}

	/**
	 * Unlike getNext, getObject reads by index and declares IndexOutOfBoundsException for bad
	 * positions.
	 */
	@Override
	public ResultForRoom getObject(int pos) throws IndexOutOfBoundsException {
		return this.vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {
		return this.vister.hasNext();
	}

	/**
	 * size counts rooms, not hotel attributes.
	 */
	@Override
	public int size() {
		return this.vister.size();
	}

	


}
