/*
 * Adds switchover permission and rewind methods to the FocusListener paging callbacks.
 */
package com.brivetor.lib_common.ui.playback;

import tv.prisazo.cn.libfocuslayout.loadmore.FocusListener;

//播放列表控制
interface PlayListController extends FocusListener {
    boolean isSwitchoverAllowed();

    void rewindSwitchover();
}
