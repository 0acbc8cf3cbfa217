package com.brivetor.lib_common.ui.fragment.ui_control;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brivetor.lib_common.ui.playback.PlayFragment;

/**
 * Touch control of the player: a single tap pauses or resumes, as the OK key does.
 */
public class GestureController implements View.OnTouchListener {

    private final GestureDetector detector;
    /**
     * Must be set through setPlayerFragment before the first tap is confirmed.
     */
    private PlayFragment playerFragment;
    private View touchedView;

    public GestureController(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down is what lets the rest of the gesture arrive.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The touched view gets a click too, so its click handling sees the tap.
                touchedView.performClick();
                playerFragment.togglePlayPause();
                return true;
            }
        });
    }

    public void setPlayerFragment(PlayFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    public void attachToView(View view) {
        view.setOnTouchListener(this);
    }

    /**
     * The control layer sits over the video, so touches on it are handled here too.
     */
    public void attachToLayout(MyRelativeLayout layout) {
        layout.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Remembered because the confirmed tap is reported later, and it must click the view that
        // was touched.
        touchedView = v;
        return detector.onTouchEvent(event);
    }
}
