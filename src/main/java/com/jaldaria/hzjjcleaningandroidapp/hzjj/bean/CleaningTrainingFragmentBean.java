/*
 * Carries one training video's ids, title, address, cover, lengths and finish flag between the
 * list screens and the player through plain getters and setters. The whole object goes into an
 * Intent as a Serializable extra, so every field must stay serializable.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

/**
 * One training video of a catalogue page. Travels in Intents (CTPF_Data, answerQuestionsData), so
 * it is Serializable. videoTime and watchTime are whole seconds as strings; ifFinish "1" means
 * finished.
 */
public class CleaningTrainingFragmentBean implements Serializable {
    private String id;
    private String firstId;
    private String secondId;
    private String videoTitle;
    private String videoUrl;
    /**
     * Both times are whole seconds, so after Integer.parseInt they suit HNUtils.timeConversion:
     * "3725" shows as "01:02:05".
     */
    private String videoTime;
    /**
     * Watched seconds measured against videoTime, so "45" of "90" is half the video.
     */
    private String watchTime;
    private String picUrl;
    private String ifFinish;
    /**
     * Set only by the app to mark the playing row; starts null, so compare on the literal.
     */
    private String isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public String getSecondId() {
        return secondId;
    }

    public void setSecondId(String secondId) {
        this.secondId = secondId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getIfFinish() {
        return ifFinish;
    }

    public void setIfFinish(String ifFinish) {
        this.ifFinish = ifFinish;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Prints every field, with null ones as the word null inside quotes, such as isSelected='null'
     * before the app marks a row.
     */
    @Override
    public String toString() {
        return "CleaningTrainingFragmentBean{" +
                "id='" + id + '\'' +
                ", firstId='" + firstId + '\'' +
                ", secondId='" + secondId + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoTime='" + videoTime + '\'' +
                ", watchTime='" + watchTime + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", ifFinish='" + ifFinish + '\'' +
                ", isSelected='" + isSelected + '\'' +
                '}';
    }
}
