/*
 * Keeps one page of ResultForTrain results together with its paging data. Each IIterator method
 * forwards to one VisitIterator field, so trains added with addObject or addObjList are what
 * getNext, getObject, hasNext and size later see. The page table lives outside that list and is
 * null until setPageTable is called.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class ResultForTrainCollection implements IIterator<ResultForTrain>,Serializable {
    /** 序列化编号 */
    private static final long serialVersionUID = -9181887188294814050L;
    /** 搜索对象. */
    private VisitIterator<ResultForTrain> vister = new VisitIterator<ResultForTrain>();
    /**
     * 分页对象
     */
    private ResultForPageTable pageTable;

    /** {@inheritDoc} */
    @Override
    public void addObjList(List<ResultForTrain> objList) {
        this.vister.addObjList(objList);
    }

    /** {@inheritDoc} */
    @Override
    public void addObject(ResultForTrain obj) {
        this.vister.addObject(obj);
    }

    /** {@inheritDoc} */
    @Override
    public ResultForTrain getNext() {
        return vister.getNext();
    }

    /** {@inheritDoc} */
    @Override
    public ResultForTrain getObject(int pos) throws IndexOutOfBoundsException {
        // Index bounds and the IndexOutOfBoundsException case are left to VisitIterator.getObject.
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
	 * Stores whatever reference is given, null included.
	 */
	public void setPageTable(ResultForPageTable pageTable) {
		this.pageTable = pageTable;
	}
}
