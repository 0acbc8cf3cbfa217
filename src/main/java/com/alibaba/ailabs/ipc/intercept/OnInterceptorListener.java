package com.alibaba.ailabs.ipc.intercept;

/**
 * Returning true blocks the register, unregister or get action for that server name.
 */
public interface OnInterceptorListener {
    /**
     * 注册server
     */
    int REGISTER_SERVER = 0x00;

    /**
     * 注销server
     */
    int UNREGISTER_SERVER = 0x01;

    /**
     * 获取server
     */
    int GET_SERVER = 0x02;

    /**
     *
     * @param action {@link #REGISTER_SERVER} or  {@link #UNREGISTER_SERVER} or {@link #GET_SERVER}
     * @param server server名称
     * @return true：拦截
     */
    boolean onInterceptor(int action, String server);
}
