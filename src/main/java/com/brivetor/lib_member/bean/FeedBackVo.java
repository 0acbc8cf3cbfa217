package com.brivetor.lib_member.bean;

/**
 * One feedback problem the user can pick.
 */
public class FeedBackVo {
    public int flag;
    public String problem;
    /**
     * problemId is what UserFeedBackAddRequest sends back for the chosen problem.
     */
    public int problemId;
}
