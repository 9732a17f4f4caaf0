/*
 * Holds one page of order rows with the overall count. The list is stored and returned as the same
 * object, so paging code that appends to it changes this holder too.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.util.ArrayList;

/**
 * The data part of an order-list reply: the total count as a string and the rows.
 */
public class OrderFragmentBaseSubBean {
    /**
     * A string count, e.g. "42"; comparing it with list.size() needs Integer.parseInt, which
     * throws on null or "".
     */
    private String total;
    private ArrayList<OrderFragmentBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, or null when the reply had no list.
     */
    public ArrayList<OrderFragmentBean> getList() {
        return list;
    }

    public void setList(ArrayList<OrderFragmentBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "OrderFragmentBaseSubBean{" +
                "total='" + total + '\'' +
                ", list=" + list +
                '}';
    }
}
