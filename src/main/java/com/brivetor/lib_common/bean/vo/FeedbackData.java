/*
 * Mirrors three FeedBackVo fields and adds a clickAble flag that starts as true.
 */
package com.brivetor.lib_common.bean.vo;

import com.brivetor.lib_member.bean.FeedBackVo;

/**
 * 问题反馈数据bean
 *
 */
public class FeedbackData {
    public int flag;

    /**
     * 问题内容
     */
    public String problem;

    public int problemId;

    /***
     *  是否允许选择
     */
    public boolean clickAble = true;

    /**
     * Copies flag, problem and problemId; clickAble keeps its current value. A null argument
     * throws NullPointerException.
     */
    public void setFeedBackData(FeedBackVo feedBackVo) {
        flag = feedBackVo.flag;
        problem = feedBackVo.problem;
        problemId = feedBackVo.problemId;
    }
}
