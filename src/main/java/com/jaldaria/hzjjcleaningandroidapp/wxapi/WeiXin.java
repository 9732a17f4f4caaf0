/*
 * An immutable value object: the three fields are set once in the constructor and only read
 * through getters, and toString gives a form for logging.
 */
package com.jaldaria.hzjjcleaningandroidapp.wxapi;

/**
 * EventBus event carrying a WeChat reply to FragmentMe: type 1 is a sign-in reply with its auth
 * code, type 3 a payment reply. errCode is the SDK's BaseResp.errCode, 0 meaning success.
 */
public class WeiXin {
    private int type;
    private int errCode;
    private String code;

    /**
     * No value is checked; type, errCode and code are stored exactly as given.
     */
    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "WeiXin{" +
                "type=" + type +
                ", errCode=" + errCode +
                ", code='" + code + '\'' +
                '}';
    }
}
