/*
 * Records one exam question with its four options and the user's answer state, all as strings. The
 * option flags (aType..dType), the verdict marks (aImage..dImage) and the chosen letters in
 * untitledQuestions are separate fields, and nothing here keeps them consistent, so the caller
 * sets every related field together when the user answers. Because the type is Serializable, a
 * stored record is read back with all of these fields at once.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

/**
 * The answer record of one exam question. Saved per question under "SP_TrainingRecords<i>" and
 * passed inside an ArrayList extra, so it is Serializable. aType..dType "1" marks a chosen option;
 * aImage..dImage "0" wrong, "1" right, "3" hidden; untitledQuestions holds the chosen letters.
 */
public class TheoreticalCompleteTopicBean implements Serializable {
    /**
     * Question text, options and rightAnswer are kept as received and never compared here.
     */
    private String id;
    private String type;
    private String questionContent;
    private String chooseA;
    private String chooseB;
    private String chooseC;
    private String chooseD;
    private String rightAnswer;
    /**
     * Each option has its own type and image pair, so marking A and C chosen means setting both
     * aType and cType to "1" and putting the letters A and C into untitledQuestions.
     */
    private String aType;
    private String aImage;
    private String bType;
    private String bImage;
    private String cType;
    private String cImage;
    private String dType;
    private String dImage;
    /**
     * haveChoosed and questionDone are free strings; nothing in this class sets or reads them.
     */
    private String haveChoosed;
    private String questionDone;
    // "" rather than null: the quiz reads the chosen letters of a question's still-empty record
    // (length() for 下一题, contains() when it shows the question).
    private String untitledQuestions = "";

    /**
     * With no serialVersionUID declared, the runtime derives one from the class shape, so changing
     * the field list can stop records saved by an earlier build from reading back.
     */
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

    public String getaType() {
        return aType;
    }

    public void setaType(String aType) {
        this.aType = aType;
    }

    public String getaImage() {
        return aImage;
    }

    public void setaImage(String aImage) {
        this.aImage = aImage;
    }

    public String getbType() {
        return bType;
    }

    public void setbType(String bType) {
        this.bType = bType;
    }

    public String getbImage() {
        return bImage;
    }

    public void setbImage(String bImage) {
        this.bImage = bImage;
    }

    public String getcType() {
        return cType;
    }

    public void setcType(String cType) {
        this.cType = cType;
    }

    public String getcImage() {
        return cImage;
    }

    public void setcImage(String cImage) {
        this.cImage = cImage;
    }

    public String getdType() {
        return dType;
    }

    public void setdType(String dType) {
        this.dType = dType;
    }

    public String getdImage() {
        return dImage;
    }

    public void setdImage(String dImage) {
        this.dImage = dImage;
    }

    public String getHaveChoosed() {
        return haveChoosed;
    }

    public void setHaveChoosed(String haveChoosed) {
        this.haveChoosed = haveChoosed;
    }

    public String getQuestionDone() {
        return questionDone;
    }

    public void setQuestionDone(String questionDone) {
        this.questionDone = questionDone;
    }

    public String getUntitledQuestions() {
        return untitledQuestions;
    }

    public void setUntitledQuestions(String untitledQuestions) {
        // Passing null here wipes out the "" default, and readers that call length() or contains()
        // on the value would then fail.
        this.untitledQuestions = untitledQuestions;
    }

    @Override
    public String toString() {
        // A fresh record prints untitledQuestions='' but every other field as 'null', which shows
        // whether the letters were ever set.
        return "TheoreticalCompleteTopicBean{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", questionContent='" + questionContent + '\'' +
                ", chooseA='" + chooseA + '\'' +
                ", chooseB='" + chooseB + '\'' +
                ", chooseC='" + chooseC + '\'' +
                ", chooseD='" + chooseD + '\'' +
                ", rightAnswer='" + rightAnswer + '\'' +
                ", aType='" + aType + '\'' +
                ", aImage='" + aImage + '\'' +
                ", bType='" + bType + '\'' +
                ", bImage='" + bImage + '\'' +
                ", cType='" + cType + '\'' +
                ", cImage='" + cImage + '\'' +
                ", dType='" + dType + '\'' +
                ", dImage='" + dImage + '\'' +
                ", haveChoosed='" + haveChoosed + '\'' +
                ", questionDone='" + questionDone + '\'' +
                ", untitledQuestions='" + untitledQuestions + '\'' +
                '}';
    }
}
