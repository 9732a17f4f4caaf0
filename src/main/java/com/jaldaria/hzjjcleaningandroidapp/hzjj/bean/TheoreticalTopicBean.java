/*
 * Carries one record that serves two kinds of reply: an exam question with its id, type, text,
 * four option texts and right answer, or a scored exam result with its counts, score, result text
 * and remaining attempts. The fields that belong to the other kind are simply left null. Every
 * field is a String, so counts and scores stay text until a reader converts them, and a key
 * missing from the reply leaves its field null. Every field is a String, so an instance can go
 * whole into an Intent extra.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

/**
 * An exam question (type "1" single choice, "2" true/false, "3" multiple choice) or, parsed from
 * question/countScores, the exam result (totalNum, rightNum, scores, resultStr, examTimes; "0" exam
 * times left means no more attempts). Passed on in Intents, so it is Serializable.
 */
public class TheoreticalTopicBean implements Serializable {
    private String id;
    /**
     * Compared as text against "1", "2" and "3"; any other value, or null, matches none of the
     * three question kinds.
     */
    private String type;
    private String questionContent;
    private String chooseA;
    private String chooseB;
    private String chooseC;
    private String chooseD;
    /**
     * Text as received; nothing in this class compares it with a chosen option or splits it into
     * letters.
     */
    private String rightAnswer;
    /**
     * The result fields from here down stay null on a question bean, and the question fields stay
     * null on a result bean.
     */
    private String totalNum;
    private String rightNum;
    private String scores;
    private String resultStr;
    /**
     * Text, so the test for no attempts left has to be a string match with "0"; a value such as
     * "00" would not match it.
     */
    private String examTimes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getChooseA() {
        return chooseA;
    }

    public void setChooseA(String chooseA) {
        this.chooseA = chooseA;
    }

    public String getChooseB() {
        return chooseB;
    }

    public void setChooseB(String chooseB) {
        this.chooseB = chooseB;
    }

    public String getChooseC() {
        return chooseC;
    }

    public void setChooseC(String chooseC) {
        this.chooseC = chooseC;
    }

    public String getChooseD() {
        return chooseD;
    }

    public void setChooseD(String chooseD) {
        this.chooseD = chooseD;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getRightNum() {
        return rightNum;
    }

    public void setRightNum(String rightNum) {
        this.rightNum = rightNum;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getExamTimes() {
        return examTimes;
    }

    public void setExamTimes(String examTimes) {
        this.examTimes = examTimes;
    }

    /**
     * Lists every field, with unset ones printed as null, so a logged question or result can be
     * read in full.
     */
    @Override
    public String toString() {
        return "TheoreticalTopicBean{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", questionContent='" + questionContent + '\'' +
                ", chooseA='" + chooseA + '\'' +
                ", chooseB='" + chooseB + '\'' +
                ", chooseC='" + chooseC + '\'' +
                ", chooseD='" + chooseD + '\'' +
                ", rightAnswer='" + rightAnswer + '\'' +
                ", totalNum='" + totalNum + '\'' +
                ", rightNum='" + rightNum + '\'' +
                ", scores='" + scores + '\'' +
                ", resultStr='" + resultStr + '\'' +
                ", examTimes='" + examTimes + '\'' +
                '}';
    }
}
