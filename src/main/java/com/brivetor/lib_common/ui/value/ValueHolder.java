package com.brivetor.lib_common.ui.value;

/**
 * EventBus payload carrying one int, e.g. the home tab to show.
 */
public class ValueHolder {

    private final int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
