/*
 * Holds one video record's text values: ids, title, URL, times, flags and worker id. The record is
 * a Serializable object and every value is a String. Each field has a plain getter and setter. No
 * field has an initializer, so each reads as null until its setter runs. toString joins the values
 * into one line for logging.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

public class CultivateFragmentBean implements Serializable {
    /**
     * The values are kept as raw Strings with no parsing or checks, so any numeric or date meaning
     * has to be parsed by whoever reads them.
     */
    private String theory;

	private String actual;
	/**
	 * Stored as text rather than boolean, so any test on this flag, or on ifFinish, compares
	 * strings and treats null as a separate case.
	 */
	private String isSelected;
	private String id;
	private String videoUrl;
	private String secondId;
	private String firstId;
	private String createTime;
	private String videoTitle;
	private String videoTime;
	private String watchTime;
	private String workerId;
	private String ifFinish;
	private String outTime;
    /**
     * Declared after the other fields and printed nowhere in toString, so a logged object does not
     * show the picture URL.
     */
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTheory() {
        return theory;
    }

    public void setTheory(String theory) {
        this.theory = theory;
    }

    public String getActual() {
        return actual;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Returns null when the id was never set, because the field has no default.
     */
    public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public String getSecondId() {
		return secondId;
	}
	public void setSecondId(String secondId) {
		this.secondId = secondId;
	}
	public String getFirstId() {
		return firstId;
	}
	public void setFirstId(String firstId) {
		this.firstId = firstId;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getVideoTitle() {
		return videoTitle;
	}
	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}
	public String getVideoTime() {
		return videoTime;
	}
	public void setVideoTime(String videoTime) {
		this.videoTime = videoTime;
	}
	public String getOutTime() {
		return outTime;
	}
	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}
	public String getWatchTime() {
		return watchTime;
	}
	public void setWatchTime(String watchTime) {
		this.watchTime = watchTime;
	}
	public String getWorkerId() {
		return workerId;
	}
	public void setWorkerId(String workerId) {
		this.workerId = workerId;
	}
	public String getIfFinish() {
		return ifFinish;
	}
	public void setIfFinish(String ifFinish) {
		this.ifFinish = ifFinish;
	}
	/**
	 * Puts each value in single quotes, so an unset field prints as videoTitle='null' and an empty
	 * one as videoTitle=''.
	 */
	@Override
	public String toString() {
		return "CultivateFragmentBean{" +
				"theory='" + theory + '\'' +
				", actual='" + actual + '\'' +
				", isSelected='" + isSelected + '\'' +
				", id='" + id + '\'' +
				", videoUrl='" + videoUrl + '\'' +
				", secondId='" + secondId + '\'' +
				", firstId='" + firstId + '\'' +
				", createTime='" + createTime + '\'' +
				", videoTitle='" + videoTitle + '\'' +
				", videoTime='" + videoTime + '\'' +
				", watchTime='" + watchTime + '\'' +
				", workerId='" + workerId + '\'' +
				", ifFinish='" + ifFinish + '\'' +
				", outTime='" + outTime + '\'' +
				'}';
	}
}
