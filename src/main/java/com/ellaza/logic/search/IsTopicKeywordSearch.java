/*
 * Decides whether a query is a topic query and describes it in a SerializeForPoiTopic. Only a city
 * equal to the Beijing constant is examined, and every other city gets a non-topic result. If the
 * given topicPara already holds a non-blank usrCondition, it is accepted as a topic without a
 * request. Otherwise the remote URL built from the query decides, and a topic response gets its
 * topicPara rebuilt from its usrCondition.
 */
package com.ellaza.logic.search;

import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IsTopicKeywordSearch implements IisTopicKeywordSearch {
	private static Log logger = LogFactory.getLog(IsTopicKeywordSearch.class);
	private QueryForIsTopicKeyWord queryObj;
	private static final String BEIJING_CITYNAME ="北京市";
	
	public IsTopicKeywordSearch(QueryForIsTopicKeyWord queryObject) {
		queryObj = queryObject;
	}
	
	@Override
	public SerializeForPoiTopic getSerializeForPoiTopic() {
		// 入参
		String topicPara = queryObj.getTopicPara();
		// 结果变量
		SerializeForPoiTopic serializeForPoiTopic = new SerializeForPoiTopic(
				false, "");
		// The constant is the receiver of equals, so a null city gives the non-topic result
		// instead of throwing.
		if (!BEIJING_CITYNAME.equals(queryObj.getCity())) { // 北京以外城市直接返回非专题结果
			return serializeForPoiTopic;
		}
		boolean needSearch = true;
		if (null != topicPara && topicPara.trim().length() > 0) { // 判断是否需要进行专题查询
			Map<String, String> topicParaMap = new HashMap<String, String>();
			// Segments are split on '|' and then on the first '=' only, so a value may itself
			// contain '='. For example, "usrCondition=a=b|price=" maps usrCondition to "a=b". A
			// segment without '=' maps to "".
			String[] topicParas = topicPara.split("\\|");
			for (String topicTemp : topicParas) {
				String[] vals = topicTemp.split("\\=", 2);
				topicParaMap.put(vals[0], vals.length > 1 ? vals[1] : "");
			}
			String usrCondition = topicParaMap.get("usrCondition");
			// A blank value such as "usrCondition= |price=" fails this test and falls through to
			// the remote request.
			if(usrCondition != null && usrCondition.trim().length() > 0){
				needSearch = false;
				serializeForPoiTopic.setTopic(true);
				serializeForPoiTopic.setUsrCondition(usrCondition);
				serializeForPoiTopic.setTopicPara(topicPara);
			}
		}
		if (needSearch) {
			// 正常的专题查询
			serializeForPoiTopic = (SerializeForPoiTopic) HttpUtil
					.getObject(RequestUrlUtil.SEARCH_IS_TOPICKEYWORD_URL
							+ queryObj);
			// 处理，topicPara
			// SerializeForPoiTopic里的 topicPara
			// :"usrCondition=**|price=**|sort=**|order=**"
			if (serializeForPoiTopic != null && serializeForPoiTopic.isTopic()) {
				// For a response whose usrCondition is "abc", topicPara becomes
				// "usrCondition=abc|price=|sort=|order=".
				StringBuffer topicParaBuf = new StringBuffer(50);
				topicParaBuf.append("usrCondition=");
				topicParaBuf.append(serializeForPoiTopic.getUsrCondition());
				topicParaBuf.append("|price=|sort=|order=");
				serializeForPoiTopic.setTopicPara(topicParaBuf.toString());
			}
		}
		// A null response is replaced by a non-topic result, so this method never returns null.
		if (serializeForPoiTopic == null) {
			serializeForPoiTopic = new SerializeForPoiTopic(false, "");
		}
		return serializeForPoiTopic;
	}
}
