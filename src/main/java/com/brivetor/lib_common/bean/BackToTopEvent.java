package com.brivetor.lib_common.bean;

/**
 * EventBus event asking the home screen to scroll back to the top.
 */
public class BackToTopEvent {
}
