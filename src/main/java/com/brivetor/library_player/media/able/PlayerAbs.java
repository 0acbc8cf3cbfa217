/*
 * Base player that keeps one callback per listener kind in protected fields, which subclasses read
 * when their playback engine reports an event. setListener puts a listener into exactly one of
 * these fields by testing its type in a fixed order.
 */
package com.brivetor.library_player.media.able;

import com.brivetor.library_player.media.listener.PlayBufferingListener;
import com.brivetor.library_player.media.listener.PlayCompletionListener;
import com.brivetor.library_player.media.listener.PlayErrorListener;
import com.brivetor.library_player.media.listener.PlayInfoListener;
import com.brivetor.library_player.media.listener.PlayListener;
import com.brivetor.library_player.media.listener.PlayPreparedListener;
import com.brivetor.library_player.media.listener.PlaySeekListener;
import com.brivetor.library_player.media.listener.PlayVideoChangedListener;

public abstract class PlayerAbs implements PlayerAble{

    /**
     * 对外开放的监听接口
     */
    protected PlayCompletionListener playCompletionListener;
    protected PlayPreparedListener playPreparedListener;
    protected PlayBufferingListener mPlayBufferingListener;
    protected PlaySeekListener playSeekListener;
    protected PlayVideoChangedListener playVideoChangedListener;
    protected PlayErrorListener playErrorListener;
    protected PlayInfoListener playInfoListener;

    /**
     * Receives a PlaySimpleListenerAbs only when the object matches none of the specific listener
     * interfaces, because those are tested first; PlaySimpleListenerAbs itself implements none of
     * them.
     */
    protected PlaySimpleListenerAbs playerListenerAbs;

    /**
     * A listener that implements several interfaces lands only in the first matching field, so one
     * that is both a buffering and an error listener is stored as buffering only. A new listener
     * replaces the previous one of its kind, while null or an unmatched type changes nothing, so a
     * field cannot be cleared this way.
     */
    public <T extends PlayListener> void setListener(T l) {

        if (l instanceof PlayBufferingListener) {
            mPlayBufferingListener = (PlayBufferingListener) l;
        } else if (l instanceof PlayErrorListener) {
            playErrorListener = (PlayErrorListener) l;
        } else if (l instanceof PlayInfoListener) {
            playInfoListener = (PlayInfoListener) l;
        } else if (l instanceof PlayPreparedListener) {
            playPreparedListener = (PlayPreparedListener) l;
        } else if (l instanceof PlaySeekListener) {
            playSeekListener = (PlaySeekListener) l;
        } else if (l instanceof PlayVideoChangedListener) {
            playVideoChangedListener = (PlayVideoChangedListener) l;
        } else if (l instanceof PlayCompletionListener) {
            playCompletionListener = (PlayCompletionListener) l;
        } else if (l instanceof PlaySimpleListenerAbs) {
            playerListenerAbs = (PlaySimpleListenerAbs) l;
        }
    }
}
