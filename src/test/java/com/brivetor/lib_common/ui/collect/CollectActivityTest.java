/*
 * Robolectric tests of the favourites screen against the backend replacement. One test seeds two
 * favourites for the current user and removes the focused one through the confirm dialog that the
 * MENU key opens. The other starts with no favourites and expects the recommendation list instead.
 */
package com.brivetor.lib_common.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.utils.UserIdUtils;

import host.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的收藏: the user's favourites, MENU removes one; with none, recommendations. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest extends AppTest {
    @Test
    public void favouritesListAndMenuRemovesTheFocusedOne() throws Exception {
        startBackend();
        // The two favourites are added in this order, and the assertion below expects 贵妃醉酒 to be
        // listed before 红楼梦.
        backend.addFavourite(UserIdUtils.getUserId(), "alb02");
        backend.addFavourite(UserIdUtils.getUserId(), "alb01");
        CollectActivity collect = launch(CollectActivity.class, null);
        RecyclerView list = collect.findViewById(R.id.rv_collect);
        waitFor(() -> texts(list).contains("红楼梦"));
        assertTrue(texts(list).toString(), texts(list).indexOf("贵妃醉酒") < texts(list).indexOf("红楼梦"));
        // MENU acts on the focused row, so focus goes to row 0 first; by the order checked above,
        // that is 贵妃醉酒.
        list.getChildAt(0).requestFocus();
        collect.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // bt_sure confirms the removal in the dialog that MENU opened. The wait then requires that
        // row to be gone while the other remains.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        waitFor(() -> !texts(list).contains("贵妃醉酒"));
        assertTrue(texts(list).contains("红楼梦"));
    }

    @Test
    public void withoutFavouritesRecommendationsShow() throws Exception {
        startBackend();
        CollectActivity collect = launch(CollectActivity.class, null);
        RecyclerView recommendations = collect.findViewById(R.id.nodata);
        // With no favourites, the nodata list fills with recommendations and its container
        // ll_nodata is shown.
        waitFor(() -> recommendations.getChildCount() > 0);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ll_nodata).getVisibility());
        assertTrue(texts(recommendations).contains("贵妃醉酒"));
    }
}
