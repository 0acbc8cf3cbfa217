package com.brivetor.lib_common.bean;

/**
 * A request failure with its own code, passed to subscribers as the error of a stream.
 */
public class NetError extends RuntimeException {
    private final int code;

    /**
     * The message becomes the exception message; the code stays on this object.
     */
    public NetError(String message, int code) {
        super(message);
        this.code = code;
    }
}
