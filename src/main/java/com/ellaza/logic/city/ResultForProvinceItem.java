/*
 * Pairs a province name with a list of city items, and carries none of the coordinate or zoom
 * fields of the full province result. Items are appended with addObject or addObjList. They are
 * read back by position or in sequence, all through the one VisitIterator.
 */
package com.ellaza.logic.city;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

public class ResultForProvinceItem implements Serializable,IIterator<ResultForCityItem>
{
    private String name;
    
    /**
     * The only holder of the city items. It is built with the instance, so adding works right
     * after construction.
     */
    private VisitIterator<ResultForCityItem> vister = new VisitIterator<ResultForCityItem>();
    
    private static final long serialVersionUID = 4417564860243403735L;

    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }
    public void addObjList(List<ResultForCityItem> objList) {
        vister.addObjList(objList);
    }
    public void addObject(ResultForCityItem obj) {
        vister.addObject(obj);
    }
    public ResultForCityItem getNext() {
        return vister.getNext();
    }
    public ResultForCityItem getObject(int pos)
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
