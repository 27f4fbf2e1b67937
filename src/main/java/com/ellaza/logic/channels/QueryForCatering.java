/*
 * Holds catering search parameters as strings and renders them as a query string. validate
 * requires only a city, and toString writes "c=" followed by one short "&key=value" pair per
 * non-null field. CateringSearch appends that string to its search URL and also uses it in its
 * cache key. As a result, two queries whose non-null fields are equal share one cached result.
 */
package com.ellaza.logic.channels;

/**
 * description:查询餐饮对象
 */
public class QueryForCatering {

	/** 城市(城市编码) 查询(城市编码)下餐饮 **必填** */
	private String city;

	/** 指定区域名称(城市商圈) */
	private String areatype;

	/** 限定菜系(菜系ID) */
	private String food_id;

	/** 搜索关键字 */
	private String keyword;

	/** 优惠查询（1） */
	private String cheap;

	/** 输入字符串编码 */
	private String encode;

	/** 查询结果页码 */
	private String pn;

	/** 每页条数 */
	private String rn;

	/** 是否为详情查询 */
	private String detail;

	/** POI ID 根据POI ID 查询 */
	private String pid;

	/** 经纬度（根据经纬度半径查询） */
	private String strlatlon;

	/** 半径查询 */
	private String range;

	/** 左下坐标 */
	private String lLatlon;

	/** 右上坐标 */
	private String rLatlon;

	/** 宽度 */
	private String width;

	/** 高度 */
	private String height;

	/** 起始价格 */
	private String minPrice;

	/** 结束价格 */
	private String maxPrice;

	/** 排序依据 */
	private String sort;

	/** 排列顺序 */
	private String order;

	/**
	 * Only a null city fails; an empty city passes, and every other field is optional.
	 */
	public boolean validate() {
		if (null == city) {
			return false;
		}
		return true;
	}

	/**
	 * Pairs are written in a fixed order, whatever order the setters were called in, so equal
	 * queries always produce the same string. Example: city "010", keyword "tea" and pn "2" give
	 * "c=010&k=tea&pn=2". Values are appended exactly as given.
	 */
	@Override
	public String toString() {
		StringBuffer url = new StringBuffer();
		url.append("c=").append(city);
		if (null != keyword) {
			url.append("&k=").append(keyword);
		}
		if (null != encode) {
			url.append("&en=").append(encode);
		}
		if (null != pn) {
			url.append("&pn=").append(pn);
		}
		if (null != rn) {
			url.append("&rn=").append(rn);
		}
		if (null != detail) {
			url.append("&de=").append(detail);
		}
		if (null != pid) {
			url.append("&pid=").append(pid);
		}
		if (null != strlatlon) {
			url.append("&ll=").append(strlatlon);
		}
		if (null != range) {
			url.append("&r=").append(range);
		}
		if (null != lLatlon) {
			url.append("&lll=").append(lLatlon);
		}
		if (null != rLatlon) {
			url.append("&rll=").append(rLatlon);
		}
		if (null != width) {
			url.append("&w=").append(width);
		}
		if (null != height) {
			url.append("&h=").append(height);
		}
		if (null != areatype) {
			url.append("&at=").append(areatype);
		}
		if (null != food_id) {
			url.append("&fi=").append(food_id);
		}
		if (null != cheap) {
			url.append("&cp=").append(cheap);
		}
		if (null != minPrice) {
			url.append("&inp=").append(minPrice);
		}
		if (null != maxPrice) {
			url.append("&axp=").append(maxPrice);
		}
		if (null != order) {
			url.append("&od=").append(order);
		}
		// The sort value goes out as "st", after the order value "od", although the fields are
		// declared the other way round.
		if (null != sort) {
			url.append("&st=").append(sort);
		}
		return url.toString();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getEncode() {
		return encode;
	}

	/**
	 * The encoding is sent as "en".
	 */
	public void setEncode(String encode) {
		this.encode = encode;
	}

	public String getPn() {
		return pn;
	}

	public void setPn(String pn) {
		this.pn = pn;
	}

	public String getRn() {
		return rn;
	}

	public void setRn(String rn) {
		this.rn = rn;
	}

	public String getDetail() {
		return detail;
	}

	/**
	 * The detail flag is sent as "de"; HotelSearch treats the value "1" as the flag for detail
	 * results.
	 */
	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getStrlatlon() {
		return strlatlon;
	}

	/**
	 * The centre point for a radius search is sent as "ll", together with the range "r".
	 */
	public void setStrlatlon(String strlatlon) {
		this.strlatlon = strlatlon;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getLLatlon() {
		return lLatlon;
	}

	/**
	 * The lower-left corner is sent as "lll".
	 */
	public void setLLatlon(String latlon) {
		lLatlon = latlon;
	}

	public String getRLatlon() {
		return rLatlon;
	}

	/**
	 * The upper-right corner is sent as "rll".
	 */
	public void setRLatlon(String latlon) {
		rLatlon = latlon;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getAreatype() {
		return areatype;
	}

	/**
	 * The area name is sent as "at".
	 */
	public void setAreatype(String areatype) {
		this.areatype = areatype;
	}

	public String getFood_id() {
		return food_id;
	}

	/**
	 * The cuisine id is sent as "fi".
	 */
	public void setFood_id(String food_id) {
		this.food_id = food_id;
	}

	public String getCheap() {
		return cheap;
	}

	/**
	 * The discount flag is sent as "cp".
	 */
	public void setCheap(String cheap) {
		this.cheap = cheap;
	}

	public String getMinPrice() {
		return minPrice;
	}

	/**
	 * The price bounds are sent as "inp" for the minimum and "axp" for the maximum.
	 */
	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
}
