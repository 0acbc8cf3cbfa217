// Stand-in for the app maker's WeChat answer event (com.prisazo.wx), posted on EventBus when a WeChat sign-in or payment ends.
package com.prisazo.wx;

public class WxActionMessage {
    public static final int ACTION_LOGIN = 1;
    public static final int ACTION_PAY = 2;

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILED = 1;
    public static final int STATUS_CANCELLED = 2;

    private final int action;
    private final int status;

    /**
     * For a successful sign-in, WeChat's auth code; otherwise null.
     */
    public String payload;

    public WxActionMessage(int action, int status, String payload) {
        this.action = action;
        this.status = status;
        this.payload = payload;
    }

    public boolean isLogin() {
        return action == ACTION_LOGIN;
    }

    public boolean isPay() {
        return action == ACTION_PAY;
    }

    public boolean isPayCancel() {
        return isPay() && status == STATUS_CANCELLED;
    }

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }
}
