/*
 * Contract for publishing events and for subscribing or unsubscribing listeners by event name.
 */
package com.alibaba.ailabs.ipc.event;

public interface IEventBus {
    void publish(Event event);
    void subscribe(String eventName, OnEventListener listener);
    void unsubscribe(String eventName, OnEventListener listener);
}
