/*
 * Holds the parsed reply of the exam paper request: a status code kept as text and the list of
 * question beans, filled by name from the body's code and data keys and read back through plain
 * getters and setters.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.util.List;

/**
 * Reply of question/testPaperList, parsed straight from the body: {code, data: [questions]}.
 */
public class TheoreticalTopicBaseBean {
    /**
     * Kept as a string, so a reader compares it with text; a reply without a code key leaves it
     * null.
     */
    private String code;
    /**
     * Stays null when the reply carries no data key, so a reader that walks the list must check it
     * first.
     */
    private List<TheoreticalTopicBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<TheoreticalTopicBean> getData() {
        return data;
    }

    public void setData(List<TheoreticalTopicBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TheoreticalTopicBaseBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                '}';
    }
}
