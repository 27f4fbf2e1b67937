/*
 * Describes one train's route as a train id and name plus a list of ResultForStaionDetail stops
 * held in a VisitIterator. Every IIterator method forwards to that one VisitIterator, so stops
 * added through addObject or addObjList are what getNext, getObject, hasNext and size later
 * return. nid and trainName are plain strings that nothing here ties to the stop list.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class ResultForTrainDetail implements IIterator<ResultForStaionDetail>, Serializable {
    /** 序列化编号. */
    private static final long serialVersionUID = 4748689426221617766L;
    /** 车次编号. */
    private String nid;
    /** 车次名称. */
    private String trainName;

    /** 搜索对象. */
    private VisitIterator<ResultForStaionDetail> vister = new VisitIterator<ResultForStaionDetail>();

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

    /** {@inheritDoc} */
    @Override
    public void addObjList(List<ResultForStaionDetail> objList) {
        this.vister.addObjList(objList);
    }

    /** {@inheritDoc} */
    @Override
    public void addObject(ResultForStaionDetail obj) {
        this.vister.addObject(obj);
    }

    /** {@inheritDoc} */
    @Override
    public ResultForStaionDetail getNext() {
        return vister.getNext();
    }

    /** {@inheritDoc} */
    @Override
    public ResultForStaionDetail getObject(int pos) throws IndexOutOfBoundsException {
        // Which positions are valid, and when IndexOutOfBoundsException is raised, are decided by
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
}
