/*
 * Drops rail plans. When unChangeSubway is exactly "true", it leaves out any plan that has a
 * segment whose transitType contains one of the listed rail keywords, and copies the rest to a new
 * list in their original order. Any other flag value keeps every plan, and a null list gives an
 * empty result.
 */
package com.ellaza.logic.transit.filter;

import com.ellaza.logic.transit.SerializeForTransit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BaseTransitRouteFilter {
	
	private List<SerializeForTransit> lResult;
	/** 为 "true" 时过滤含轨道交通的方案 */
	private String unChangeSubway;

	public BaseTransitRouteFilter(String unChangeSubway,List<SerializeForTransit> lResult) {
		this.unChangeSubway = unChangeSubway;
		this.lResult = lResult;
	}

	public List<SerializeForTransit> filter() {
		SerializeForTransit obj = null;
		List<SerializeForTransit> newResult = new ArrayList<SerializeForTransit>();
		Map<String, String> seg = null;
		Iterator<Map<String, String>> segs = null;
		Collection<Map<String, String>> vSegs = null;
		int rLen = null == lResult ? 0 : lResult.size();
		
		for (int i = 0; i < rLen; i++) {
			obj = lResult.get(i);	
			vSegs = obj.getDefaultSegsMap().values();
			segs = vSegs.iterator();
			boolean isFiltered = false;
			while (segs.hasNext()) {
				seg = segs.next();								
				// The flag is tested first, so transitType is read only when it is "true". In that
				// case every segment map must hold transitType, and the first matching segment
				// ends the scan for that plan.
				if ("true".equals(unChangeSubway) 
						&&	(seg.get("transitType").contains("地铁")
						|| seg.get("transitType").contains("轻轨")
						|| seg.get("transitType").contains("快轨")
						|| seg.get("transitType").contains("城铁")
						|| seg.get("transitType").contains("磁悬浮")
						|| seg.get("transitType").contains("广佛线")
						|| seg.get("transitType").contains("轨道交通"))){
					TransitUtil.printFilter("【地铁方案过滤】" + obj);
					isFiltered = true;
					break;
				}		
			}
			if (!isFiltered) {
				newResult.add(obj);
			}
		}
		return newResult;		
	}

}
