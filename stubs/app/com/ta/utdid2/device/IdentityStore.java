// Stand-in for the UTDID SDK's IdentityStore: this device holds no stored UTDID.
package com.ta.utdid2.device;

import android.content.Context;

public class IdentityStore {
    private static final IdentityStore instance = new IdentityStore();

    public static IdentityStore getInstance(Context context) {
        return instance;
    }

    /**
     * Always null: nothing was stored.
     */
    public String getValue() {
        return null;
    }
}
