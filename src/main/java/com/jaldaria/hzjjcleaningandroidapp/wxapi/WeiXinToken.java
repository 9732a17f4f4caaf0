/*
 * Holds only the openid. Gson fills it from the JSON field of the same name and skips the reply's
 * other fields when parsing.
 */
package com.jaldaria.hzjjcleaningandroidapp.wxapi;

/**
 * Gson model of WeChat's sns/oauth2/access_token reply; only the openid is used, to link the
 * worker with the WeChat account.
 */
public class WeiXinToken {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    @Override
    public String toString() {
        return "WeiXinToken{" +
                "openid='" + openid + '\'' +
                '}';
    }
}
