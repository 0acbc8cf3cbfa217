/*
 * Carries an action name and a boolean result, plus a mutable code that the constructor does not
 * set. The nested Action annotation serves as a holder for the action string constants.
 */
package com.brivetor.lib_common.bean.vo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginPayStatues {
    public final String mAction;
    public final boolean mStatues;
    public String code;

    public LoginPayStatues(String action, boolean statues) {
        mAction = action;
        mStatues = statues;
    }


    public boolean isAuth() {
        // The constant is on the left, so a null mAction gives false. The constant's value is
        // "loginInit", so an action of "loginInitAuthEnd" does not match.
        return Action.loginInitAuth.equals(mAction);
    }

    public boolean isPay() {
        return Action.pay.equals(mAction);
    }

    /**
     * Source retention drops the annotation at compile time; its fields are implicitly public
     * static final String constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {

        // 支付成功反馈
        String pay = "pay";
        // 登录成功反馈
        String login = "login";
        // 登出成功反馈
        String logout = "logout";
        // 被踢出
        String offLine = "offLine";
        // 支付订购关闭
        String cancelPay = "cancelPay";
        // 支付3次确认窗关闭的广播
        String playPay = "playPay";
        //初始化开始鉴权:用于标记进入播放的Activity初始化鉴权开始的状态
        String loginInitAuth = "loginInit";
        //初始化鉴权结束:标记是播放Activity和VideoView鉴定完成的状态
        String loginInitAuthEnd = "loginInitAuthEnd";
    }
}
