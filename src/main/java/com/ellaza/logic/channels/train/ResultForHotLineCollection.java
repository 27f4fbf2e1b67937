/*
 * Keeps one page of ResultForHotLine results together with its paging data. Every IIterator method
 * forwards to a single VisitIterator field, so items added with addObject or addObjList are the
 * ones later returned by getNext, getObject, hasNext and size. The page table is separate from
 * that list and stays null until setPageTable is called.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class ResultForHotLineCollection implements IIterator<ResultForHotLine>, Serializable {
    /** 序列化编号. */
    private static final long serialVersionUID = 2104636278363693170L;
    /** 搜索对象. */
    private VisitIterator<ResultForHotLine> vister = new VisitIterator<ResultForHotLine>();
    /** 分页. */
    private ResultForPageTable pageTable;
    /** {@inheritDoc} */
    @Override
    public void addObjList(List<ResultForHotLine> objList) {
        this.vister.addObjList(objList);
    }

    /** {@inheritDoc} */
    @Override
    public void addObject(ResultForHotLine obj) {
        this.vister.addObject(obj);
    }

    /** {@inheritDoc} */
    @Override
    public ResultForHotLine getNext() {
        return vister.getNext();
    }

    /** {@inheritDoc} */
    @Override
    public ResultForHotLine getObject(int pos) throws IndexOutOfBoundsException {
        // When IndexOutOfBoundsException is thrown, and for which positions, is decided by
        // VisitIterator.getObject; this method adds no range check of its own.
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
	 * Stores the given reference as is; passing null makes getPageTable return null again.
	 */
	public void setPageTable(ResultForPageTable pageTable) {
		this.pageTable = pageTable;
	}
}
