/*
 * Groups a bank name, a picture URL and a card type in one Serializable object, with public fields
 * that callers may read or write directly or through the accessors.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

public class AddBandCardBean implements Serializable {
    public String bankName;
    public String picUrl;
    /**
     * Typed as Object, so it accepts any value; toString prints it through its own toString
     * without quotes, or as null.
     */
    public Object cardType;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Object getCardType() {
        return cardType;
    }

    public void setCardType(Object cardType) {
        this.cardType = cardType;
    }

    @Override
    public String toString() {
        return "AddBandCardBean{" +
                "bankName='" + bankName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", cardType=" + cardType +
                '}';
    }
}
