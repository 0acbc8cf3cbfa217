package com.brivetor.lib_member.bean;

/**
 * Reports one feedback problem. userType is 1 for a member (userId is then the memberId), 0 for a
 * guest.
 */
public class UserFeedBackAddRequest {
    public int userType;
    public String userId;
    public String project;
    /**
     * problemId comes from the FeedBackVo the user picked.
     */
    public int problemId;
    public String nodeCode;
    public String item;
}
