/*
 * Mutable holder for a code, a name, one image string, two more image strings kept as plain text
 * (imgs and imgsJSON) and an int isset; accessors store and return values as given, with no
 * parsing or validation.
 */
package com.brivetor.lib_common.bean.vo;

public class SectsBean {

    private String image;
    private String imgsJSON;

    private String code;
    private String name;
    private String imgs;
    /**
     * An int, not a boolean; nothing here limits its range, and it reads 0 until set.
     */
    private int isset;

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getImgs() {
        return imgs;
    }

    public String getImgsJSON() {
        return imgsJSON;
    }

    public int getIsset() {
        return isset;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setImgsJSON(String imgsJSON) {
        this.imgsJSON = imgsJSON;
    }

    public void setIsset(int isset) {
        this.isset = isset;
    }

    public void setName(String name) {
        this.name = name;
    }
}
