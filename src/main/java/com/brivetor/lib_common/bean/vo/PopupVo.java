/*
 * Carries the data for one popup: element id, name, type and value, image addresses and their json
 * text, a focus image, display layer, rule, url, resource type and operation type. It is
 * Serializable, so it can be passed whole wherever Java serialization is used. Some fields are
 * public as well as having accessors, so they can be read or written either way.
 */
package com.brivetor.lib_common.bean.vo;

import java.io.Serializable;

/**
 * @desc   ：弹窗 Vo 对象
 */
public class PopupVo implements Serializable {

    private String eleId;
    private String eleName;
    public String eleType;
    public String eleValue;
    private int freeFlag;
    private String imageVA;
    /**
     * Here the json companions are String, whereas ElementVo keeps them as Object.
     */
    private String imageVAjson;
    private String imageVB;
    private String imageVBjson;
    private String imageVC;
    private String imageVCjson;
    /**
     * image and imgFocus are separate addresses; getImgFocus does not fall back to image when
     * imgFocus is empty.
     */
    public String image;
    public String imgFocus;
    public int layer;      //0：初始化登录页  1. 初始化硬件检测页   2. 首页视频播放页多窗口切换；3.首页视频播放页单窗口
    /**
     * rule, optType and freeFlag default to 0 when never set, and nothing here checks their range.
     */
    public int rule;
    private String url;
    public int resType; //01电视剧 09栏目
    private int optType;

    /**
     * Returns the stored url unchanged, or null when it was never set.
     */
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public String getImgFocus() {
        return imgFocus;
    }

    public void setImgFocus(String imgFocus) {
        this.imgFocus = imgFocus;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public String getEleName() {
        return eleName;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    public String getEleType() {
        return eleType;
    }

    public void setEleType(String eleType) {
        this.eleType = eleType;
    }

    public String getEleValue() {
        return eleValue;
    }

    public void setEleValue(String eleValue) {
        this.eleValue = eleValue;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getImageVA() {
        return imageVA;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public String getImageVAjson() {
        return imageVAjson;
    }

    public void setImageVAjson(String imageVAjson) {
        this.imageVAjson = imageVAjson;
    }

    public String getImageVB() {
        return imageVB;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public String getImageVBjson() {
        return imageVBjson;
    }

    public void setImageVBjson(String imageVBjson) {
        this.imageVBjson = imageVBjson;
    }

    public String getImageVC() {
        return imageVC;
    }

    public void setImageVC(String imageVC) {
        this.imageVC = imageVC;
    }

    public String getImageVCjson() {
        return imageVCjson;
    }

    public void setImageVCjson(String imageVCjson) {
        this.imageVCjson = imageVCjson;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    /**
     * Returns the raw layer number; values outside those listed beside the field are not rejected.
     */
    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }
}
