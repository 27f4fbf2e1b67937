package com.ellaza.logic.channels.train;

import com.ellaza.logic.common.VisitIterator;

import java.io.Serializable;

/**
 * <h2>【线路 搜索结果 建议 类】</h2>
 */
public class ResultForTrainLineSuggest extends VisitIterator<ResultForTrainLineSuggestObj> implements Serializable {

    /** 序列化编号. */
    private static final long serialVersionUID = -6838056496573275173L;
}
