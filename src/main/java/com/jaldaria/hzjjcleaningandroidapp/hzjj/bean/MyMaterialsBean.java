/*
 * Holds either a banner entry or a bought item in one flat set of fields. Only the fields of the
 * reply that built it are filled, the rest stay null. Dates and usage counts stay as strings, so
 * formatting and arithmetic happen in the caller. mSelected is the only non-String field and
 * defaults to false, which separates rows from the reply from rows the app adds. Being
 * Serializable, the whole bean, flag included, travels with it.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

/**
 * A banner entry or a bought tool/package, depending on the reply. buyTime/expireTime are dates
 * that may carry a "T"; haveUsed/totalUse are integer strings. mSelected marks rows the app inserted
 * as package children. Passed to JumpImageActivity in an Intent, so it is Serializable.
 */
public class MyMaterialsBean implements Serializable {
    /**
     * Defaults to false, so only rows on which setmSelected(true) is called count as inserted
     * children.
     */
    private boolean mSelected;
    private String picUrl;
    private String toolName;
    /**
     * Kept as received; a caller showing just the date part must cut at "T" itself, and a value
     * without "T" is left whole.
     */
    private String buyTime;
    private String expireTime;
    /**
     * Nothing checks that haveUsed is at most totalUse; remaining uses are the caller's sum, e.g.
     * totalUse "10" and haveUsed "3" leave 7.
     */
    private String haveUsed;
    private String totalUse;
    private String type;
    /**
     * toUrl, announcement, siteAddress and sitePhone are passed through untouched and are null
     * whenever the reply omits them.
     */
    private String toUrl;
    private String announcement;
    private String siteAddress;
    private String sitePhone;

    /**
     * The accessor pair is named ismSelected and setmSelected after the field, so callers must use
     * these exact names.
     */
    public boolean ismSelected() {
        return mSelected;
    }

    public void setmSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getHaveUsed() {
        return haveUsed;
    }

    public void setHaveUsed(String haveUsed) {
        this.haveUsed = haveUsed;
    }

    public String getTotalUse() {
        return totalUse;
    }

    public void setTotalUse(String totalUse) {
        this.totalUse = totalUse;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getSitePhone() {
        return sitePhone;
    }

    public void setSitePhone(String sitePhone) {
        this.sitePhone = sitePhone;
    }

    @Override
    public String toString() {
        // mSelected prints unquoted as a boolean, e.g. mSelected=false; every String field is
        // quoted, and unset ones show as 'null'.
        return "MyMaterialsBean{" +
                "mSelected=" + mSelected +
                ", picUrl='" + picUrl + '\'' +
                ", toolName='" + toolName + '\'' +
                ", buyTime='" + buyTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", haveUsed='" + haveUsed + '\'' +
                ", totalUse='" + totalUse + '\'' +
                ", type='" + type + '\'' +
                ", toUrl='" + toUrl + '\'' +
                ", announcement='" + announcement + '\'' +
                ", siteAddress='" + siteAddress + '\'' +
                ", sitePhone='" + sitePhone + '\'' +
                '}';
    }
}
