/*
 * Serializable result holding two matching sides, start and end, each with a city, keyword, nid,
 * list of string-keyed maps and a total count. The two lists start empty and grow through
 * addPoiStart and addPoiEnd. Their getters return the live lists, so callers can also change them
 * directly. The totals are stored separately and are never derived from the list sizes.
 */
package com.ellaza.logic.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SerializeForPoiNameList implements Serializable {
	
	private static final long serialVersionUID = 8943185045671035646L;
	private String endCity;
    private String startCity;
    private String endKeyword;
    private String startKeyword;
    private String endNid;
    private String startNid;
    /**
     * Created with the object, so adds and reads work without null checks; a null map passed to
     * addPoiStart or addPoiEnd is still added, since ArrayList accepts null.
     */
    private List<Map<String, String>> poiStartList = new ArrayList<Map<String, String>>();
    private List<Map<String, String>> poiEndList = new ArrayList<Map<String, String>>();
    private int startTotal;
    /**
     * Set only through setEntTotal and read through getEntTotal; nothing here ties it to
     * poiEndList's size, and it is 0 until set.
     */
    private int entTotal;
    
    public SerializeForPoiNameList(){
    	
    }
    
    public int getStartTotal() {
		return startTotal;
	}

	public void setStartTotal(int startTotal) {
		this.startTotal = startTotal;
	}

	public int getEntTotal() {
		return entTotal;
	}

	public void setEntTotal(int entTotal) {
		this.entTotal = entTotal;
	}
    
    public List<Map<String, String>> getPoiStartList(){
		return poiStartList;
	}
    
    public void addPoiStart(Map<String, String> poiStart){
		poiStartList.add(poiStart);
	}
    
    public List<Map<String, String>> getPoiEndList(){
		return poiEndList;
	}
    
    public void addPoiEnd(Map<String, String> poiend){
		poiEndList.add(poiend);
	}
    
    public String getEndCity() {
		return endCity;
	}

	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}

	public String getStartCity() {
		return startCity;
	}

	public void setStartCity(String startCity) {
		this.startCity = startCity;
	}

	public String getEndKeyword() {
		return endKeyword;
	}

	public void setEndKeyword(String endKeyword) {
		this.endKeyword = endKeyword;
	}

	public String getStartKeyword() {
		return startKeyword;
	}

	public void setStartKeyword(String startKeyword) {
		this.startKeyword = startKeyword;
	}
	
	public String getEndNid() {
		return endNid;
	}

	public void setEndNid(String endNid) {
		this.endNid = endNid;
	}

	public String getStartNid() {
		return startNid;
	}

	public void setStartNid(String startNid) {
		this.startNid = startNid;
	}
    
}
