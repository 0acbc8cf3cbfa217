/*
 * Describes one page element as a bag of properties: identity, type and value, image addresses,
 * size and margins, sequence numbers, marks and other ids. Its only behavior is getters, setters
 * and two constructors, and PageVo groups lists of these. Many members are typed Object, so they
 * keep whatever value was assigned and callers must check the runtime type before casting.
 */
package com.brivetor.lib_common.bean.vo;

/**
 * @desc   ：元素（页面中模块，如推荐，列表等）Vo 对象
 */
public class ElementVo {

    /**
     * Typed Object rather than a date type, so no format is imposed; getBeginDate returns whatever
     * was stored, possibly null.
     */
    private Object beginDate;
    private Object downId;
    private String eleId;
    private String eleName;
    private String eleType;
    private String eleValue;
    /**
     * Stays 0 when never set, just like the other int fields here.
     */
    private int freeFlag;
    /**
     * height, width, leftMargin and topMargin are plain ints with no unit or range enforced here.
     */
    private int height;
    private String imageVA;
    /**
     * The json companions of the image fields are Object here, while PopupVo declares the
     * same-named fields as String, so values move between the two classes only after a conversion.
     */
    private Object imageVAjson;
    private String imageVB;
    private Object imageVBjson;
    /**
     * Unlike imageVA and imageVB, imageVC itself is Object, not String.
     */
    private Object imageVC;
    private Object imageVCjson;
    private String imgDesA;
    /**
     * layoutSeq and partSeq are stored as given; nothing here sorts elements by them or rejects
     * duplicates.
     */
    private int layoutSeq;
    private Object leftId;
    private int leftMargin;
    private Object leftMark;
    private Object leftMarkJson;
    private String markWords;
    private int partSeq;
    private String partType;
    /**
     * resType is an int here, while eleType and partType are strings; a setter takes no conversion
     * between them.
     */
    private int resType;
    private Object rightId;
    private Object rightMark;
    private Object rightMarkJson;
    private int topMargin;
    private Object upId;
    private int width;

    public Object getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Object beginDate) {
        this.beginDate = beginDate;
    }

    public Object getDownId() {
        return downId;
    }

    public void setDownId(Object downId) {
        this.downId = downId;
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

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageVA() {
        return imageVA;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public Object getImageVAjson() {
        return imageVAjson;
    }

    public void setImageVAjson(Object imageVAjson) {
        this.imageVAjson = imageVAjson;
    }

    public String getImageVB() {
        return imageVB;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public Object getImageVBjson() {
        return imageVBjson;
    }

    public void setImageVBjson(Object imageVBjson) {
        this.imageVBjson = imageVBjson;
    }

    public Object getImageVC() {
        return imageVC;
    }

    public void setImageVC(Object imageVC) {
        this.imageVC = imageVC;
    }

    public Object getImageVCjson() {
        return imageVCjson;
    }

    public void setImageVCjson(Object imageVCjson) {
        this.imageVCjson = imageVCjson;
    }

    public String getImgDesA() {
        return imgDesA;
    }

    public void setImgDesA(String imgDesA) {
        this.imgDesA = imgDesA;
    }

    public int getLayoutSeq() {
        return layoutSeq;
    }

    public void setLayoutSeq(int layoutSeq) {
        this.layoutSeq = layoutSeq;
    }

    public Object getLeftId() {
        return leftId;
    }

    public void setLeftId(Object leftId) {
        this.leftId = leftId;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public Object getLeftMark() {
        return leftMark;
    }

    public void setLeftMark(Object leftMark) {
        this.leftMark = leftMark;
    }

    public Object getLeftMarkJson() {
        return leftMarkJson;
    }

    public void setLeftMarkJson(Object leftMarkJson) {
        this.leftMarkJson = leftMarkJson;
    }

    public String getMarkWords() {
        return markWords;
    }

    public void setMarkWords(String markWords) {
        this.markWords = markWords;
    }

    public int getPartSeq() {
        return partSeq;
    }

    public void setPartSeq(int partSeq) {
        this.partSeq = partSeq;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public Object getRightId() {
        return rightId;
    }

    public void setRightId(Object rightId) {
        this.rightId = rightId;
    }

    public Object getRightMark() {
        return rightMark;
    }

    public void setRightMark(Object rightMark) {
        this.rightMark = rightMark;
    }

    public Object getRightMarkJson() {
        return rightMarkJson;
    }

    public void setRightMarkJson(Object rightMarkJson) {
        this.rightMarkJson = rightMarkJson;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public Object getUpId() {
        return upId;
    }

    public void setUpId(Object upId) {
        this.upId = upId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Sets only imgDesA to the given text; every other field keeps its default, e.g. eleType stays
     * null and width stays 0.
     */
    public ElementVo(String trieNameEn) {
        this.imgDesA = trieNameEn;
    }
    /**
     * Declared explicitly because the one-argument constructor removes Java's implicit no-argument
     * one.
     */
    public ElementVo() {
    }
}
