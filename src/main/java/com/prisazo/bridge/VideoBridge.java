package com.prisazo.bridge;

/**
 * JavaScript interface exposed to pages as "AndroidVideo".
 */
public interface VideoBridge {
}
