package com.ellaza.logic.search;

import com.ellaza.logic.common.QueryBaseObj;

import java.net.URLEncoder;

import org.apache.log4j.Logger;

/**
 * @ClassName: QueryForAllCountryDistibution
 * @desc: 获取全球城市数据查询条件类
 */
public class QueryForAllCountryDistibution extends QueryBaseObj{
	private static final Logger logger = Logger.getLogger(QueryForAllCountryDistibution.class);
	/**
	 * 查询关键字，输出时进行URL编码
	 */
	private String keyword;

	private String nid;

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	/**
	 * encode
	 */
	private String encode;

	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}

	/**
	 * cn
	 */
	private String cn;

	public String getCn() {
		return cn;
	}

	public void setCn(String cn) {
		this.cn = cn;
	}

	/**
	 * method
	 */
	private String method;

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * version
	 */
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getKeyword() {
		return keyword;
	}

	/**构造器*/
	public QueryForAllCountryDistibution() {

	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Keyword goes first and is URL-encoded as UTF-8, the charset the service reads the
		// request in. encode, cn, method and version are appended as given, each only when not
		// null.
		StringBuffer sb = new StringBuffer();
		if (keyword != null) {
			try {
				sb.append("keyword=" + URLEncoder.encode(keyword, "UTF-8"));
			} catch (Exception e) {
				// If encoding fails, the keyword is left out and the remaining parameters are
				// still appended.
				logger.error("QueryForAllCountryDistibution.toString()", e);
			}
		}
		if (encode != null) {
			sb.append("&encode=" + encode);
		}
		if (cn != null) {
			sb.append("&cn=" + cn);
		}
		if (method != null) {
			sb.append("&method=" + method);
		}
		if (version != null) {
			sb.append("&version=" + version);
		}
		return sb.toString();
	}

}
