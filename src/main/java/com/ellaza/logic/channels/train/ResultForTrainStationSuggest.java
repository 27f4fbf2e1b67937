/*
 * Holds station suggestions by extending VisitIterator over ResultForTrainStationSuggestObj items.
 * It inherits the list and iteration methods unchanged and only adds a paging table, which stays
 * null until setPageTable is called.
 */
package com.ellaza.logic.channels.train;

import com.ellaza.logic.channels.train.util.ResultForPageTable;
import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

/**
 * <h2>【站点 搜索结果 建议 类】</h2>
 */
public class ResultForTrainStationSuggest extends VisitIterator<ResultForTrainStationSuggestObj> implements Serializable {

    /** 序列化编号. */
    private static final long serialVersionUID = -6838056496573275173L;
    
    private ResultForPageTable pageTable;

	public ResultForPageTable getPageTable() {
		return pageTable;
	}

	public void setPageTable(ResultForPageTable pageTable) {
		this.pageTable = pageTable;
	}

    
}
