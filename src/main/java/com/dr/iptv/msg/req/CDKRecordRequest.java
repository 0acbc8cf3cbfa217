package com.dr.iptv.msg.req;

/**
 * Asks for a member's coupon (CD-key) records of the given types.
 */
public class CDKRecordRequest {
    private String memberId;
    private String projectCode;
    private int[] types;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    /**
     * The array is stored as given, so later changes by the caller show in the request.
     */
    public void setTypes(int[] types) {
        this.types = types;
    }
}
