/*
 * Identifies a road-network feature by type, fid and offset, and packs fid and offset into one
 * 64-bit key, fid in the high half and offset in the low half. The static toKeyValue, toFid and
 * toOffset methods convert between the two forms, and the key constructor uses them to rebuild a
 * feature from a key. cost, estmCost and reversed are transient and are not written during
 * serialization.
 */
package com.ellaza.logic.route;

import java.io.Serializable;

/**
 * 路网网络要素，要素类型有道路，格网，POI节点等
 */
public class SerializeForFeature implements Serializable {

	private static final long serialVersionUID = -3890582992173391968L;
	
	/** 要素类型: 道路 */
	public static final int TYPE_ROAD = 0;
	/** 要素类型: 格网 */
	public static final int TYPE_GRID = 1;
	/** 要素类型: 道路属性 */
	public static final int TYPE_ATTR = 2;
	/** 要素类型: POI节点 */
	public static final int TYPE_NODE = 3;
	/** 要素ID */
	private int fid = 0;
	/** 要素偏移量 */
	private int offset = Integer.MIN_VALUE;
	/** 要素类型，要素类型有道路，格网，POI节点等*/
	private int type = 0;
	/** 要素的消耗值，transient的*/
	private transient int cost = Integer.MAX_VALUE;
	/** 要素的估算消耗值，transient的*/
	private transient int estmCost = Integer.MAX_VALUE;
	/** 要素是否反转*/
	private transient boolean reversed = false;

	public static int counter;
	
	/**
	 * Because cost, estmCost and reversed are transient, a deserialized copy has 0, 0 and false
	 * rather than Integer.MAX_VALUE; field initializers do not run for a Serializable class on
	 * deserialization.
	 */
	public boolean isReversed() {
		return reversed;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	/**
	 * 构造方法
	 * @param type 要素类型，要素类型有道路，格网，POI节点等
	 * @param offset 要素偏移量
	 */
	public SerializeForFeature(int type, int offset) {
		super();
		this.type = type;
		this.offset = offset;
	}
	
	/**
	 * 构造方法
	 */
	public SerializeForFeature() {
		// This form keeps fid 0, type 0 (TYPE_ROAD) and offset Integer.MIN_VALUE.
		super();
	}
	
	/**
	 *  构造方法
	 * @param type 要素类型, 要素类型有道路，格网，POI节点等
	 * @param key 要素KEY
	 */
	public SerializeForFeature(int type, Long key) {
		super();
		this.type = type;
		// Splits a key made by toKeyValue back into its two halves; a null key throws
		// NullPointerException on unboxing.
		this.offset = toOffset(key);
		this.fid = toFid(key);
	}

	public int getFid() {
		return fid;
	}

	public void setFid(int fid) {
		this.fid = fid;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	public Long getKey() {
		return toKey(fid, offset);
	}
	
	public long getKeyValue() {
		return toKeyValue(fid, offset);
	}
	
	public static Long toKey(int fid, int offset) {
		return Long.valueOf(toKeyValue(fid, offset));
	}
	
	// 高32位为fid, 低32位为offset
	public static long toKeyValue(int fid, int offset) {
		// Masking with 0xffffffffL stops a negative offset from sign-extending into the fid half:
		// fid 1 and offset -1 give 0x00000001FFFFFFFF.
		return ((long) fid << 32) | (offset & 0xffffffffL);
	}
	
	public static int toOffset(Long key) {
		return toOffset(key.longValue());
	}
	
	public static int toOffset(long key) {
		// 0xffffffff is the int -1, widened to a long of all ones, so the mask keeps every bit.
		// The (int) cast is what keeps the low 32 bits, so 0x00000001FFFFFFFF gives -1.
		return (int) (key & 0xffffffff);
	}
	
	public static int toFid(Long key) {
		return toFid(key.longValue());
	}
	
	public static int toFid(long key) {
		// >> 32 moves the high half down and the cast drops the rest, so 0x00000001FFFFFFFF gives
		// fid 1; a negative fid survives the round trip as well.
		return (int)((key >> 32) & 0xffffffff);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getCost() {
		return cost;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public int getEstmCost() {
		return estmCost;
	}

	public void setEstmCost(int estmCost) {
		this.estmCost = estmCost;
	}
	private String serializeForFeatureStr;
	public String toString() {
		// Null until setSerializeForFeatureStr is called; the text is not built from the fields.
		return serializeForFeatureStr;
	}
	
	public static void main(String[] args) {
	}

	public void setSerializeForFeatureStr(String serializeForFeatureStr) {
		this.serializeForFeatureStr=serializeForFeatureStr;
	}
	
}
