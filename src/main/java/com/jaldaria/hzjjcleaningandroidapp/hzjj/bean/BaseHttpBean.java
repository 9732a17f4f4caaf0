/*
 * Holds the parsed envelope of a server reply, filled by field name from JSON. Callers get the
 * status code, message and raw payload through plain getters and setters.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

/**
 * Envelope of every server reply: {code, msg, data}. code is compared as the string "200".
 * data is left untyped; callers write it back to JSON and parse it again into the bean they need,
 * or take String.valueOf(data) for a scalar reply.
 */
public class BaseHttpBean {
    /**
     * Compared as text, so a check against "200" needs exactly that string.
     */
    private String code;
    private String msg;
    /**
     * Gson fills this with maps, lists, strings or doubles (a JSON number 2 reads back as 2.0),
     * so scalar values the app compares should come as JSON strings.
     */
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data prints through its own toString, so a map payload prints as {key=value}.
        return "BaseHttpBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
