/*
 * Pairs a listener, held only through a weak reference so it can be garbage collected, with a
 * keep-alive flag that the connection manager reads.
 */
package com.alibaba.ailabs.ipc.conn;

import java.lang.ref.WeakReference;

public class SvrConnInfo {
    private boolean isAwaysAlive;

    private WeakReference<ISvrConn> listener;

    public SvrConnInfo(boolean isAwaysAlive, ISvrConn listener) {
        this.setAwaysAlive(isAwaysAlive);
        this.setListener(listener);
    }

    public ISvrConn getListener() {
        // Returns null before any listener is set and after the referent has been collected;
        // callers treat a null result as a dead entry and prune it.
        return listener != null ? listener.get() : null;
    }

    public boolean isAwaysAlive() {
        return isAwaysAlive;
    }

    public void setAwaysAlive(boolean awaysAlive) {
        isAwaysAlive = awaysAlive;
    }

    public void setListener(ISvrConn listener) {
        this.listener = new WeakReference<ISvrConn>(listener);
    }

    @Override
    public String toString() {
        return "SvrConnInfo{" +
                "isAwaysAlive=" + isAwaysAlive +
                ", listener=" + listener.get() +
                '}';
    }
}
