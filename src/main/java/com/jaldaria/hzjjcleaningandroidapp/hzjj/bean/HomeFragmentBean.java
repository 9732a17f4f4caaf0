/*
 * Holds one open service order as eleven String fields with plain accessors. Ten come from the
 * reply; toDistance is written afterwards through its setter. Amounts, times and coordinates stay
 * as strings, so any arithmetic, sorting by time or distance maths needs the caller to parse them
 * first, and a null or empty value fails that parse.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

/**
 * An open service order on the home list. orderAmount is in fen, serverTime is "<date> HH:mm",
 * lng/lat are numeric strings, and toDistance is filled in by the app from the current position.
 * Passed to the grab-order screen in an Intent, so it is Serializable.
 */
public class HomeFragmentBean implements Serializable {
    private String id;
    private String code;
    private String alternate2;
    private String userName;
    private String address;
    private String serverTime;
    private String remark;
    /**
     * Read as fen, a value of "12345" stands for 123.45 yuan once divided by 100; nothing in this
     * class does the division.
     */
    private String orderAmount;
    /**
     * Stored as text; a caller needs Double.parseDouble on lng and lat before measuring a
     * distance, and that throws for null or "".
     */
    private String lng;
    private String lat;
    /**
     * Null on every bean until its setter runs, so a list shown before distances are worked out
     * has nothing to show here.
     */
    private String toDistance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAlternate2() {
        return alternate2;
    }

    public void setAlternate2(String alternate2) {
        this.alternate2 = alternate2;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getToDistance() {
        return toDistance;
    }

    public void setToDistance(String toDistance) {
        // Overwrites any earlier value; the bean keeps no position of its own, so the distance is
        // only as fresh as the last call.
        this.toDistance = toDistance;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, each in quotes; an unset toDistance shows as
        // toDistance='null'.
        return "HomeFragmentBean{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", alternate2='" + alternate2 + '\'' +
                ", userName='" + userName + '\'' +
                ", address='" + address + '\'' +
                ", serverTime='" + serverTime + '\'' +
                ", remark='" + remark + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", toDistance='" + toDistance + '\'' +
                '}';
    }
}
