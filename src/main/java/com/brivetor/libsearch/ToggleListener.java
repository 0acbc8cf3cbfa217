/*
 * One callback reporting a toggled flag together with the keyboardOrNormal choice.
 */
package com.brivetor.libsearch;

public interface ToggleListener {
    /**
     * 切换状态的监听
     */
    public void onToggle(boolean flag, boolean keyboardOrNormal);
}
