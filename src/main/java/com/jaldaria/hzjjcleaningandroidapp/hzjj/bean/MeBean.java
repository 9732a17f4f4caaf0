/*
 * Holds a set of figures in one Serializable object: a score, money totals, an order count, time
 * strings and exam scores and results. Every value is a String, and each has a plain getter and
 * setter. The first nine fields start as null. The time and exam fields start as empty strings.
 * toString reports only the money and order figures.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

public class MeBean implements Serializable {
    /**
     * No access modifier, so this field and the ones below are package-private and can be read or
     * changed directly by other classes in the bean package, bypassing the setters.
     */
    String score;
    /**
     * Amounts are kept as Strings, so any sum or comparison needs parsing first, and parsing fails
     * on null.
     */
    String devMoneyIn;
    String devMoneyOut;
    String totalMoney;
    String serverMoney;
    String devMoneyCount;
    String unCashOutMoney;
    String cashOutMoney;
	String totalOrders;
	/**
	 * This field and the seven below start as "", so their getters return an empty string rather
	 * than null on a fresh object.
	 */
	String createTime = "";
	String updateTime = "";
	String startTime = "";
	String endTime = "";
	String examTheoryScores = "";
	String examTheoryResult = "";
	String examActualScores = "";
	String examActualResult = "";

	/**
	 * Returns "" until setStartTime is called, or null if a caller sets it to null.
	 */
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getExamTheoryScores() {
		return examTheoryScores;
	}

	public void setExamTheoryScores(String examTheoryScores) {
		this.examTheoryScores = examTheoryScores;
	}

	public String getExamTheoryResult() {
		return examTheoryResult;
	}

	public void setExamTheoryResult(String examTheoryResult) {
		this.examTheoryResult = examTheoryResult;
	}

	public String getExamActualScores() {
		return examActualScores;
	}

	public void setExamActualScores(String examActualScores) {
		this.examActualScores = examActualScores;
	}

	public String getExamActualResult() {
		return examActualResult;
	}

	public void setExamActualResult(String examActualResult) {
		this.examActualResult = examActualResult;
	}

	/**
	 * Unlike the time and exam getters, this one returns null on a fresh object, because score has
	 * no initializer.
	 */
	public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDevMoneyIn() {
        return devMoneyIn;
    }

    public void setDevMoneyIn(String devMoneyIn) {
        this.devMoneyIn = devMoneyIn;
    }

    public String getDevMoneyOut() {
        return devMoneyOut;
    }

    public void setDevMoneyOut(String devMoneyOut) {
        this.devMoneyOut = devMoneyOut;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getServerMoney() {
        return serverMoney;
    }

    public void setServerMoney(String serverMoney) {
        this.serverMoney = serverMoney;
    }

    public String getDevMoneyCount() {
        return devMoneyCount;
    }

    public void setDevMoneyCount(String devMoneyCount) {
        this.devMoneyCount = devMoneyCount;
    }

    public String getUnCashOutMoney() {
        return unCashOutMoney;
    }

    public void setUnCashOutMoney(String unCashOutMoney) {
        this.unCashOutMoney = unCashOutMoney;
    }

    public String getCashOutMoney() {
        return cashOutMoney;
    }

    public void setCashOutMoney(String cashOutMoney) {
        this.cashOutMoney = cashOutMoney;
    }

	public String getTotalOrders() {
		return totalOrders;
	}

	public void setTotalOrders(String totalOrders) {
		this.totalOrders = totalOrders;
	}

	/**
	 * Lists only the seven money fields and totalOrders, leaving out score and the time and exam
	 * fields; on a fresh object it prints devMoneyIn='null' and so on for each of those eight.
	 */
	@Override
	public String toString() {
		return "MeBean{" +
				"devMoneyIn='" + devMoneyIn + '\'' +
				", devMoneyOut='" + devMoneyOut + '\'' +
				", totalMoney='" + totalMoney + '\'' +
				", serverMoney='" + serverMoney + '\'' +
				", devMoneyCount='" + devMoneyCount + '\'' +
				", unCashOutMoney='" + unCashOutMoney + '\'' +
				", cashOutMoney='" + cashOutMoney + '\'' +
				", totalOrders='" + totalOrders + '\'' +
				'}';
	}
}
