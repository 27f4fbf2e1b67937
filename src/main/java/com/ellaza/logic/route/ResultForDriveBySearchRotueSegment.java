/*
 * Carries one segment of a driving route result: shape points grouped per road piece, headings,
 * turn angle, names, distance, road attributes, signage and a message type, all held as plain
 * settable fields. The derived answers read only this state. getDuration turns distance and
 * speedLimit into an estimate through a fixed divisor table. The shape-point methods walk the
 * nested Vector of Vectors of Point, and the sign checks look at how signage ends. No setter
 * validates its input, so shapePoints must hold Vectors of Point and speedLimit must fit the
 * divisor table before those methods are called.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.util.StringUtil;

import java.awt.Point;
import java.io.Serializable;
import java.util.Vector;

public class ResultForDriveBySearchRotueSegment implements Serializable {
    private static final long serialVersionUID = -6258602911981281351L;

    /**
     * The four message types are single distinct bits (1, 2, 4, 8), so they can be combined with |
     * and tested with &; MSG_NONE is 1 rather than 0.
     */
    public static final int MSG_NONE = 1;

    public static final int MSG_START = 1 << 1;

    public static final int MSG_ENROUTE = 1 << 2;

    public static final int MSG_ARRIVAL = 1 << 3;

    // 道路段的shape点
    // 一维: 各个道路段, 二维: 一个道路段中的 Point
    private Vector shapePoints = new Vector();
    // 道路段开始点的方向
    private int startHeading = 0;
    // 道路段结束点的方向
    private int endHeading = 0;
    // 转向角度
    private int turnAngle = 0;
    // 道路名称
    private String name = "";
    // 转入道路名称
    private String nextStreetName = "";
    // 距离, 单位 米
    private double distance = 0;
    // 道路段类型
    private String type = "";
    // 道路的优先级
    private int priority = 0;
    // 道路的方向
    private int directionality = 0;
    // 道路用途
    private int usage = 0;
    // 道路限速
    private int speedLimit = 0;
    // 道路级别
    private int level = 0;
    // 是否收费
    private int tollStatus = 0;
    // 指示牌文本信息
    private String signage = null;

    // 按限速等级(speedLimit - 10)取的耗时除数
    private static final int[] DURATION_DIVISORS = { 3, 5, 10, 15, 20, 25, 30, 35, 35, 35, 35, 35, 35 };

    // 构成道路段的道路集合
    // [说明]:因为构成一个routeSegment的道路有可能一条或者多条道路
    private Vector roads = new Vector();

    /**
     * A new segment reports an en-route message until setMsgType changes it.
     */
    private int msgType = MSG_ENROUTE;

    private String rotaryName = null;

    /**
     * Held apart from shapePoints and set only through setFirstShapePoint; nothing here derives it
     * from the first inner vector, unlike getLastShapePoint, which reads shapePoints directly.
     */
    private Point firstShapePoint;

    public Vector getShapePoints() {
        return shapePoints;
    }

    public void setShapePoints(Vector shapePoints) {
        // Stores the caller's Vector itself, so later changes made through either reference are
        // seen by isEmpty, getTotalShapePoints and getLastShapePoint; each element must be a
        // Vector of Point.
        this.shapePoints = shapePoints;
    }

    public Vector getRoads() {
        return roads;
    }

    public void setRoads(Vector roads) {
        this.roads = roads;
    }

    public int getStartHeading() {
        return startHeading;
    }

    public void setStartHeading(int startHeading) {
        this.startHeading = startHeading;
    }

    public int getEndHeading() {
        return endHeading;
    }

    public void setEndHeading(int endHeading) {
        this.endHeading = endHeading;
    }

    public int getTurnAngle() {
        return turnAngle;
    }

    public void setTurnAngle(int turnAngle) {
        this.turnAngle = turnAngle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNextStreetName() {
        return nextStreetName;
    }

    public void setNextStreetName(String nextStreetName) {
        this.nextStreetName = nextStreetName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isNationLevel() {
        // True only for level 4, CLASS_LEVEL_NATION; the other class levels give false.
        return level == SerializeForRouteAttribute.CLASS_LEVEL_NATION;
    }

    public void setRotaryName(String name) {
        this.rotaryName = name;
    }

    public String getRotaryName() {
        return rotaryName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * 行车耗时（估算）
     */
    public int getDuration() {
        // speedLimit is used as an index offset by 10, so only 10 to 22 are accepted. The default
        // 0, or any value outside that range, throws ArrayIndexOutOfBoundsException. Example:
        // distance 1000 with speedLimit 12 picks divisor 10 and gives (int) 100.0 + 1 = 101. The +
        // 1 makes a zero distance still return 1.
        return (int) (distance / DURATION_DIVISORS[speedLimit - 10]) + 1;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getDirectionality() {
        return directionality;
    }

    public void setDirectionality(int directionality) {
        this.directionality = directionality;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public int getTollStatus() {
        return tollStatus;
    }

    public void setTollStatus(int tollStatus) {
        this.tollStatus = tollStatus;
    }

    public String getSignage() {
        return signage;
    }

    public void setSignage(String signage) {
        this.signage = signage;
    }

    public int getOrdinalIndex() {
        return 0;
    }

    public int getTotalOrdinalCount() {
        return 0;
    }

    public boolean isEmpty() {
        // True only when there are no inner vectors. A segment holding only empty inner vectors
        // reports false, while getTotalShapePoints returns 0.
        return shapePoints.isEmpty();
    }

    public int getTotalShapePoints() {
        return countShapePoints(shapePoints);
    }

    private static int countShapePoints(Vector shapePoints) {
        int total = 0;
        // Sums the sizes of the inner vectors, so inner sizes 3 and 2 give 5; an element that is
        // not a Vector throws ClassCastException.
        for (int i = 0; i < shapePoints.size(); i++) {
            Vector points = (Vector) shapePoints.elementAt(i);
            total += points.size();
        }
        return total;
    }

    public Point getFirstShapePoint() {
        return firstShapePoint;
    }

    public void setFirstShapePoint(Point firstShapePoint) {
        this.firstShapePoint = firstShapePoint;
    }

    private String routeSegmentStr;

    public String toString() {
        // Returns whatever setRouteSegmentStr stored, which is null until that setter is called;
        // the text is not built from the fields.
        return routeSegmentStr;
    }

    public void setRouteSegmentStr(String routeSegmentStr) {
        this.routeSegmentStr = routeSegmentStr;
    }

    public Point getLastShapePoint() {
        // Takes the last Point of the last inner vector. Vector.lastElement throws
        // NoSuchElementException when shapePoints, or that last inner vector, is empty.
        return (Point) ((Vector) shapePoints.lastElement()).lastElement();
    }

    public boolean isExitSign() {
        return isExitSign(signage);
    }

    public static boolean isExitSign(String signage) {
        // StringUtil.isEmpty is checked first, so endsWith is reached only for text it lets
        // through; only the ending counts, so 出口 in the middle of the text does not match.
        return !StringUtil.isEmpty(signage) && signage.endsWith("出口");
    }

    public boolean isHwySign() {
        return isHwySign(signage);
    }

    public static boolean isHwySign(String signage) {
        // Same test as isExitSign but for the ending 高速.
        return !StringUtil.isEmpty(signage) && signage.endsWith("高速");
    }
}
