/*
 * Mutable tag entry holding a name, a tag id, a type id and an ImgJson image object; accessors
 * pass values through unchanged, and both ids read 0 until set.
 */
package com.brivetor.lib_common.bean.vo;

public class TagVo {
    private ImgJson imgs;
    private String name;
    private int tagId;
    private int typeId;

    public ImgJson getImgs() {
        return this.imgs;
    }

    public String getName() {
        return this.name;
    }

    public int getTagId() {
        return this.tagId;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public void setImgs(ImgJson imgs) {
        this.imgs = imgs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
