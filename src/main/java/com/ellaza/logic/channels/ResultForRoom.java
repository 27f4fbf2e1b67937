/*
 * One room offer of a hotel together with its day-price entries. The room fields are plain Strings
 * set by setters; the ResultForDayPrice entries sit in a VisitIterator and are reached through the
 * IIterator methods, making this the middle level between ResultForHotel and ResultForDayPrice.
 */
package com.ellaza.logic.channels;

import com.ellaza.logic.common.IIterator;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;
import java.util.List;

/**
 * 携程提供的客房信息
 *
 */
public class ResultForRoom implements Serializable, IIterator<ResultForDayPrice>{

	private static final long serialVersionUID = -6058663232212505359L;
	
	/**
	 * 唯一id，和酒店的nameId建立关联
	 */
	private String nameId;
	
	/**
	 * 客房名称
	 */
	private String name;
	
	/**
	 * 预订价格
	 */
	private String price;
	
	/**
	 * 床大小
	 */
	private String kingSize;
	
	/**
	 * 双人床尺寸
	 */
	private String twinBed;
	
	/**
	 * 客房id
	 */
	private String nid;
	
	/**
	 * 客房对应的房间id
	 */
	private String houseId;
	
	/**
	 * 遍历所用的
	 */
	private VisitIterator<ResultForDayPrice> vister = new VisitIterator<ResultForDayPrice>();
	
	

	/**
	 * Nothing here enforces the relation to the hotel's nameId; matching is left to whoever fills
	 * both objects.
	 */
	public String getNameId() {
		return nameId;
	}

	public void setNameId(String nameId) {
		this.nameId = nameId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * price is text, so arithmetic on it needs conversion first.
	 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getKingSize() {
		return kingSize;
	}

	public void setKingSize(String kingSize) {
		this.kingSize = kingSize;
	}

	public String getTwinBed() {
		return twinBed;
	}

	public void setTwinBed(String twinBed) {
		this.twinBed = twinBed;
	}

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getHouseId() {
		return houseId;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	/**
	 * These overrides only delegate to vister, which holds the day-price entries and the shared
	 * iteration position.
	 */
	@Override
	public void addObjList(List<ResultForDayPrice> objList) {
		this.vister.addObjList(objList);
	}

	@Override
	public void addObject(ResultForDayPrice obj) {
		this.vister.addObject(obj);
	}

	@Override
	public ResultForDayPrice getNext() {
		return this.vister.getNext();
	}

	@Override
	public ResultForDayPrice getObject(int pos)
			throws IndexOutOfBoundsException {
		return this.vister.getObject(pos);
	}

	@Override
	public boolean hasNext() {
		return this.vister.hasNext();
	}

	@Override
	public int size() {
		// size counts day-price entries.
		return this.vister.size();
	}
	
}
