/*
 * Holds every input for placing an order: the user and member, the product, item and resource, the
 * payment and coupon, the source, the promoter and several flags. Fields typed as Integer or
 * Boolean stay null when never set, unlike the primitive isPad, which starts false. Because of
 * this, callers can tell a missing value from a zero or false value. Accessors only store and
 * return values.
 */
package com.dr.iptv.msg.req.order;

/**
 * 下单
 */
public class OrderRequest {
    /**
     * Wrapper type, so null means the contract value was never set.
     */
    private Integer contract;
    //优惠券
    private String couponCode;

    private String item;

    private String itemCode;

    private String memberId;

    /**
     * Boolean wrapper with three states: null when unset, then true or false.
     */
    private Boolean minipro;

    private String nickName;

    private String openId;
    //是否是pad用户
    private boolean isPad ;
    //支付类型
    private Integer payType;
    //版本
    private String proVersion;
    //产品code
    private String productCode;
    //所属项目
    private String project;
    //媒资ID
    private String resCode;
    //推广员
    private String salesId;

    /**
     * Like minipro, this is three-state, with null when unset.
     */
    private Boolean second;
    //订购来源
    private Integer source;
    //码率
    private String streamNo;
    //鉴权token
    private String token;
    //用户ID
    private String userId;

    /**
     * May return null; unboxing the result into an int throws NullPointerException when the value
     * was never set.
     */
    public Integer getContract() {
        return contract;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getItem() {
        return item;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns null rather than false when unset, so a test such as if (getMinipro()) throws
     * NullPointerException on null.
     */
    public Boolean getMinipro() {
        return minipro;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Null when unset; check for null before comparing it as a number.
     */
    public Integer getPayType() {
        return payType;
    }

    public String getProVersion() {
        return proVersion;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProject() {
        return project;
    }

    public String getResCode() {
        return resCode;
    }

    public String getSalesId() {
        return salesId;
    }

    public Boolean getSecond() {
        return second;
    }

    /**
     * Null when no source was given, in contrast to the int sourceType fields in other request
     * classes, which default to 0.
     */
    public Integer getSource() {
        return source;
    }

    public String getStreamNo() {
        return streamNo;
    }

    /**
     * Returns the token string exactly as stored; nothing here checks it.
     */
    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setContract(Integer contract) {
        this.contract = contract;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMinipro(Boolean minipro) {
        this.minipro = minipro;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Writes the isPad field, which stays false until this is called with true.
     */
    public void setPad(boolean pad) {
        isPad = pad;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public void setSecond(Boolean second) {
        this.second = second;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
