package com.alibaba.ailabs.genie.assistant.sdk;

public final class R {
    private R() {
    }

    public static final class string {

        public static final int app_name = 0x7f100025;

        private string() {

        }
    }
}
