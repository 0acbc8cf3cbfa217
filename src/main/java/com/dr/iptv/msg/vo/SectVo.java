/*
 * Represents one section entry: code, name, album total, an ImgJson holder, navigation background
 * and id, an isset int, and two booleans for clicked and selected state. It can be built empty or
 * with just a name. It implements Serializable, so a non-null ImgJson value must itself be
 * serializable for serialization to succeed.
 */
package com.dr.iptv.msg.vo;

import com.brivetor.lib_common.bean.vo.ImgJson;

import java.io.Serializable;

public class SectVo implements Serializable {
    private int albumTotal;
    private String code;
    private ImgJson imgs;
    /**
     * Both booleans default to false. The accessors for this field are isClick and setClick.
     */
    private boolean isClick;
    private int isset;
    private String name;
    private String navigationBg;
    private String navigationId;
    private boolean selected;


    public SectVo(){
    }

    /**
     * Sets only the name, so code, imgs and the remaining fields stay null, zero or false.
     */
    public SectVo(String name){
        this.name = name;
    }

    public int getAlbumTotal() {
        return this.albumTotal;
    }

    public String getCode() {
        return this.code;
    }

    public ImgJson getImgs() {
        return this.imgs;
    }

    public int getIsset() {
        return this.isset;
    }

    public String getName() {
        return this.name;
    }

    public String getNavigationBg() {
        return this.navigationBg;
    }

    public String getNavigationId() {
        return this.navigationId;
    }

    public boolean isClick() {
        return this.isClick;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setAlbumTotal(int albumTotal) {
        this.albumTotal = albumTotal;
    }

    public void setClick(boolean click) {
        this.isClick = click;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImgs(ImgJson imgs) {
        this.imgs = imgs;
    }

    public void setIsset(int isset) {
        this.isset = isset;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigationBg(String navigationBg) {
        this.navigationBg = navigationBg;
    }

    public void setNavigationId(String navigationId) {
        this.navigationId = navigationId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString(){
        // Includes only code, name, selected and isset. Other fields such as imgs and the
        // navigation fields are left out.
        return "SectVo{" + "code='" + code + '\'' + ", name='" + name + '\'' + ", selected=" + selected + ", isset=" + isset + '}';
    }
}
