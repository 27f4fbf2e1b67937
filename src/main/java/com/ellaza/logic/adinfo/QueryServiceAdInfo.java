/*
 * Runs one ad lookup by appending the validated query string to the ad URL and fetching a
 * SerializableAdInfo over HTTP; a null or invalid query yields a fresh empty result without any
 * request.
 */
package com.ellaza.logic.adinfo;

import com.ellaza.logic.util.HttpUtil;
import com.ellaza.logic.util.RequestUrlUtil;

public class QueryServiceAdInfo implements IQueryAdInfo  {

	private QueryForAdInfo query;
	
	
	protected QueryServiceAdInfo(QueryForAdInfo query){
		this.query = query;
	}
	
	@Override
	public ResultForAdInfo queryAdInfoByCityAndKeyWord() {
		
		if(null != query && query.validate()) {
			StringBuilder url = new StringBuilder();
			url.append(RequestUrlUtil.GETADINFOBYCIYTANDKEYWORD_URL + query.toString());
			ResultForAdInfo result = new ResultForAdInfo();
			SerializableAdInfo adinfo 
					=  (SerializableAdInfo) HttpUtil.getObject(url.toString());
			// Fields are copied only on success, so a failed lookup returns the same default
			// result as an invalid query.
			if(adinfo.isStatus()) {
				result.setImageURL(adinfo.getImgUrl());
				result.setTargetURL(adinfo.getTargeturl());
				result.setStatus(adinfo.isStatus());
			}
			return result;
		}else {
			return new ResultForAdInfo();
		}
		
	}

}
