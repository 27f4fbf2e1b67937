/*
 * Keeps one page of SerializeForHotLine items together with its paging data. Every IIterator
 * method forwards to one VisitIterator field, so items added through addObject or addObjList are
 * what getNext, getObject, hasNext and size return. Unlike the other collections here, the page
 * table starts out non-null.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class SerializeForHotLineCollection implements IIterator<SerializeForHotLine>, Serializable {
    /** 序列化编号. */
    private static final long serialVersionUID = 8127308923873259627L;
    /** 搜索对象. */
    private VisitIterator<SerializeForHotLine> vister = new VisitIterator<SerializeForHotLine>();
    
    /**
     * This field starts as a fresh ResultForPageTable, so getPageTable returns an object before
     * any setter call. It has package access, so classes in this package can read or replace it
     * without going through the setter.
     */
    ResultForPageTable pageTable = new ResultForPageTable();
    /**
     * 分页相关
     */
    public ResultForPageTable getPageTable() {
        return pageTable;
    }

    /**
     * Replacing the table discards the default instance; passing null makes getPageTable return
     * null.
     */
    public void setPageTable(ResultForPageTable pageTable) {
        this.pageTable = pageTable;
    }

    /** {@inheritDoc} */
    @Override
    public void addObjList(List<SerializeForHotLine> objList) {
        this.vister.addObjList(objList);
    }

    /** {@inheritDoc} */
    @Override
    public void addObject(SerializeForHotLine obj) {
        this.vister.addObject(obj);
    }

    /** {@inheritDoc} */
    @Override
    public SerializeForHotLine getNext() {
        return vister.getNext();
    }

    /** {@inheritDoc} */
    @Override
    public SerializeForHotLine getObject(int pos) throws IndexOutOfBoundsException {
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

}
