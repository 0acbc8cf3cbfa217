package com.brivetor.lib_common.bean;

/**
 * EventBus event for a network change: state 2 is connected, 1 disconnected.
 */
public class NetworkStates {
    private final int state;

    public NetworkStates(int state) {
        this.state = state;
    }

    public boolean isConnect() {
        // Any value other than 2, including 1, counts as not connected.
        return state == 2;
    }
}
