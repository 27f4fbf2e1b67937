/*
 * Bundles one page of train results with its paging data and a list of train type names.
 * resultList and trainTypeName start as empty ArrayLists, so their getters return a usable list
 * until a setter swaps in another reference.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.channels.train.util.ResultForPageTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultForTrainAll implements Serializable {
    /** 序列化编号 */
    private static final long serialVersionUID = 8195530168717937956L;
    /**
     * 分页
     */
    private ResultForPageTable pageTable;
    /**
     * 结果列表
     */
    private List<ResultForTrain> resultList = new ArrayList<ResultForTrain>();
    /**
     * 动车组座位对应
     */
    private List<String> trainTypeName=new ArrayList<String>();

    /**
     * Returns the live list, not a copy, so changes made by the caller show up here.
     */
    public List<String> getTrainTypeName() {
        return trainTypeName;
    }
    /**
     * setter method<br>
     * @param  trainTypeName set trainTypeName
     */
    public void addTrainTypeName(List<String> trainTypeName) {
        // This overload replaces the whole list with the given reference. Earlier names are
        // dropped, and later calls to the String overload append into the caller's list.
        this.trainTypeName = trainTypeName;
    }
    public void addTrainTypeName(String trainTypeName) {
        this.trainTypeName.add(trainTypeName);
    }
    public ResultForPageTable getPageTable() {
        return pageTable;
    }

    public void setPageTable(ResultForPageTable pageTable) {
        this.pageTable = pageTable;
    }

    public List<ResultForTrain> getResultList() {
        return resultList;
    }

    /**
     * Replaces the reference; passing null makes getResultList return null.
     */
    public void setResultList(List<ResultForTrain> resultList) {
        this.resultList = resultList;
    }

}
