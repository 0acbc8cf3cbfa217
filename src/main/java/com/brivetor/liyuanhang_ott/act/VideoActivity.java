/*
 * Hosts one VideoFragment in the R.id.fragment container, built from the intent's extras. onCreate
 * sets the layout and then calls resetPlayer, which either adopts a fragment the fragment manager
 * already placed there or clears the container and adds a fresh one. Every touch is logged, and
 * while the fragment's play list exists, each touch restarts its play list timer before normal
 * dispatch.
 */
package com.brivetor.liyuanhang_ott.act;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.liyuanhang_ott.player.VideoFragment;
import com.telrito.xiqu.R;

import app.res.constant.ExtraKeys;

public class VideoActivity extends BaseActivity {

    private VideoFragment videoFragment;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.d(tag, "dispatchTouchEvent: ev.getAction()=" + ev.getAction());
        // Both null checks matter because touches can arrive before the fragment is created or
        // while it has no play list.
        if (videoFragment != null && videoFragment.playListFragment != null) {
            videoFragment.resetPlayListTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fame);
        resetPlayer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(tag, "onTouchEvent: event.getAction()=" + event.getAction());
        return super.onTouchEvent(event);
    }

    public void addVideoFragment() {
        // Without extras these defaults are used; with extras, a missing string key gives null and
        // a missing int key gives 0 under Bundle's rules.
        String type = "", url = "";
        int episode = 0, curPosition = 0, keepTime = 0;

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString(ExtraKeys.keyType);
            url = bundle.getString(ExtraKeys.keyValue);
            // The extra under keyPosition is the episode and the one under keyProgress is the
            // playback position; they map to newInstance's curPosition and curProgress in that
            // order.
            episode = bundle.getInt(ExtraKeys.keyPosition);
            curPosition = bundle.getInt(ExtraKeys.keyProgress);
            keepTime = bundle.getInt(ExtraKeys.keyCirculation);
        }

        // The source type is always 1 for fragments started from this activity.
        videoFragment = VideoFragment.newInstance(type, url, 1, episode, curPosition, keepTime);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment, videoFragment);
        // commit is asynchronous, so the fragment is attached after this method returns, and
        // videoFragment is set before that.
        fragmentTransaction.commit();
    }

    /**
     * A player restored into the container is reused; otherwise the container is emptied and a
     * new player added.
     */
    protected void resetPlayer() {
        // Checking the container first avoids stacking a second player on one restored by the
        // fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof VideoFragment) {
            videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
            return;
        }
        // 清空容器后再添加播放页
        ViewGroup fragment = findViewById(R.id.fragment);
        fragment.removeAllViews();
        addVideoFragment();
    }
}
