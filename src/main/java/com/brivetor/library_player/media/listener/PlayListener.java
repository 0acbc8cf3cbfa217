package com.brivetor.library_player.media.listener;

/**
 * 播放监听器
 */
public interface PlayListener {

}
