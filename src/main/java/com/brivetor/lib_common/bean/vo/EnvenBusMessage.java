package com.brivetor.lib_common.bean.vo;

/**
 * @Desc: 自定义 EnvenBus 消息类
 */
public class EnvenBusMessage {
    /**
     * The action is fixed when the message is created and cannot change afterwards.
     */
    public final String mAction;

    public EnvenBusMessage(String action) {
        mAction = action;
    }
}
