/*
 * Top-level container of province items, with no data beyond the sequence itself. Each IIterator
 * call is forwarded unchanged to one VisitIterator, so adding, counting and walking entries all
 * act on the same stored items.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class ResultForProvinceList implements Serializable,IIterator<ResultForProvinceItem>
{
    /**
     * Created with the instance, so addObject can be called on a new list.
     */
    private VisitIterator<ResultForProvinceItem> vister = new VisitIterator<ResultForProvinceItem>();
    
    private static final long serialVersionUID = 9176643265372362738L;
    
    public void addObjList(List<ResultForProvinceItem> objList) {
        vister.addObjList(objList);
    }
    public void addObject(ResultForProvinceItem obj) {
        vister.addObject(obj);
    }
    public ResultForProvinceItem getNext() {
        return vister.getNext();
    }
    public ResultForProvinceItem getObject(int pos)
        throws IndexOutOfBoundsException {
        return vister.getObject(pos);
    }
    public boolean hasNext() {
        return vister.hasNext();
    }
    public int size() {
        return vister.size();
    }
}
