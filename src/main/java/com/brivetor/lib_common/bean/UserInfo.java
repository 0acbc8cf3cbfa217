package com.brivetor.lib_common.bean;

/**
 * The signed-in user as stored in preferences. memberId is empty for a guest; auth is above 0
 * only while the user holds a paid order (see BasePayHelper.getAuth), which is what isVIP reports.
 */
public class UserInfo {
    /**
     * Empty means guest; callers test it with TextUtils.isEmpty, which treats null as guest too.
     */
    public String memberId;
    public String userName;
    public String userImage;
    public String phoneNumber;
    public String openId;
    public String unionId;
    public String userToken;
    public String userCityId;
    public String userProvinceId;
    public long vipDays;
    public String vipValidDate;
    public int continueType;
    public boolean isLyhVip;
    /**
     * Private, unlike the other fields, so the VIP check goes through isVIP; 0 or below means no
     * paid order.
     */
    private int auth;

    public boolean isVIP() {
        return auth > 0;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
