/*
 * Carries one stop on a train's timetable: station name, date, departure and arrival times,
 * running time, mileage, stop sequence and four fare values. There is no logic beyond getters and
 * setters. ResultForTrainDetail holds a list of these, one per stop, and callers fill each one
 * field by field.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;

public class ResultForStaionDetail implements Serializable {
    /** 序列化编号. */
    private static final long serialVersionUID = 3793262934636071793L;
    /**
     * Every field is a String, so times, mileage, sequence numbers and fares are kept exactly as
     * received; no unit, format or range is enforced here.
     */
    private String stationName;
    /**
     * <div>Discription 【出站行政日期】</div>
     */
    private String date;
    // 开始时间
    private String startTime;
    // 到达时间
    private String arriveTime;
    // 运行时间
    private String runTime;
    // 里程
    private String mileage;
    // 行驶序数
    private String stationNum;
    //硬座
    private String rSeatPrice;
    //硬卧
    private String rSleeperPrice;
    //软座
    private String sSeatPrice;
    //软卧
    private String sSleeperPrice;
    /** 【到站时刻，如为空、空格则为始发】 */
    private String settleTime;
    /**
     * Nothing in this class tests for the blank-means-origin case noted on the field. Any reader
     * of this value must trim it and check it itself.
     */
    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }
    public String getStationName() {
        return stationName;
    }
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public String getStartTime() {
        return startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getArriveTime() {
        return arriveTime;
    }
    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }
    public String getRunTime() {
        return runTime;
    }
    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }
    public String getMileage() {
        return mileage;
    }
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
    public String getStationNum() {
        return stationNum;
    }
    public void setStationNum(String stationNum) {
        this.stationNum = stationNum;
    }
    public String getRSeatPrice() {
        return rSeatPrice;
    }
    /**
     * The parameter name drops the r prefix but the value goes into rSeatPrice. The other three
     * fare setters likewise assign their field directly, without this.
     */
    public void setRSeatPrice(String seatPrice) {
        rSeatPrice = seatPrice;
    }
    public String getRSleeperPrice() {
        return rSleeperPrice;
    }

    public void setRSleeperPrice(String sleeperPrice) {
        rSleeperPrice = sleeperPrice;
    }
    public String getSSeatPrice() {
        return sSeatPrice;
    }
    /**
     * getSSeatPrice and setSSeatPrice keep a capital S after get and set, so bean tools see the
     * property as SSeatPrice. Renaming either accessor changes how mapped data is matched to this
     * field.
     */
    public void setSSeatPrice(String seatPrice) {
        sSeatPrice = seatPrice;
    }
    public String getSSleeperPrice() {
        return sSleeperPrice;
    }
    public void setSSleeperPrice(String sleeperPrice) {
        sSleeperPrice = sleeperPrice;
    }

}
