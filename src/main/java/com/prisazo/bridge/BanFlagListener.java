/*
 * Single-method callback that receives a boolean ban flag.
 */
package com.prisazo.bridge;

public interface BanFlagListener {
    public void onBanFlagChanged(boolean BanFlag);
}
