/*
 * Holds one train in a result list: its identifier, name and type, start and end stations with
 * their times, running time, mileage, stop sequence, four fare strings and a train station string.
 * It has exactly the same fields as ResultForTrain, with the same accessors. Every value is an
 * unchecked String, and SerializeForTrainAll holds lists of these.
 */
package com.ellaza.logic.channels.train;

import java.io.Serializable;

public class SerializeForTrain implements Serializable {
    /** 序列化编号. */
    private static final long serialVersionUID = -6007337497277018278L;
    /**
     * Kept as text; no numeric parse or equality rule is defined, so two instances with the same
     * nid are still separate objects.
     */
    private String nid;
    private String trainName;
    private String trainType;
    private String startStation;
    /**
     * startTime, arriveTime and runTime are independent strings. Nothing here computes one from
     * another, so they can disagree if the input does.
     */
    private String startTime;
    private String endStation;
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
    
    /**
     * Independent of startStation and endStation; setting any one of them leaves the others
     * unchanged.
     */
    private String trainStation;
    
    public String getTrainStation() {
		return trainStation;
	}
	public void setTrainStation(String trainStation) {
		this.trainStation = trainStation;
	}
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
    public String getTrainType() {
        return trainType;
    }
    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }
    public String getStartStation() {
        return startStation;
    }
    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }
    public String getStartTime() {
        return startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getEndStation() {
        return endStation;
    }
    public void setEndStation(String endStation) {
        this.endStation = endStation;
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
     * The fare setters take a parameter named without the r or s prefix and assign the field
     * directly. The getters keep a capital R or S after get, and bean tools use those names for
     * the properties.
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
