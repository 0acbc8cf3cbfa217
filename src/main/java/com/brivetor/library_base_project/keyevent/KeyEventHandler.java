/*
 * Implemented by fragments that want keys from FragmentKeyDispatcher; returning true from any
 * method consumes the event and stops further dispatch.
 */
package com.brivetor.library_base_project.keyevent;

import android.view.KeyEvent;

public interface KeyEventHandler {
    /**
     * 是否处理预先确保该事件的处理
     */
    boolean onPreKeyEvent(KeyEvent event);

    /**
     * 按下事件
     */
    boolean onKeyDown(int keyCode, KeyEvent event);
    /**
     * 抬起事件
     */
    boolean onKeyUp(int keyCode, KeyEvent event);
}
