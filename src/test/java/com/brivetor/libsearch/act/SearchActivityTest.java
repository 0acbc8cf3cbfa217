package com.brivetor.libsearch.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.activity.ArtistDetailActivity2;

import backend.SearchRoutes;
import host.AppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search by letters on the 26-key keyboard, played with the remote's keys against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class SearchActivityTest extends AppTest {
    private SearchActivity search;

    @Before
    public void startServer() throws Exception {
        startBackend();
        // A TV remote: the window is not in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    @Test
    public void lettersShowTheMatchingAlbumsAndArtists() {
        open();
        type("M");
        // The typed letters show in the search text.
        assertEquals("[M]", texts(search.findViewById(R.id.text_view_search_text)).toString());
        // Artists first, then the albums in the three-column grid.
        waitFor(() -> results().toString().equals("[相关名家, 梅兰芳, 马连良, 马兰, 马金凤, 相关剧目, 全3集, 牡丹亭, 全3集, 穆桂英挂帅, 全3集, 孟丽君]"));
        RecyclerView albums = search.findViewById(R.id.fr_new_main_container);
        // Items 0 and 2 share a top, so they sit in one row of at least three columns.
        assertEquals(albums.getChildAt(0).getTop(), albums.getChildAt(2).getTop());
    }

    @Test
    public void lettersThatMatchNothingSayNotFoundOverTheRecommendations() {
        open();
        // Nothing in the backend's data matches V.
        type("V");
        waitFor(() -> results().contains("没有找到相关内容"));
        assertTrue(results().toString(), results().contains("大家都在看"));
    }

    @Test
    public void okOpensTheFocusedAlbumAndArtist() {
        open();
        type("M");
        waitFor(() -> results().containsAll(List.of("梅兰芳", "牡丹亭")));
        // RIGHT past the keyboard's last column lands on the first album, UP on the artist above it.
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, 6);
        assertEquals("牡丹亭", focusedName());
        keys(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        Intent album = shadowOf(app()).getNextStartedActivity();
        assertEquals(AlbumDetailsActivity.class.getName(), album.getComponent().getClassName());
        // The grid's first album, 牡丹亭, is alb05.
        assertEquals("alb05", album.getStringExtra("album_code"));
        keys(KeyEvent.KEYCODE_DPAD_UP, 1);
        assertEquals("梅兰芳", focusedName());
        keys(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        Intent artist = shadowOf(app()).getNextStartedActivity();
        assertEquals(ArtistDetailActivity2.class.getName(), artist.getComponent().getClassName());
        assertEquals("art01", artist.getStringExtra("artist_code"));
    }

    @Test
    public void backDeletesTheLastLetterWhileTheKeyboardHasFocusThenLeaves() {
        open();
        type("ML");
        // ML narrows the results: 牡丹亭 matches M but not ML, so it drops out.
        waitFor(() -> results().containsAll(List.of("梅兰芳", "马兰", "孟丽君")) && !results().contains("牡丹亭"));
        // With the keyboard focused, BACK deletes L and the M results come back.
        keys(KeyEvent.KEYCODE_BACK, 1);
        assertEquals("[M]", texts(search.findViewById(R.id.text_view_search_text)).toString());
        waitFor(() -> results().contains("牡丹亭"));
        // The text is now M; this BACK empties it and brings the recommendations back, and only
        // the third BACK leaves.
        keys(KeyEvent.KEYCODE_BACK, 1);
        waitFor(() -> results().contains("大家都在看"));
        assertFalse(search.isFinishing());
        keys(KeyEvent.KEYCODE_BACK, 1);
        assertTrue(search.isFinishing());
    }

    @Test
    public void movingDownTheAlbumsLoadsTheNextPage() {
        // Z matches two albums of the data file; with 70 more it takes two pages of 60.
        SearchRoutes.seedAlbums(backend, "z", 70);
        open();
        type("Z");
        RecyclerView albums = search.findViewById(R.id.fr_new_main_container);
        // First page: 60 of the 72 matches.
        waitFor(() -> albums.getAdapter().getItemCount() == 60);
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, 6);
        // 60 items in three columns are 20 rows, so 20 DOWNs reach the grid's end; the loop stops
        // early once page 2 loads.
        for (int i = 0; i < 20 && albums.getAdapter().getItemCount() == 60; i++) {
            keys(KeyEvent.KEYCODE_DPAD_DOWN, 1);
        }
        // 72 = 60 of page 1 + 12 of page 2.
        waitFor(() -> albums.getAdapter().getItemCount() == 72);
        // The item that had focus keeps it while page 2 joins the grid.
        assertTrue(albums.hasFocus());
    }

    /** Starts the app (agreeing on the first run), opens search from the title bar's 搜索, waits for its recommendations, and puts focus on the keyboard's first key. */
    private void open() {
        home().findViewById(R.id.tv_search).performClick();
        search = launchStarted(SearchActivity.class);
        waitFor(() -> results().contains("大家都在看"));
        // From the title bar, DOWN enters the keyboard at its first key, A.
        keys(KeyEvent.KEYCODE_DPAD_DOWN, 1);
        assertTrue(search.findViewById(R.id.sc_keyboard_26).hasFocus());
    }

    /** Types the letters on the keyboard's six-column rows (A to F, G to L, ...), starting from A. */
    private void type(String letters) {
        // Focus starts on A, row 0 and column 0.
        int row = 0, column = 0;
        for (char c : letters.toCharArray()) {
            // Index from A; M is 12, so row 12 / 6 = 2 and column 12 % 6 = 0.
            int key = c - 'A';
            // Row moves first, then column; a zero count presses nothing.
            keys(key / 6 > row ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP, Math.abs(key / 6 - row));
            keys(key % 6 > column ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT, Math.abs(key % 6 - column));
            keys(KeyEvent.KEYCODE_DPAD_CENTER, 1);
            row = key / 6;
            column = key % 6;
        }
        idle();
    }

    /**
     * Presses a key times times, as the window delivers it: to the activity, and an arrow nobody
     * handled moves focus. Key-downs closer than SearchActivity's 300 ms are dropped, as on a TV.
     */
    private void keys(int code, int times) {
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        for (int i = 0; i < times; i++) {
            try {
                // 310 ms is just over the 300 ms gap, so no key-down is dropped.
                Thread.sleep(310);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Only the key-down's handled flag counts; an arrow the activity left unhandled moves
            // focus as the window would.
            boolean handled = search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            View focused = search.getWindow().getDecorView().findFocus();
            if (!handled && direction != 0 && focused != null) {
                // At an edge focusSearch finds nothing and focus stays.
                View next = focused.focusSearch(direction);
                if (next != null) next.requestFocus(direction);
            }
            idle();
        }
    }

    /** The texts shown in the right pane: the results, or the recommendations. */
    private List<String> results() {
        return shown(search.findViewById(R.id.frame_layout_right));
    }

    private static List<String> shown(View v) {
        List<String> out = new ArrayList<>();
        // Hidden views and their children are skipped, so only what is on screen counts.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(shown(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private String focusedName() {
        View focused = search.getWindow().getDecorView().findFocus();
        // An album cell holds its name as text_view_song; for an artist the name is tv_name beside
        // the focused view in its parent.
        View name = focused.findViewById(R.id.text_view_song);
        if (name == null) name = ((View) focused.getParent()).findViewById(R.id.tv_name);
        return ((TextView) name).getText().toString();
    }
}
