/*
 * Holds one scenic spot with its descriptive fields, and also acts as a list of the viewpoints
 * (ResultForTravelPoint) inside that spot. The list side implements IIterator. Every one of its
 * six calls is forwarded to the single VisitIterator in the vister field, which is created
 * together with the object. A caller fills in the fields through the setters, adds viewpoints with
 * addObject or addObjList, and then reads them back with hasNext and getNext or by position with
 * getObject. All of the descriptive values, including the ticket price and the recommendation
 * count, are strings.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 一个景点记录，含其景观点
 */
public class ResultForTravelArea implements Serializable, IIterator<ResultForTravelPoint> {

	/**
	 * Fixed serial version id; if it changes, spots serialized with the old value can no longer be
	 * read into this class.
	 */
	private static final long serialVersionUID = -1349581735926460311L;

	/**
	 * 景点id
	 */
	private String lotourId;

	/**
	 * 景点名
	 */
	private String title;

	/**
	 * 别名
	 */
	private String alias;

	/**
	 * 景区名称
	 */
	private String attractionsName;

	/**
	 * 类型
	 */
	private String type;

	/**
	 * 类型id
	 */
	private String typeId;

	/**
	 * 景点级别
	 */
	private String scenerylevel;

	/**
	 * 景点级别id
	 */
	private String scenerylevelId;

	/**
	 * 门票
	 */
	private String ticket;

	/**
	 * 最佳旅游时间
	 */
	private String bestTime;

	/**
	 * 开放时间
	 */
	private String businesshours;

	/**
	 * 省份
	 */
	private String province;

	/**
	 * 城市名
	 */
	private String city;

	/**
	 * 城市编码
	 */
	private String cityCode;

	/**
	 * 地址
	 */
	private String address;

	/**
	 * 邮编
	 */
	private String postCode;

	/**
	 * 电话号码
	 */
	private String phone;

	/**
	 * 电子邮件
	 */
	private String email;

	/**
	 * 网址
	 */
	private String url;

	/**
	 * 详细介绍
	 */
	private String description;

	/**
	 * 经纬度
	 */
	private String lonLat;

	/**
	 * 对应mapbar中的nid
	 */
	private String nid;

	/**
	 * POI ID
	 */
	private String pid;

	/**
	 * 图片列表
	 */
	private String photoStr;

	/**
	 * 推荐数
	 */
	private String recommendNum;

	/**
	 * 遍历景观点所用的
	 */
	private VisitIterator<ResultForTravelPoint> vister = new VisitIterator<ResultForTravelPoint>();

	/**
	 * ResultForTravelPoint.lotourId points back to this id, but addObject does not check that an
	 * added viewpoint carries the same id.
	 */
	public String getLotourId() {
		return lotourId;
	}

	public void setLotourId(String lotourId) {
		this.lotourId = lotourId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getAttractionsName() {
		return attractionsName;
	}

	public void setAttractionsName(String attractionsName) {
		this.attractionsName = attractionsName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getScenerylevel() {
		return scenerylevel;
	}

	public void setScenerylevel(String scenerylevel) {
		this.scenerylevel = scenerylevel;
	}

	public String getScenerylevelId() {
		return scenerylevelId;
	}

	public void setScenerylevelId(String scenerylevelId) {
		this.scenerylevelId = scenerylevelId;
	}

	/**
	 * The ticket price is free text, not a number, so it has to be parsed before any arithmetic.
	 */
	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getBestTime() {
		return bestTime;
	}

	public void setBestTime(String bestTime) {
		this.bestTime = bestTime;
	}

	public String getBusinesshours() {
		return businesshours;
	}

	public void setBusinesshours(String businesshours) {
		this.businesshours = businesshours;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The coordinate is returned exactly as it was set; nothing here decodes it or splits it into
	 * longitude and latitude.
	 */
	public String getLonLat() {
		return lonLat;
	}

	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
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

	public String getPhotoStr() {
		return photoStr;
	}

	public void setPhotoStr(String photoStr) {
		this.photoStr = photoStr;
	}

	/**
	 * The recommendation count is text; compare it as a number only after parsing, since "9" sorts
	 * after "10" as text.
	 */
	public String getRecommendNum() {
		return recommendNum;
	}

	public void setRecommendNum(String recommendNum) {
		this.recommendNum = recommendNum;
	}

	/**
	 * Adds a batch of viewpoints through vister; addObject below adds them one at a time, and both
	 * feed the same vister that getNext and size read.
	 */
	@Override
	public void addObjList(List<ResultForTravelPoint> objList) {
		this.vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForTravelPoint obj) {
		this.vister.addObject(obj);
	}

	/**
	 * Returns the next viewpoint from vister. Check hasNext first, because what happens past the
	 * end is decided inside VisitIterator.
	 */
	@Override
	public ResultForTravelPoint getNext() {
		return this.vister.getNext();
	}

	/**
	 * Passes pos to vister unchanged; the declared IndexOutOfBoundsException comes from there when
	 * pos is out of range.
	 */
	@Override
	public ResultForTravelPoint getObject(int pos) throws IndexOutOfBoundsException {
		return this.vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {
		// Answers from vister's state, so it reflects every viewpoint added through either add
		// method.
		return this.vister.hasNext();
	}

	@Override
	public int size() {
		// This is the number of viewpoints held in vister, not a count of the spot's own fields.
		return this.vister.size();
	}
}
