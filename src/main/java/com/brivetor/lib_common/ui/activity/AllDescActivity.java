package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.vo.AlbumVo;

/**
 * Full description of an album, opened from the "more" button of the album detail page with the
 * album under "album_detail".
 */
public class AllDescActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_all_desc);
        // A missing extra gives null, which leaves the layout's default texts.
        AlbumVo album = getIntent().getParcelableExtra("album_detail");
        if (album != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(album.getName());
            ((TextView) findViewById(R.id.tv_desc)).setText(album.getDes());
        }
    }
}
