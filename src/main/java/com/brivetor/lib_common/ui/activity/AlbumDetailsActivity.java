package com.brivetor.lib_common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.ui.fragment.AlbumDetailFragment;

/**
 * Album detail screen: hosts AlbumDetailFragment for the album code it was started with. The
 * fragment also reads this activity's intent for "album_is_auto_play".
 */
public class AlbumDetailsActivity extends BaseActivity {

    /**
     * Only the album code is passed, so "album_is_auto_play" is absent when the fragment reads it.
     */
    public static void start(Context context, String albumCode) {
        Intent intent = new Intent(context, AlbumDetailsActivity.class);
        // Key read back in onCreate; both sides must use the same string.
        intent.putExtra("album_code", albumCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_album_details);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // getStringExtra gives null if the activity was started without start(), and the
            // fragment then gets a null code.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, AlbumDetailFragment.newInstance(getIntent().getStringExtra("album_code"), 0))
                    .commit();
        }
    }
}
