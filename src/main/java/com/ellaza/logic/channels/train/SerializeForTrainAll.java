/*
 * Holds one page of SerializeForTrain items with its paging data. It has the same shape as
 * ResultForTrainAll but without the train type name list.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.channels.train.util.ResultForPageTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SerializeForTrainAll implements Serializable {
    /** 序列化编号. */
    private static final long serialVersionUID = 8703376557261737209L;
    /**
     * 分页
     */
    private ResultForPageTable pageTable;
    /**
     * 结果列表
     */
    private List<SerializeForTrain> resultList = new ArrayList<SerializeForTrain>();

    public ResultForPageTable getPageTable() {
        return pageTable;
    }

    public void setPageTable(ResultForPageTable pageTable) {
        this.pageTable = pageTable;
    }

    /**
     * Returns the live list, not a copy. It starts empty, so a caller can add to it straight away.
     */
    public List<SerializeForTrain> getResultList() {
        return resultList;
    }

    /**
     * Replaces the reference outright; null makes getResultList return null.
     */
    public void setResultList(List<SerializeForTrain> resultList) {
        this.resultList = resultList;
    }

}
