package com.alibaba.ailabs.genie.assistant.sdk.agis;

/**
 * Status callbacks for user, session and gateway state.
 */
public interface IAguiCommonCallback {

    /**
     * 用户状态回调
     *
     * @param isUserOnline 在线
     */
    void onUserStatus(boolean isUserOnline);

    /**
     * 会话回调
     *
     * @param sessionStatus 会话状态
     */
    void onSessionStatus(int sessionStatus);

    /**
     * 网关状态回调
     *
     * @param isGatewayConnected 已连接
     */
    void onGatewayStatus(boolean isGatewayConnected);

}
