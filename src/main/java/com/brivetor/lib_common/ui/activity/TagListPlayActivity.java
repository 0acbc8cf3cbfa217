package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.ui.fragment.WatchingVideoFragment;

import app.res.constant.ResTypes;

/**
 * Plays the videos of the tags in the "tag_key" extra (a comma-separated link value) in a
 * WatchingVideoFragment, which skips its idle timeout on this screen.
 */
public class TagListPlayActivity extends BaseActivity {
    private WatchingVideoFragment videoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tag_list_play);
        TextView titleView = findViewById(R.id.tv_title);
        videoFragment = WatchingVideoFragment.Builder.create().withTitleView(titleView).build();
        // commit is asynchronous, so the fragment's view does not exist yet when onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_video, videoFragment).commit();
        // A missing extra is passed on to the player as null.
        String tagKey = getIntent().getStringExtra("tag_key");
        // The fragment's player exists once its view is created, after the first layout.
        titleView.post(() -> videoFragment.playLittleVideo(ResTypes.tagType, tagKey, 0));
    }
}
