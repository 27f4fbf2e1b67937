/*
 * Keeps one page of ResultForTicketAgency results together with its paging data. Every IIterator
 * method forwards to one VisitIterator field, so what addObject and addObjList store is exactly
 * what getNext, getObject, hasNext and size read back. The page table is held apart from that list
 * and is null until set.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class ResultForTicketAgencyCollection implements IIterator<ResultForTicketAgency>,Serializable {
    /** 序列化编号 */
    private static final long serialVersionUID = 6728266569557605587L;
    /** 搜索对象. */
    private VisitIterator<ResultForTicketAgency> vister = new VisitIterator<ResultForTicketAgency>();
    /**
     * 分页
     */
    private ResultForPageTable pageTable;

    /** {@inheritDoc} */
    @Override
    public void addObjList(List<ResultForTicketAgency> objList) {
        this.vister.addObjList(objList);
    }

    /** {@inheritDoc} */
    @Override
    public void addObject(ResultForTicketAgency obj) {
        this.vister.addObject(obj);
    }

    /** {@inheritDoc} */
    @Override
    public ResultForTicketAgency getNext() {
        return vister.getNext();
    }

    /** {@inheritDoc} */
    @Override
    public ResultForTicketAgency getObject(int pos) throws IndexOutOfBoundsException {
        // The meaning of pos and when IndexOutOfBoundsException is raised both come from
        // VisitIterator.getObject.
        return vister.getObject(pos);
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasNext() {
        return vister.hasNext();
    }

    /** {@inheritDoc} */
    @Override
    public int size() {
        return vister.size();
    }

	public ResultForPageTable getPageTable() {
		return pageTable;
	}

	/**
	 * Null is accepted, and getPageTable then returns null.
	 */
	public void setPageTable(ResultForPageTable pageTable) {
		this.pageTable = pageTable;
	}
}
