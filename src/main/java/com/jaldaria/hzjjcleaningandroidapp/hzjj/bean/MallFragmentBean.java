/*
 * Serves three reply shapes, tool, cart row and tool order, with one flat set of twenty fields.
 * Only the fields a given reply carries get filled and the rest stay null, so a reader must know
 * which shape it holds before using, say, replacementOrder. Prices and counts are strings, so
 * totals are worked out by the caller after parsing. The one non-String field, selectFlag, is
 * serialized with the others, so a bean handed to another screen keeps its tick.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

/**
 * A tool of the mall, a cart row or a tool order, depending on the reply it was parsed from.
 * price/toolPrice are decimal strings, number an integer string; selectFlag is the cart tick and is
 * set only by the app. Travels in Intents, so it is Serializable.
 */
public class MallFragmentBean implements Serializable {
    /**
     * A boolean defaults to false, so every freshly built or parsed row starts unticked until
     * setSelectFlag(true) is called.
     */
    private boolean selectFlag;
    private String id;
    private String toolId;
    private String toolName;
    private String picUrl;
    /**
     * Nothing here ties price to toolPrice, number or totalPrice; any sum is the caller's, e.g.
     * price "12.50" and number "3" give 37.50.
     */
    private String price;
    private String toolPrice;
    /**
     * Integer.parseInt throws on null, "" or "2.0", so a caller that reads this as a count depends
     * on the reply sending a plain integer.
     */
    private String number;
    private String type;
    private String status;
    /**
     * reductionPrice and totalPrice are kept exactly as received; nothing checks that totalPrice
     * equals price times number less reductionPrice.
     */
    private String reductionPrice;
    private String totalPrice;
    private String toolMarking;
    /**
     * replacementTime, toolUnit and replacementOrder are plain text passed through unchanged, null
     * when the reply lacks them.
     */
    private String replacementTime;
    private String toolUnit;
    private String replacementOrder;
    private String toolDetail;
    private String remark;
    private String createTime;
    private String updateTime;

    public boolean isSelectFlag() {
        return selectFlag;
    }

    /**
     * Only changes the tick on this object; beans elsewhere, or copies that have already been
     * serialized into an Intent, keep their old value.
     */
    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToolId() {
        return toolId;
    }

    public void setToolId(String toolId) {
        this.toolId = toolId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getToolPrice() {
        return toolPrice;
    }

    public void setToolPrice(String toolPrice) {
        this.toolPrice = toolPrice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReductionPrice() {
        return reductionPrice;
    }

    public void setReductionPrice(String reductionPrice) {
        this.reductionPrice = reductionPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getToolMarking() {
        return toolMarking;
    }

    public void setToolMarking(String toolMarking) {
        this.toolMarking = toolMarking;
    }

    public String getReplacementTime() {
        return replacementTime;
    }

    public void setReplacementTime(String replacementTime) {
        this.replacementTime = replacementTime;
    }

    public String getToolUnit() {
        return toolUnit;
    }

    public void setToolUnit(String toolUnit) {
        this.toolUnit = toolUnit;
    }

    public String getReplacementOrder() {
        return replacementOrder;
    }

    public void setReplacementOrder(String replacementOrder) {
        this.replacementOrder = replacementOrder;
    }

    public String getToolDetail() {
        return toolDetail;
    }

    public void setToolDetail(String toolDetail) {
        this.toolDetail = toolDetail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // selectFlag is printed without quotes because it is a boolean, e.g.
        // MallFragmentBean{selectFlag=false, id='7', ...}; all String fields are quoted, and null
        // ones show as 'null'.
        return "MallFragmentBean{" +
                "selectFlag=" + selectFlag +
                ", id='" + id + '\'' +
                ", toolId='" + toolId + '\'' +
                ", toolName='" + toolName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", price='" + price + '\'' +
                ", toolPrice='" + toolPrice + '\'' +
                ", number='" + number + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", reductionPrice='" + reductionPrice + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", toolMarking='" + toolMarking + '\'' +
                ", replacementTime='" + replacementTime + '\'' +
                ", toolUnit='" + toolUnit + '\'' +
                ", replacementOrder='" + replacementOrder + '\'' +
                ", toolDetail='" + toolDetail + '\'' +
                ", remark='" + remark + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
