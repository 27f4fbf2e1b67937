/*
 * Holds the parameters of a travel search and turns them into a query string through toString. A
 * caller fills fields with the setters, may check validate, and then uses toString; toString does
 * not call validate itself. Each field except detail is a String that is appended only when
 * non-null, while city and the detail flag always appear.
 */
package com.ellaza.logic.channels;

/**
 * 旅游搜索类
 */
public class QueryForTravel {
//	(可选)是否将智慧热点出现 0表示所有,1表示仅放大层级,2表示地图最大层级,3表示地图最大放大和最大层级默认0当且仅当l为空时有效
	
	public static final Integer HOT_TYPE_ALL = 0;
	
	/**
	 * These constants are Integer while the hot field is a String, so a caller has to convert a
	 * value before passing it to setHot; nothing in this class ties them together.
	 */
	public static final Integer HOT_TYPE_L1 = 1;
	
	public static final Integer HOT_TYPE_L2 = 2;
	
	public static final Integer HOT_TYPE_L12 = 3;
	
	/**
	 * 城市名称
	 */
	private String city;
	
	/**
	 * 类型
	 */
	private String type;

	/**
	 * 地图级别，参见常量。
	 */
	private String level;
	
	/**
	 * 关键字
	 */
	private String keyword;
	
	/**
	 * 是否智慧热点
	 */
	private String hot;
	
	/**
	 * 景点id
	 */
	private String lotour_id;
	
	/**
	 * 返回结果集排序
	 */
	private String sort;
	
	/**
	 * 编码
	 */
	private String encode;
	
	/**
	 * 分页时候，上一页的尾部ID
	 */
	private String pn;
	
	/**
	 * 此次的请求ID
	 */
	private String rn;
	
	/**
	 * 0表示不拿详细数据，1表示要
	 */
	private boolean detail = false;
	
	/**
	 * 城市id
	 */
	private String name_id;
	
	/**
	 * 省id
	 */
	private String pid;
	
	/**
	 * 地图级别
	 */
	private String pl;
	
	/**
	 * 周边检索的中心点
	 */
	private String strlatlon;
	
	/**
	 * 周边检索的半径
	 */
	private String range;

	/**
	 * 左上角经纬度
	 */
	private String lLatlon;
	
	/**
	 * 右下经纬度
	 */
	private String rLatlon;
	
	/**
	 * 宽
	 */
	private String width;
	
	/**
	 * 高
	 */
	private String height;

	/**
	 * 是否有效
	 * @return
	 */
	public boolean validate() {
		// Only city and keyword are required; an empty string still passes because the checks are
		// for null only.
		if (null == city) {
			return false;
		}
		if (null == keyword) {
			return false;
		}
		return true;
	}
	
	/**
	 * 请求地址后拼的参数
	 * @return
	 */
	@Override
	public String toString() {
		// Example: city "X", keyword "Y", detail false and every other field null gives
		// "c=X&k=Y&de=0". Parameters come out in this fixed order and values are appended raw,
		// with no URL encoding.
		StringBuffer url = new StringBuffer();
		// City is appended without a null check, so a null city yields the text "c=null" rather
		// than leaving the key out.
		url.append("c=").append(city);
		if (null != type) {
			url.append("&t=").append(type);
		}
		if (null != level) {
			url.append("&l=").append(level);
		}
		if (null != lotour_id) {
			url.append("&lid=").append(lotour_id);
		}
		if (null != keyword) {
			url.append("&k=").append(keyword);
		}
		if (null != sort) {
			url.append("&st=").append(sort);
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
		// The de key is always written, as 1 or 0, because detail is a primitive boolean with no
		// unset state.
		if (detail) {
			url.append("&de=").append(1);
		} else {
			url.append("&de=").append(0);
		}
		if (null != name_id) {
			url.append("&nameid=").append(name_id);
		}
		if (null != pid) {
			url.append("&pid=").append(pid);
		}
		if (null != pl) {
			url.append("&pl=").append(pl);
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
		// hot is sent as whatever string was set, under key ht, and is the last parameter.
		if (null != hot) {
			url.append("&ht=").append(hot);
		}
		return url.toString();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getEncode() {
		return encode;
	}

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

	public boolean isDetail() {
		return detail;
	}

	public void setDetail(boolean detail) {
		this.detail = detail;
	}

	public String getName_id() {
		return name_id;
	}

	public void setName_id(String nameId) {
		name_id = nameId;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPl() {
		return pl;
	}

	public void setPl(String pl) {
		this.pl = pl;
	}

	public String getStrlatlon() {
		return strlatlon;
	}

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
	 * The parameter named latlon is written to lLatlon; toString sends it under key lll, and
	 * rLatlon under rll.
	 */
	public void setLLatlon(String latlon) {
		lLatlon = latlon;
	}

	public String getRLatlon() {
		return rLatlon;
	}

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getHot() {
		return hot;
	}

	public void setHot(String hot) {
		this.hot = hot;
	}

	public String getLotour_id() {
		return lotour_id;
	}

	public void setLotour_id(String lotour_id) {
		this.lotour_id = lotour_id;
	}
	
}
