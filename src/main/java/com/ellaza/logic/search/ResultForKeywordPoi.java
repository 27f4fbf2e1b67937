/*
 * One POI from a keyword search, carrying general listing data along with optional hotel, parking,
 * fuel-price and restaurant-review fields. Almost everything is kept as a raw string. Only scale
 * and distance are ints and brand and hotelData are booleans, so those four read as 0 or false
 * when never set. Nothing here parses, validates or links the fields.
 */
package com.ellaza.logic.search;

import java.io.Serializable;

/**
 * 描述：POI搜索结果中的一个POI。
 *
 * @see ResultForKeywordPois
 */
public class ResultForKeywordPoi implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized POIs readable after fields are added. When
	 * reading, Java gives new fields their defaults and drops unknown ones.
	 */
	private static final long serialVersionUID = -3518820474411658293L;

	/** 地标ID */
	private String pid;
	/** 名称 */
	private String name;
	/** 地址 */
	private String address;
	/** 加密经纬度 */
	private String lonLat;
	/** 城市 */
	private String city;
	/** 电话 */
	private String phone;
	/** 类型 */
	private String poiType;
	/** 详细信息 */
	private String detail;
	/** 来源网址 */
	private String referer;
	/** 所在区域 */
	private String dist;
	/** 关键字 */
	private String keywords;
	/** 上下文 */
	private String context;
	/** 特殊标记 */
	private String specialTag;
	/** 品牌名称 */
	private String brandName;
	/** 自有信息 */
	private String selfInfo;
	/** 来源 */
	private String from;
	/** 省份 */
	private String province;
	/** aid值 */
	private String aid;
	/** 话题 */
	private String tags;
	/** 描述 */
	private String description;
	/** 图片 */
	private String picture;
	/** 酒店图片 */
	private String hotelpictures;
	/** 酒店城市ID */
	private String city_id;
	/** 商圈ID */
	private String zone_id;
	/** 商圈名称 */
	private String zonename;
	/** 最低价 */
	private String min_price;
	/** 最高价 */
	private String max_price;
	/** 连锁 */
	private String chain;
	/** 连锁ID */
	private String chain_id;
	/** 商务设施 */
	private String business;
	/** 客房设施 */
	private String room;
	/** 餐饮设施 */
	private String food;
	/** 娱乐设施 */
	private String entertainment;
	/** 预订须知 */
	private String book;
	/** 交通指南 */
	private String traffic_zhinan;
	/** 好评 */
	private String hao_ping;
	/** 满意度 */
	private String satisfaction;
	/** 位置 */
	private String location;
	/** 星级 */
	private String starlevel;
	/** 照片 */
	private String photo;
	/** 车位轨迹 */
	private String ppTrace;
	/** 是否为车位 */
	private String ppIsPoint;
	/** 排名 */
	private String rank;
	/** 车位类型 */
	private String ppType;
	/** 93号汽油价格 */
	private String oil93Price;
	/** 油价 */
	private String oilPrice;
	/** 油价来源 */
	private String oilFrom;
	/** 油号 */
	private String oilNumber;
	/** 评分 */
	private String star;
	/** 人均消费 */
	private String consume;
	/** 口味 */
	private String taste;
	/** 服务 */
	private String service;
	/** 环境 */
	private String environment;
	/** 评论 */
	private String comment;
	/** 纬度 */
	private String lat;
	/** 经度 */
	private String lon;
	/** 轨迹中心点 */
	private String centerLonLat;
	/** 轨迹缩放级别 */
	private int scale;
	/** 方向 */
	private String direction;
	/** 距离(米) */
	private int distance;
	/** 是否品牌 */
	private boolean brand;
	/** 是否酒店数据 */
	private boolean hotelData;
	/** 促销信息 */
	private String strPromotion;
	/** POI形态 */
	private String poiForm;
	/** 更新时间 */
	private String updateTime;
	/** 标签 */
	private String tag;

	/**
	 * pid is stored as given; nothing checks that it is non-null or unique.
	 */
	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Returns the combined coordinate string as stored. No decoding or splitting happens in this
	 * class, and this value is not kept in step with lat and lon.
	 */
	public String getLonLat() {
		return lonLat;
	}

	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPoiType() {
		return poiType;
	}

	public void setPoiType(String poiType) {
		this.poiType = poiType;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getReferer() {
		return referer;
	}

	public void setReferer(String referer) {
		this.referer = referer;
	}

	/**
	 * dist is a region text, separate from the int distance field.
	 */
	public String getDist() {
		return dist;
	}

	public void setDist(String dist) {
		this.dist = dist;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	/**
	 * context is kept as an opaque string and handed back unchanged.
	 */
	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getSpecialTag() {
		return specialTag;
	}

	public void setSpecialTag(String specialTag) {
		this.specialTag = specialTag;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getSelfInfo() {
		return selfInfo;
	}

	public void setSelfInfo(String selfInfo) {
		this.selfInfo = selfInfo;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	/**
	 * tags and tag are separate fields with no link between them; setting one leaves the other
	 * unchanged.
	 */
	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * picture, hotelpictures and photo are three independent strings, and none is derived from
	 * another.
	 */
	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getHotelpictures() {
		return hotelpictures;
	}

	public void setHotelpictures(String hotelpictures) {
		this.hotelpictures = hotelpictures;
	}

	/**
	 * Getter names keep the field's underscore, so bean introspection exposes this property as
	 * "city_id". The same holds for zone_id, min_price, max_price, chain_id, traffic_zhinan and
	 * hao_ping.
	 */
	public String getCity_id() {
		return city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getZone_id() {
		return zone_id;
	}

	public void setZone_id(String zone_id) {
		this.zone_id = zone_id;
	}

	public String getZonename() {
		return zonename;
	}

	public void setZonename(String zonename) {
		this.zonename = zonename;
	}

	/**
	 * The prices are strings, so comparing min_price with max_price means parsing them first.
	 * Nothing here checks that the minimum is not above the maximum.
	 */
	public String getMin_price() {
		return min_price;
	}

	public void setMin_price(String min_price) {
		this.min_price = min_price;
	}

	public String getMax_price() {
		return max_price;
	}

	public void setMax_price(String max_price) {
		this.max_price = max_price;
	}

	public String getChain() {
		return chain;
	}

	public void setChain(String chain) {
		this.chain = chain;
	}

	public String getChain_id() {
		return chain_id;
	}

	public void setChain_id(String chain_id) {
		this.chain_id = chain_id;
	}

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public String getFood() {
		return food;
	}

	public void setFood(String food) {
		this.food = food;
	}

	public String getEntertainment() {
		return entertainment;
	}

	public void setEntertainment(String entertainment) {
		this.entertainment = entertainment;
	}

	public String getBook() {
		return book;
	}

	public void setBook(String book) {
		this.book = book;
	}

	public String getTraffic_zhinan() {
		return traffic_zhinan;
	}

	public void setTraffic_zhinan(String traffic_zhinan) {
		this.traffic_zhinan = traffic_zhinan;
	}

	public String getHao_ping() {
		return hao_ping;
	}

	public void setHao_ping(String hao_ping) {
		this.hao_ping = hao_ping;
	}

	public String getSatisfaction() {
		return satisfaction;
	}

	public void setSatisfaction(String satisfaction) {
		this.satisfaction = satisfaction;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * starlevel and star are separate strings, and neither is computed from the other.
	 */
	public String getStarlevel() {
		return starlevel;
	}

	public void setStarlevel(String starlevel) {
		this.starlevel = starlevel;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	/**
	 * ppTrace is a raw string, and no points are decoded from it here.
	 */
	public String getPpTrace() {
		return ppTrace;
	}

	public void setPpTrace(String ppTrace) {
		this.ppTrace = ppTrace;
	}

	/**
	 * Kept as a string rather than a boolean, so its value is whatever text was set.
	 */
	public String getPpIsPoint() {
		return ppIsPoint;
	}

	public void setPpIsPoint(String ppIsPoint) {
		this.ppIsPoint = ppIsPoint;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getPpType() {
		return ppType;
	}

	public void setPpType(String ppType) {
		this.ppType = ppType;
	}

	/**
	 * oil93Price and oilPrice are independent; setting one does not update the other.
	 */
	public String getOil93Price() {
		return oil93Price;
	}

	public void setOil93Price(String oil93Price) {
		this.oil93Price = oil93Price;
	}

	public String getOilPrice() {
		return oilPrice;
	}

	public void setOilPrice(String oilPrice) {
		this.oilPrice = oilPrice;
	}

	public String getOilFrom() {
		return oilFrom;
	}

	public void setOilFrom(String oilFrom) {
		this.oilFrom = oilFrom;
	}

	public String getOilNumber() {
		return oilNumber;
	}

	public void setOilNumber(String oilNumber) {
		this.oilNumber = oilNumber;
	}

	public String getStar() {
		return star;
	}

	public void setStar(String star) {
		this.star = star;
	}

	/**
	 * consume, taste, service and environment are separate review strings, and nothing here
	 * averages or combines them.
	 */
	public String getConsume() {
		return consume;
	}

	public void setConsume(String consume) {
		this.consume = consume;
	}

	public String getTaste() {
		return taste;
	}

	public void setTaste(String taste) {
		this.taste = taste;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	/**
	 * comment holds a single string, not a list of comment objects.
	 */
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * lat and lon are separate strings, not derived from lonLat or centerLonLat.
	 */
	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	/**
	 * The centre point of the trace is held as one string, independent of ppTrace and lonLat.
	 */
	public String getCenterLonLat() {
		return centerLonLat;
	}

	public void setCenterLonLat(String centerLonLat) {
		this.centerLonLat = centerLonLat;
	}

	/**
	 * An int that defaults to 0 when never set, so an unset scale cannot be told apart from a real
	 * scale of 0.
	 */
	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	/**
	 * direction is a stored string label; nothing here computes it from the coordinates.
	 */
	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	/**
	 * Distance in whole metres as an int. An unset value reads as 0, the same as a real distance
	 * of 0.
	 */
	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	/**
	 * isBrand follows the bean rule for boolean getters, so the property is "brand". It defaults
	 * to false and is set independently of brandName.
	 */
	public boolean isBrand() {
		return brand;
	}

	public void setBrand(boolean brand) {
		this.brand = brand;
	}

	/**
	 * Defaults to false, and nothing ties it to whether the hotel fields are filled.
	 */
	public boolean isHotelData() {
		return hotelData;
	}

	public void setHotelData(boolean hotelData) {
		this.hotelData = hotelData;
	}

	/**
	 * Stored as free text; no structure is parsed out of it.
	 */
	public String getStrPromotion() {
		return strPromotion;
	}

	public void setStrPromotion(String strPromotion) {
		this.strPromotion = strPromotion;
	}

	public String getPoiForm() {
		return poiForm;
	}

	public void setPoiForm(String poiForm) {
		this.poiForm = poiForm;
	}

	/**
	 * The update time is a string, so no date format is enforced here.
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
