/*
 * Robolectric tests, on a 1920x1080 landscape TV configuration, of the opera list that home's
 * navigator opens for page "dramas". Both tests start the backend and route home to the list. They
 * then move focus over the menu row (ll_title) and wait for the album grid (data) to change,
 * because focus rather than a click drives loading there. The first test seeds a play history and
 * follows through to an album's detail page. The second checks that the loading dialogs it showed
 * are closed once the latest category has loaded.
 */
package com.brivetor.lib_common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.liyuanhang_ott.act.SplashActivity;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;

import backend.AlbumRoutes;
import host.AppTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The opera list as home's router opens it (page "dramas"): its menu, focus loading a category (its loading dialog closing), an album opening. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class OperaListActivityTest extends AppTest {
    @Test
    public void focusOnAMenuEntryLoadsItsAlbumsAndOkOpensOne() throws Exception {
        startBackend();
        // Setting is_agree_user_protocol before the splash launch lets the splash move on to the
        // MainActivity that the next line waits for.
        SpHelper.setBoolean("is_agree_user_protocol", true);
        launch(SplashActivity.class, null);
        MainActivity home = launchStarted(MainActivity.class);
        // Recording a play of alb02e1 at 60 for the current user gives the list a play history
        // before it opens; the comment below names the entry the list then opens on.
        AlbumRoutes.played(backend, UserIdUtils.getUserId(), "alb02e1", 60);
        // setSkip("page", "dramas", 0) makes home route as a page jump would, which starts
        // OperaListActivity.
        home.navigator.setSkip("page", "dramas", 0);
        OperaListActivity list = launchStarted(OperaListActivity.class);
        ViewGroup menu = list.findViewById(R.id.ll_title);
        RecyclerView albums = list.findViewById(R.id.data);
        // With a play history the list opens on the entry after 最新上架: 限时免费.
        waitFor(() -> texts(menu).contains("评剧") && texts(albums).contains("霸王别姬"));
        assertEquals("[最新上架, 限时免费, 历史播放, 京剧, 越剧, 黄梅戏, 豫剧, 昆曲, 评剧]", texts(menu).toString());
        // Focusing index 0 (最新上架) swaps the grid. The wait also needs 霸王别姬 to be gone, which
        // proves the old category was replaced and not appended to.
        menu.getChildAt(0).requestFocus();
        waitFor(() -> texts(albums).contains("茶瓶计") && !texts(albums).contains("霸王别姬"));
        // In the asserted menu order, index 3 is 京剧; its total must read 共10部 and it must not hold
        // 红楼梦.
        menu.getChildAt(3).requestFocus();
        TextView total = list.findViewById(R.id.total);
        waitFor(() -> "共10部".contentEquals(total.getText()) && texts(albums).containsAll(List.of("贵妃醉酒", "锁麟囊")));
        assertTrue(texts(albums).toString(), !texts(albums).contains("红楼梦"));
        // Clicking position 0 of the 京剧 grid must start the detail page with album_code alb01.
        View first = albums.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        assertEquals("alb01", launchStarted(AlbumDetailsActivity.class).getIntent().getStringExtra("album_code"));
    }

    @Test
    public void latestLoadsAndClosesItsLoadingDialog() throws Exception {
        startBackend();
        home().navigator.setSkip("page", "dramas", 0);
        OperaListActivity list = launchStarted(OperaListActivity.class);
        ViewGroup menu = list.findViewById(R.id.ll_title);
        RecyclerView albums = list.findViewById(R.id.data);
        waitFor(() -> texts(menu).contains("评剧"));
        // Focusing index 1 and waiting for its albums first makes the later focus on index 0 a
        // real change of category, which triggers a load.
        menu.getChildAt(1).requestFocus();
        waitFor(() -> texts(albums).contains("霸王别姬"));
        menu.getChildAt(0).requestFocus();
        waitFor(() -> texts(albums).contains("茶瓶计"));
        // Dialogs are matched by simple class name. The assertion needs at least one LoadingDialog
        // to have been shown, so the test fails both when a load never showed one and when one
        // stayed open.
        List<Dialog> loading = ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass().getSimpleName().equals("LoadingDialog")).collect(Collectors.toList());
        assertTrue(!loading.isEmpty() && loading.stream().noneMatch(Dialog::isShowing));
    }
}
