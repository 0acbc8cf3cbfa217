package com.prisazo.bridge;

/**
 * JavaScript interface exposed to pages as "AndroidAppWeb".
 */
public interface AppBridge {
}
