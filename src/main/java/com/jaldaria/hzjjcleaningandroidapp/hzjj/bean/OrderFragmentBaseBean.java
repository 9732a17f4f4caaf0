/*
 * Wraps a list reply as a status code string plus a nested page holder; both are null until
 * filled. Callers look at code before going into data, then into data's list.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

/**
 * Reply of the order lists, parsed straight from the body: {code, data: {total, list}}.
 */
public class OrderFragmentBaseBean {
    private String code;
    private OrderFragmentBaseSubBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Null when the reply has no data object, so getData().getList() needs a null check on both
     * steps.
     */
    public OrderFragmentBaseSubBean getData() {
        return data;
    }

    public void setData(OrderFragmentBaseSubBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OrderFragmentBaseBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                '}';
    }
}
