/*
 * Holds one member's account record as decoded by Gson, where each @SerializedName annotation ties
 * a field to the JSON key with the same spelling, and the getters and setters pass values through
 * unchanged. Fields typed Object accept whatever JSON value arrives (string, number, object or
 * null), so callers must check the runtime type before using them.
 */
package com.brivetor.lib_common.bean.response;

import com.google.gson.annotations.SerializedName;

public class MemberInfoResp {

    /**
     * Gson fills these fields by reflection using the annotated key, so a Java field can be
     * renamed only while its annotation string stays the same. A key missing from the JSON leaves
     * its field null.
     */
    @SerializedName("email")
    private Object email;
    @SerializedName("grade")
    private Integer grade;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("mobile")
    private Object mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private Object password;
    /**
     * This is a boxed Long, so an absent key reads back as null rather than 0. Unboxing it into a
     * long without a null check throws NullPointerException.
     */
    @SerializedName("regDate")
    private Long regDate;
    @SerializedName("source")
    private Object source;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("lastTime")
    private Long lastTime;
    @SerializedName("accType")
    private Integer accType;
    @SerializedName("nodeCode")
    private String nodeCode;

    public Integer getAccType() {
        return accType;
    }

    public Object getEmail() {
        return email;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public Object getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public Object getPassword() {
        return password;
    }

    public Long getRegDate() {
        return regDate;
    }

    public Object getSource() {
        return source;
    }

    public void setAccType(Integer accType) {
        this.accType = accType;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public void setRegDate(Long regDate) {
        this.regDate = regDate;
    }

    public void setSource(Object source) {
        this.source = source;
    }
}
