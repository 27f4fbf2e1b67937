/*
 * Holds road-search results in insertion order, with a cursor for one-pass reading and a lookup
 * table keyed by each object's lonlat string. addObject and addObjList update the list and the map
 * together. getNext and hasNext share the index cursor, and toJsonp renders the list as a
 * JavaScript assignment. getList returns the live list, so objects added through it never reach
 * the map.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultForRoadBySearch extends VisitIterator<ResultForRoadBySearchObj> implements Serializable {

    private static final long serialVersionUID = 2472422261284034649L;

    /**
     * Cursor shared by hasNext and getNext. No method resets it, so objects added after it reaches
     * the end are returned by later getNext calls.
     */
    private int index = 0;

    private List<ResultForRoadBySearchObj> roadBySearchResultList = new ArrayList<ResultForRoadBySearchObj>();

    /**
     * Keyed by getLonlat. A later object with the same lonlat replaces the earlier entry here
     * while the list keeps both, so getObjByLatLon returns the one added last.
     */
    private Map<String, ResultForRoadBySearchObj> roadBySearchResultMap = new HashMap<String, ResultForRoadBySearchObj>();

    public void addObject(ResultForRoadBySearchObj roadBySearchResultObj) {
        roadBySearchResultList.add(roadBySearchResultObj);
        roadBySearchResultMap.put(roadBySearchResultObj.getLonlat(), roadBySearchResultObj);
    }

    public void addObjList(List<ResultForRoadBySearchObj> roadBySearchResultObjList) {
        roadBySearchResultList.addAll(roadBySearchResultObjList);
        for (ResultForRoadBySearchObj r : roadBySearchResultObjList) {
            roadBySearchResultMap.put(r.getLonlat(), r);
        }
    }

    public ResultForRoadBySearchObj getNext() {
        if (!hasNext()) {
            return null;
        }
        ResultForRoadBySearchObj obj = roadBySearchResultList.get(index);
        // This holds whenever hasNext passed, so each non-null return moves the cursor on by one.
        if (index <= roadBySearchResultList.size() - 1) {
            index++;
        }
        return obj;
    }

    public ResultForRoadBySearchObj getObjByLatLon(String lonlat) {
        return roadBySearchResultMap.get(lonlat);
    }

    public boolean hasNext() {
        return index < roadBySearchResultList.size() ? true : false;
    }

    public ResultForRoadBySearchObj getObject(int pos) throws IndexOutOfBoundsException {
        return roadBySearchResultList.get(pos);
    }

    public List<ResultForRoadBySearchObj> getList() {
        return roadBySearchResultList;
    }

    public int size() {
        return roadBySearchResultList.size();
    }

    /**
     * Each object is written as ri:"name-direction-distance", separated by commas. An empty list gives var rd={}.
     */
    public String toJsonp() {
        StringBuilder sb = new StringBuilder();
        sb.append("var rd={");
        for (ResultForRoadBySearchObj roadBySearchResultObj : roadBySearchResultList) {
            sb.append("ri:\"" + roadBySearchResultObj.getName() + "-" + roadBySearchResultObj.getDirection() + "-"
                    + roadBySearchResultObj.getDistance() + "\"").append(",");
        }
        if (roadBySearchResultList.size() > 0) {
            // Removes the comma after the last entry; two objects give var rd={ri:"…",ri:"…"} with
            // exactly one comma between them.
            sb.deleteCharAt(sb.length() - 1);

        }
        sb.append("}");
        return sb.toString();
    }

    public String toString() {
        return toJsonp();
    }
}
