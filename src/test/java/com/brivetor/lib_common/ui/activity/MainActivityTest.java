/*
 * Opens MainActivity in a TV-sized landscape configuration against the test backend and walks its
 * tabs. Each grid is found by view id or by item count, scrolled to a position and clicked, and
 * the activity that click starts is checked through its intent extras. Other tests save a section
 * edit through PageSettingActivity and hand its result back by hand, show the daily popup, and
 * leave through the exit dialog. Start.ProcessKill is installed as a shadow so the exit test can
 * see the process end as Start.AppLeft thrown from idle.
 */
package com.brivetor.lib_common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.view.HomeOperationDialog;
import com.brivetor.libsearch.act.SearchActivity;

import host.AppTest;
import host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home screen as the launcher opens it: its tiles and tabs, section editing, the popup and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi", shadows = Start.ProcessKill.class)
public class MainActivityTest extends AppTest {
    @Test
    public void thePreviewTileOpensThePlayerAndItsListsLayOut() throws Exception {
        startBackend();
        MainActivity home = home();
        View pager = home.findViewById(R.id.vp_main_act);
        // These row headings show that the home pager has loaded before the preview tile is
        // pressed.
        waitFor(() -> texts(pager).containsAll(List.of("本地热播·京剧", "更多京剧", "本地热播·越剧", "更多越剧")));
        pressUntilStarted(home, R.id.rfl_video);
        Intent video = shadowOf(app()).getNextStartedActivity();
        // The player class is taken from the intent's component and launched with that same
        // intent, so the extras home put on it reach the player.
        Activity player = launch(Class.forName(video.getComponent().getClassName()).asSubclass(Activity.class), video);
        // The play list's scroll listener pages through PlayListFragment (no PlayListController) as it lays out.
        for (int i = 0; i < 10; i++) {
            idle();
            player.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            // Ten rounds of idling, an exact 1920 by 1080 measure and a layout let the list's
            // scroll listener run as on screen; the test passes if none of it throws.
            player.getWindow().getDecorView().layout(0, 0, 1920, 1080);
        }
    }

    @Test
    public void theLifeTabShowsItsSectionsAndOpensAnItem() throws Exception {
        startBackend();
        RecyclerView grid = tab(home(), 3, R.id.rv_life_channel, "戏曲故事");
        assertTrue(texts(grid).contains("经典唱段"));
        click(grid, 0);
        assertEquals("alb09", launchStarted(AlbumDetailsActivity.class).getIntent().getStringExtra("album_code"));
    }

    @Test
    public void theTopicTabShowsItsRowAndOpensAnItem() throws Exception {
        startBackend();
        // CustomPageFragment puts three top tiles at positions 0 to 2 and the title row at 3, so
        // position 4 is the first extrecs element.
        RecyclerView grid = tab(home(), 4, R.id.rv_custom_page, "越剧专题");
        click(grid, 4);
        assertEquals("alb31", launchStarted(AlbumDetailsActivity.class).getIntent().getStringExtra("album_code"));
    }

    @Test
    public void theTopicTabsTagLinkOpensTheTagPlayer() throws Exception {
        startBackend();
        RecyclerView grid = tab(home(), 4, R.id.rv_custom_page, "越剧专题");
        // Position 10 is extrecs element 10 - 4 = 6, the seventh, whose link carries two tag ids.
        click(grid, 10);
        assertEquals("27001,27003", launchStarted(TagListPlayActivity.class).getIntent().getStringExtra("tag_key"));
    }

    @Test
    public void theSearchTabOpensSearchAndAnArtist() throws Exception {
        startBackend();
        MainActivity home = home();
        // The search tab's grid is told apart by its 26 items; position 0 opens search, and
        // position 15 opens an artist.
        RecyclerView grid = findGrid(home.findViewById(R.id.vp_main_act), 0, 26);
        click(grid, 0);
        launchStarted(SearchActivity.class);
        click(grid, 15);
        assertEquals("art14", launchStarted(ArtistDetailActivity2.class).getIntent().getStringExtra("artist_code"));
    }

    @Test
    public void savedSectionsComeBackOnHomeAndOnTheNextStart() throws Exception {
        startBackend();
        MainActivity home = home();
        View tabs = home.findViewById(R.id.tab_layout);
        waitFor(() -> texts(tabs).contains("越剧"));
        home.findViewById(R.id.tv_edit_sect).performClick();
        // Peeking leaves the intent queued for launchStarted and keeps it for receiveResult below,
        // which pairs the result with this request.
        Intent request = shadowOf(app()).peekNextStartedActivity();
        PageSettingActivity setting = launchStarted(PageSettingActivity.class);
        RecyclerView sects = setting.findViewById(R.id.page_setting_rv);
        // Six sections must be listed and the second one bound before it is clicked to change its
        // choice.
        waitFor(() -> sects.getAdapter().getItemCount() == 6 && sects.findViewHolderForAdapterPosition(1) != null);
        click(sects, 1);
        setting.findViewById(R.id.page_setting_save_tv).performClick();
        waitFor(setting::isFinishing);
        // As the activity manager does: the result reaches home's onActivityResult.
        shadowOf(home).receiveResult(request, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        waitFor(() -> !texts(tabs).contains("越剧"));
        // The whole tab order is compared, so the edit must drop only that one section and keep
        // the rest in place.
        assertEquals("[搜索, 我的, 首页, 生活, 专题, 京剧, 黄梅戏, 豫剧, 昆曲, 评剧]", texts(tabs).toString());
        // A fresh MainActivity reads the saved sections as well, so the change outlasts the first
        // home.
        View next = launch(MainActivity.class, null).findViewById(R.id.tab_layout);
        waitFor(() -> texts(next).contains("评剧"));
        assertFalse(texts(next).contains("越剧"));
    }

    @Test
    public void thePopupShowsOnceADayAndOkOpensItsTarget() throws Exception {
        startBackend();
        home();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeOperationDialog);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Focus starts on the positive button, so the DPAD_CENTER down and up below press OK.
        assertEquals(R.id.btn_positive_custom_dialog, popup.getCurrentFocus().getId());
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertFalse(popup.isShowing());
        assertEquals("alb07", launchStarted(AlbumDetailsActivity.class).getIntent().getStringExtra("album_code"));
        // The second start the same day shows none.
        ShadowDialog.reset();
        MainActivity again = launch(MainActivity.class, null);
        // Home's content is waited for first, so a popup, if one were due, would have had its
        // chance to show.
        waitFor(() -> texts(again.findViewById(R.id.vp_main_act)).contains("更多越剧"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnHomeAsksAndOnlyTheLeaveLabelLeaves() throws Exception {
        startBackend();
        MainActivity home = home();
        waitFor(() -> texts(home.findViewById(R.id.vp_main_act)).contains("更多越剧"));
        home.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("残忍退出"));
        Dialog exit = ShadowDialog.getLatestDialog();
        // clickText clicks every match in the tree; this label closes the dialog and home stays
        // open.
        clickText(exit.getWindow().getDecorView(), "继续观看");
        idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // A new dialog, distinct from the dismissed one, must be showing before the leave label is
        // pressed.
        waitFor(() -> ShadowDialog.getLatestDialog() != exit && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "残忍退出");
        assertTrue(home.isFinishing());
        // The exitProgress broadcast ends the process.
        assertThrows(Start.AppLeft.class, AppTest::idle);
    }

    /** The tab at that position, once its grid shows the text. */
    private static RecyclerView tab(MainActivity home, int position, int gridId, String text) {
        ViewPager pager = home.findViewById(R.id.vp_main_act);
        // While home is still loading it may move the pager back to its tab (a tab taking focus selects its page): choose again each turn.
        waitFor(() -> {
            pager.setCurrentItem(position);
            // The grid is looked up inside the pager on each turn, because it exists only once
            // that page's fragment has made its view.
            return pager.findViewById(gridId) != null && texts(pager.findViewById(gridId)).contains(text);
        });
        return pager.findViewById(gridId);
    }

    /** The grid with that many items on the tab at that position (chosen again each turn, as in tab). */
    private static RecyclerView findGrid(ViewPager v, int position, int count) {
        waitFor(() -> {
            v.setCurrentItem(position);
            return grid(v, count) != null;
        });
        return grid(v, count);
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter holds exactly count items; views
     * without an adapter are passed over.
     */
    private static RecyclerView grid(View v, int count) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() == count) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = grid(((android.view.ViewGroup) v).getChildAt(i), count);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(RecyclerView grid, int position) {
        // Scrolling first makes the position's holder exist even when it lies off screen; the idle
        // afterwards runs the work the click posted.
        grid.scrollToPosition(position);
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void clickText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }
}
