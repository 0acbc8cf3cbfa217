/*
 * Drives the album detail page against the test backend: each test opens home, starts
 * AlbumDetailsActivity through its start method and reads the launched window's texts. Play is
 * checked both fresh and after a recorded play. Episode, artist and tag cells are found by their
 * shown text and clicked, and the next activity's intent extras or screen texts are asserted.
 */
package com.brivetor.lib_common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.liyuanhang_ott.act.VideoActivity;

import backend.AlbumRoutes;
import host.AppTest;
import host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An album's page as the router opens it: its detail, play and resume, its artists and tags. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class AlbumDetailsActivityTest extends AppTest {
    @Test
    public void anAlbumShowsItsDetailAndPlayOpensTheFirstEpisode() throws Exception {
        startBackend();
        View page = openAlbum(home(), "alb01");
        // The wait covers the detail text, the episode list with its count of 3, and the artist
        // and recommendation rows, so the page's answers have arrived before play is pressed.
        waitFor(() -> texts(page).containsAll(List.of("贵妃醉酒，梅兰芳演出。", "京剧/梅兰芳", "贵妃醉酒 第1场", "贵妃醉酒 第3场",
                "剧集列表 (共3集)", "相关大咖", "马连良", "精彩推荐", "锁麟囊")));
        page.findViewById(R.id.tv_play).performClick();
        Intent video = shadowOf(app()).getNextStartedActivity();
        assertEquals("alb01", video.getStringExtra("value"));
        // With no play history the first episode, position 0, starts at progress 0.
        assertEquals(0, video.getIntExtra("position", -1));
        assertEquals(0, video.getIntExtra("progress", -1));
    }

    @Test
    public void playResumesTheLastEpisodePlayedWhereItStopped() throws Exception {
        startBackend();
        MainActivity home = home();
        // Records a play of episode alb01e2 stopped at 90; the page must hand it on as position 2
        // with progress 90000, 1000 times the recorded value.
        AlbumRoutes.played(backend, UserIdUtils.getUserId(), "alb01e2", 90);
        View page = openAlbum(home, "alb01");
        waitFor(() -> texts(page).contains("贵妃醉酒 第3场"));
        // 播放 as a user presses it again (the page keeps no sign of the last play's answer).
        Intent[] video = new Intent[1];
        // An early press may go out before the play history has loaded and start from 0, so each
        // turn presses again and takes the next started intent, stopping at the first with a
        // non-zero progress.
        waitFor(() -> {
            page.findViewById(R.id.tv_play).performClick();
            video[0] = shadowOf(app()).getNextStartedActivity();
            return video[0] != null && video[0].getIntExtra("progress", 0) != 0;
        });
        assertEquals(2, video[0].getIntExtra("position", -1));
        assertEquals(90000, video[0].getIntExtra("progress", -1));
    }

    @Test
    public void anEpisodeOfTheListPlaysThatEpisode() throws Exception {
        startBackend();
        Start.media(backend);
        View page = openAlbum(home(), "alb01");
        waitFor(() -> cell(page, "贵妃醉酒 第2场") != null);
        cell(page, "贵妃醉酒 第2场").performClick();
        VideoActivity video = launchStarted(VideoActivity.class);
        TextView title = video.findViewById(R.id.tv_opera_name);
        // Each turn gives the player its surfaces before the title is read; the title joins the
        // episode name and the artist with " - ".
        waitFor(() -> {
            Start.surfaces(video);
            return "贵妃醉酒 第2场 - 梅兰芳".contentEquals(title.getText());
        });
    }

    @Test
    public void aSignedInUsersFirstPressOfCollectKeepsTheAlbumAndTheSecondDropsIt() throws Exception {
        startBackend();
        // Collecting is tried by a signed-in user, and the two presses must toggle: the add toast
        // first, then the removal toast.
        backend.signIn(UserIdUtils.getDeviceId(), "m13800000000");
        View page = openAlbum(home(), "alb01");
        waitFor(() -> texts(page).contains("贵妃醉酒 第1场"));
        page.findViewById(R.id.tv_collection).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(400);
        page.findViewById(R.id.tv_collection).performClick();
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anArtistOfTheAlbumShowsTheirAlbums() throws Exception {
        startBackend();
        View page = openAlbum(home(), "alb01");
        waitFor(() -> cell(page, "梅兰芳") != null);
        cell(page, "梅兰芳").performClick();
        ArtistDetailActivity2 artist = launchStarted(ArtistDetailActivity2.class);
        View root = artist.getWindow().getDecorView();
        // The artist page shows the name, a title line and albums; pressing one of those albums
        // opens its detail page with album code alb07.
        waitFor(() -> texts(root).containsAll(List.of("梅兰芳", "京剧表演艺术家", "贵妃醉酒", "霸王别姬")));
        cell(root, "霸王别姬").performClick();
        assertEquals("alb07", launchStarted(AlbumDetailsActivity.class).getIntent().getStringExtra("album_code"));
    }

    @Test
    public void aTagLinkPlaysTheEpisodesOfItsTagsAlbums() throws Exception {
        startBackend();
        // A page element linking to two tags, as a home tile carries it.
        home().navigator.setSkip("link", "27003,27002", 0);
        TagListPlayActivity tags = launchStarted(TagListPlayActivity.class);
        TextView title = tags.findViewById(R.id.tv_title);
        Start.media(backend);
        waitFor(() -> {
            Start.surfaces(tags);
            return title.getText().length() > 0;
        });
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("花木兰"));
    }

    @Test
    public void theTagListOpensOnTheTagAskedForWithItsAlbums() throws Exception {
        startBackend();
        home().navigator.openTagList("27002");
        View list = launchStarted(TagListActivity.class).getWindow().getDecorView();
        waitFor(() -> texts(list).containsAll(List.of("爱情", "历史", "巾帼", "霸王别姬", "群英会")));
    }

    @Test
    public void anAlbumWithNoEpisodesStillShowsItsDetail() throws Exception {
        // startBackend returns the backend, whose album loses its episodes before the page opens;
        // the description must still appear.
        AlbumRoutes.removeEpisodes(startBackend(), "alb01");
        View page = openAlbum(home(), "alb01");
        waitFor(() -> texts(page).contains("贵妃醉酒，梅兰芳演出。"));
    }

    /** An album's page, opened from home as its album tiles do. */
    private View openAlbum(MainActivity home, String code) {
        AlbumDetailsActivity.start(home, code);
        // The decor view is returned so texts and cell search the whole window.
        return launchStarted(AlbumDetailsActivity.class).getWindow().getDecorView();
    }

    /** The clickable cell of a list that shows that text, or null. */
    private static View cell(View root, String text) {
        View label = label(root, text);
        // A missing label ends the loop at once because null is no View, and the walk stops at the
        // root, whose parent is not a View.
        for (View v = label; v instanceof View; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View clickable = clickable(v);
            if (clickable != null) return clickable;
        }
        return null;
    }

    private static View label(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = label(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        // Both are needed: a focusable view without a listener, or a listener on an unfocusable
        // view, is passed over.
        if (v.isFocusable() && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
