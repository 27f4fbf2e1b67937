/*
 * Raw form of a yellow-page service response, obtained by casting what HttpUtil.getObject returns.
 * Besides the paging totals it holds one string map per entry. YellowPageSearch and
 * YellowPageInfoSearch walk those maps with hasNext and getNext and convert each one into their
 * own detail type.
 */
package com.ellaza.logic.channels.yellowpage;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 反序列化黄页搜索结果对象。
 */
public class SerializeForYellowPage implements Serializable,
		IIterator<Map<String, String>> {

	private static final long serialVersionUID = -6142455464388757047L;
	private int totalRows;
	private int totalPage;

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	/**
	 * Entry maps kept here back every IIterator method of this class.
	 */
	private VisitIterator<Map<String, String>> vister = new VisitIterator<Map<String, String>>();

	@Override
	public void addObjList(List<Map<String, String>> list) {
		vister.addObjList(list);
	}

	@Override
	public void addObject(Map<String, String> obj) {
		vister.addObject(obj);
	}

	@Override
	public Map<String, String> getNext() {
		return vister.getNext();
	}

	@Override
	public Map<String, String> getObject(int pos)
			throws IndexOutOfBoundsException {
		return vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {
		return vister.hasNext();
	}

	@Override
	public int size() {
		return vister.size();
	}
}
