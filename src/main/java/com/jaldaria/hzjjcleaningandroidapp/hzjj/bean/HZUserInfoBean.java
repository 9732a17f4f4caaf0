/*
 * Carries the signed-in worker's profile as twelve String fields with plain accessors and no logic
 * of its own. Every getter returns exactly what its setter last stored, and nothing is checked or
 * converted, so null, empty or non-numeric values such as a blank workerAge or workingExp pass
 * through unchanged. Because the type is Serializable, the whole object is written and read back
 * as one unit, so any field added here is stored along with the rest.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

import java.io.Serializable;

/**
 * The signed-in worker, parsed from the data of worker/getAppWorkerMsg and saved under
 * "SP_UserInfo" through SharePreferenceUtil.setBean, which needs it Serializable. workerId doubles
 * as the request token; workerPic is the avatar URL.
 */
public class HZUserInfoBean implements Serializable {
    /**
     * With no serialVersionUID declared, the runtime derives one from the class shape, so adding,
     * removing or renaming a field here can stop a bean stored by an earlier build from reading
     * back.
     */
    private String id;
    private String workerId;
    private String uid;
    private String phone;
    private String workerName;
    private String workerPic;
    private String workerAge;
    private String workingExp;
    private String skill;
    private String trainRemark;
    private String openid;
    private String unionid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A bean whose workerId was never set returns null here, so code that sends it as the token
     * has to handle that case.
     */
    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * Returned as stored; a null or empty workerPic gives the image loader nothing to fetch.
     */
    public String getWorkerPic() {
        return workerPic;
    }

    public void setWorkerPic(String workerPic) {
        this.workerPic = workerPic;
    }

    public String getWorkerAge() {
        return workerAge;
    }

    public void setWorkerAge(String workerAge) {
        this.workerAge = workerAge;
    }

    public String getWorkingExp() {
        return workingExp;
    }

    public void setWorkingExp(String workingExp) {
        this.workingExp = workingExp;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getTrainRemark() {
        return trainRemark;
    }

    public void setTrainRemark(String trainRemark) {
        this.trainRemark = trainRemark;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order, each quoted, e.g. phone='null' when phone
        // was never set.
        return "HZUserInfoBean{" +
                "id='" + id + '\'' +
                ", workerId='" + workerId + '\'' +
                ", uid='" + uid + '\'' +
                ", phone='" + phone + '\'' +
                ", workerName='" + workerName + '\'' +
                ", workerPic='" + workerPic + '\'' +
                ", workerAge='" + workerAge + '\'' +
                ", workingExp='" + workingExp + '\'' +
                ", skill='" + skill + '\'' +
                ", trainRemark='" + trainRemark + '\'' +
                ", openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }
}
