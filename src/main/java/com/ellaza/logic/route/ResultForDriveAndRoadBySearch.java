/*
 * Pairs a driving-route result with a road result so that one search can return both. The two
 * fields are set independently, and either stays null until its setter is called.
 */
package com.ellaza.logic.route;

/**
 * 同时查询到道路和自驾结果的对象
 * 
 */
public class ResultForDriveAndRoadBySearch {
    private ResultForDriveBySearch driveBySearchResult;
    private ResultForRoadBySearch roadBySearchResult;

    public ResultForDriveBySearch getDriveBySearchResult() {
        return driveBySearchResult;
    }

    public void setDriveBySearchResult(
            ResultForDriveBySearch driveBySearchResult) {
        this.driveBySearchResult = driveBySearchResult;
    }

    public ResultForRoadBySearch getRoadBySearchResult() {
        return roadBySearchResult;
    }

    public void setRoadBySearchResult(ResultForRoadBySearch roadBySearchResult) {
        this.roadBySearchResult = roadBySearchResult;
    }
}
