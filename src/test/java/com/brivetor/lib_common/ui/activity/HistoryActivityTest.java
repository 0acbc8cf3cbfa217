package com.brivetor.lib_common.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.utils.UserIdUtils;

import host.AppTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 观看历史: the user's plays grouped by day, MENU deletes one, 清空历史 clears, then recommendations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class HistoryActivityTest extends AppTest {
    private static final String MEMBER = "m13800010001";

    @Test
    public void playsAreGroupedByDayAndMenuDeletesTheFocusedOne() throws Exception {
        startBackend().signIn(UserIdUtils.initUserId(), MEMBER);
        backend.addPlay(MEMBER, "alb03", daysAgo(40));
        backend.addPlay(MEMBER, "alb02", daysAgo(3));
        backend.addPlay(MEMBER, "alb01", daysAgo(0));
        HistoryActivity history = open();
        RecyclerView list = history.findViewById(R.id.his_rec_view);
        // Six rows: three day headers, each with one play.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        idle();
        List<String> shown = texts(list);
        // The dates put one play in each group: 0 days ago under 今天, 3 under 一周内, 40 under 更早之前.
        // Each header must come before its album.
        assertTrue(shown.toString(), shown.indexOf("今天") < shown.indexOf("贵妃醉酒") && shown.indexOf("贵妃醉酒") < shown.indexOf("一周内")
                && shown.indexOf("一周内") < shown.indexOf("红楼梦") && shown.indexOf("红楼梦") < shown.indexOf("更早之前")
                && shown.indexOf("更早之前") < shown.indexOf("天仙配"));
        // Position 0 is the 今天 header, so position 1 is its play.
        list.findViewHolderForAdapterPosition(1).itemView.requestFocus();
        // MENU is sent as a full press, down then up.
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        waitFor(() -> !texts(list).contains("贵妃醉酒"));
        assertTrue(texts(list).containsAll(List.of("红楼梦", "天仙配")));
    }

    @Test
    public void clearingShowsTheEmptyStateWithRecommendations() throws Exception {
        startBackend().signIn(UserIdUtils.initUserId(), MEMBER);
        backend.addPlay(MEMBER, "alb01", daysAgo(0));
        HistoryActivity history = open();
        waitFor(() -> texts(history.findViewById(R.id.his_rec_view)).contains("贵妃醉酒"));
        history.findViewById(R.id.history_clear).performClick();
        // btn_left confirms the clear. The history list then gives way to ll_nodata.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        RecyclerView recommendations = history.findViewById(R.id.nodata);
        waitFor(() -> history.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        // The recommendations grid fills with four items.
        waitFor(() -> recommendations.getChildCount() == 4);
        assertFalse(history.findViewById(R.id.his_rec_view).isShown());
        assertTrue(texts(recommendations).toString(), texts(recommendations).contains("贵妃醉酒"));
    }

    /** 历史 in the title bar, once the member shows there. */
    private HistoryActivity open() {
        MainActivity home = home();
        // The title shows 会员 plus the last four digits of the member, so 0001 for m13800010001.
        // Opening history before then would happen before sign-in reaches home.
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_login)).getText().toString().equals("会员0001"));
        home.findViewById(R.id.tv_history).performClick();
        return launchStarted(HistoryActivity.class);
    }

    private static String daysAgo(int days) {
        // days is widened to long before multiplying. 40 × 86400000 = 3456000000 would overflow an
        // int. The time is formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - days * 86400000L));
    }
}
