/*
 * Gathers fields for several unrelated row kinds into one flat bean, with plain accessors and no
 * logic. A parsed reply fills only the fields of its own kind and leaves the rest null, so a
 * reader must know which kind it holds before calling, say, getBankName or getScore. Every value
 * is a string, so amounts, scores and coordinates must be parsed by the caller. toDistance and,
 * where used, itemIsSelected are written afterwards through their setters.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

/**
 * One bean for several row kinds: service orders, addresses (userName/mobile/region/address), bank
 * cards (bankId/bankName/opnBnkNm/logoUrl), wallet and points records (cashMoney/cashOutTime,
 * score/scoreTypeRemark/createTime) and messages (itemIsSelected "0"/"1"). orderAmount is in fen;
 * toDistance is filled in by the app. Travels in Intents, so it is Serializable.
 */
public class OrderFragmentBean implements Serializable {
    /**
     * id is the row's own key; uid and wid below are separate ids, and nothing here links them to
     * it.
     */
    private String id;
    private String uid;
    private String wid;
    private String code;
    /**
     * alternate1 and alternate2 are carried through untouched; this class gives them no meaning.
     */
    private String alternate1;
    private String alternate2;
    /**
     * Kept as the reply's string; any mapping from status code to label happens in the caller.
     */
    private String status;
    private String userName;
    /**
     * mobile, region, area and address are filled only for address rows and stay null on the other
     * kinds.
     */
    private String mobile;
    private String region;
    private String area;
    private String address;
    /**
     * Numeric text; Double.parseDouble fails on null or "", so rows of kinds without a position
     * cannot be used for distances.
     */
    private String lng;
    private String lat;
    private String serverTime;
    /**
     * In fen, "2500" stands for 25.00 yuan once divided by 100; any conversion happens in the
     * caller.
     */
    private String orderAmount;
    /**
     * Null until the app sets it, so a row shown before distances are worked out has nothing in
     * this field.
     */
    private String toDistance;
    /**
     * bankId, bankName, opnBnkNm and logoUrl are set together on bank-card rows and are null on
     * every other kind.
     */
    private String bankId;
    private String bankName;
    private String opnBnkNm;
    private String logoUrl;
    /**
     * cashOutTime and cashMoney belong to wallet records; cashMoney stays text, so a sum across
     * rows must parse each value.
     */
    private String cashOutTime;
    private String cashMoney;
    /**
     * score is text as well, so a total over points records, e.g. "10" and "-3", gives 7 only
     * after each value is parsed.
     */
    private String score;
    private String scoreTypeRemark;
    /**
     * createTime is kept exactly as received; nothing here parses or reformats it.
     */
    private String createTime;
    /**
     * Null on rows the reply does not mark, so a reader that calls equals on it needs it set first
     * or must call "1".equals(value).
     */
    private String itemIsSelected;
    /**
     * remark is free text, carried through unchanged.
     */
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAlternate1() {
        return alternate1;
    }

    public void setAlternate1(String alternate1) {
        this.alternate1 = alternate1;
    }

    public String getAlternate2() {
        return alternate2;
    }

    public void setAlternate2(String alternate2) {
        this.alternate2 = alternate2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getToDistance() {
        return toDistance;
    }

    public void setToDistance(String toDistance) {
        this.toDistance = toDistance;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getOpnBnkNm() {
        return opnBnkNm;
    }

    public void setOpnBnkNm(String opnBnkNm) {
        this.opnBnkNm = opnBnkNm;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCashOutTime() {
        return cashOutTime;
    }

    public void setCashOutTime(String cashOutTime) {
        this.cashOutTime = cashOutTime;
    }

    public String getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(String cashMoney) {
        this.cashMoney = cashMoney;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreTypeRemark() {
        return scoreTypeRemark;
    }

    public void setScoreTypeRemark(String scoreTypeRemark) {
        this.scoreTypeRemark = scoreTypeRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getItemIsSelected() {
        return itemIsSelected;
    }

    public void setItemIsSelected(String itemIsSelected) {
        // Stores any string, so keeping the value to "0" or "1" is up to the caller.
        this.itemIsSelected = itemIsSelected;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Lists all twenty-eight fields in declaration order, each quoted; a bank-card row prints
        // its order and address fields as 'null'.
        return "OrderFragmentBean{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", wid='" + wid + '\'' +
                ", code='" + code + '\'' +
                ", alternate1='" + alternate1 + '\'' +
                ", alternate2='" + alternate2 + '\'' +
                ", status='" + status + '\'' +
                ", userName='" + userName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", region='" + region + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", serverTime='" + serverTime + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", toDistance='" + toDistance + '\'' +
                ", bankId='" + bankId + '\'' +
                ", bankName='" + bankName + '\'' +
                ", opnBnkNm='" + opnBnkNm + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", cashOutTime='" + cashOutTime + '\'' +
                ", cashMoney='" + cashMoney + '\'' +
                ", score='" + score + '\'' +
                ", scoreTypeRemark='" + scoreTypeRemark + '\'' +
                ", createTime='" + createTime + '\'' +
                ", itemIsSelected='" + itemIsSelected + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
