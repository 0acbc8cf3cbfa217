/*
 * Holds a flat set of element and album values: element type and value, an image address and its
 * description, and album code, name, image and free flag. It has only getters, setters and a
 * toString, with no validation, so unset strings stay null and freeFlag stays 0.
 */
package com.brivetor.lib_common.bean.vo;

public class ElementAndAlbumVo {

    private String eleType;
    private String eleValue;
    private String imageVA;
    private String imgDesA;
    private String code;
    private String name;
    private String img;
    private int freeFlag;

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

    public String getImageVA() {
        return imageVA;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public String getImgDesA() {
        return imgDesA;
    }

    public void setImgDesA(String imgDesA) {
        this.imgDesA = imgDesA;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    @Override
    public String toString() {
        // Wraps each string field in single quotes and prints freeFlag bare. A null field appears
        // as the text null inside the quotes, e.g. eleType='null', code='A1', freeFlag=0.
        return "ElementAndAlbumVo{" +
                "eleType='" + eleType + '\'' +
                ", eleValue='" + eleValue + '\'' +
                ", imageVA='" + imageVA + '\'' +
                ", imgDesA='" + imgDesA + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", freeFlag=" + freeFlag +
                '}';
    }
}
