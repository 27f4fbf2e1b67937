/*
 * Serializable holder for a taxi fare estimate from a route search: an overall cost, separate day
 * and night costs, and the driving distance. All four start at 0 and change only through their
 * setters; no cost is computed here.
 */
package com.ellaza.logic.route;

import java.io.Serializable;

/**
 * 基于路径搜索的出租车费用结果
 */
public class ResultForTaxiBySearch implements Serializable {
    private static final long serialVersionUID = 6110332367945721232L;
    // 出租车费用.
    private double taxiCost = 0;
    // 白天出租车费用.
    private double dayCost = 0;
    // 晚上出租车费用.
    private double nightCost = 0;
    // 行车距离.
    private double totalDistance = 0;

    public double getTaxiCost() {
        return taxiCost;
    }

    public void setTaxiCost(double taxiCost) {
        this.taxiCost = taxiCost;
    }

    public double getDayCost() {
        return dayCost;
    }

    public void setDayCost(double dayCost) {
        this.dayCost = dayCost;
    }

    public double getNightCost() {
        return nightCost;
    }

    public void setNightCost(double nightCost) {
        this.nightCost = nightCost;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }
}
