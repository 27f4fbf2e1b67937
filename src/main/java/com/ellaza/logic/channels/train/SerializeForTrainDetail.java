/*
 * Carries one train with its number, its name and the list of its per-station details, in the form
 * exchanged with the server.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 列车详细信息（服务端传输对象）：车次及各站信息
 */
public class SerializeForTrainDetail implements Serializable {
	/** 序列化编号. */
	private static final long serialVersionUID = -4489214530785330913L;
	/** 车次编号 */
	private String nid;
	/** 车次名称 */
	private String trainName;
	/** 各站信息 */
	private List<SerializeForStationDetail> listDetail = new ArrayList<SerializeForStationDetail>();

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getTrainName() {
		return trainName;
	}

	public void setTrainName(String trainName) {
		this.trainName = trainName;
	}

	/**
	 * Returns the list held by this object itself, which starts out empty.
	 */
	public List<SerializeForStationDetail> getListDetail() {
		return listDetail;
	}

	/**
	 * Replaces the whole list. After a call with null, getListDetail returns null instead of the
	 * initial empty list.
	 */
	public void setListDetail(List<SerializeForStationDetail> listDetail) {
		this.listDetail = listDetail;
	}
}
