package com.brivetor.lib_common.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivetor.lib_common.ui.activity.NoNetworkActivity;
import com.brivetor.lib_common.view.dialog.NetworkErrorDialog;

import host.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The network goes and comes back while home is open. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest extends AppTest {

    @Test
    public void losingTheNetworkShowsItsScreenAndDialogAndItsReturnGoesBackHome() throws Exception {
        startBackend();
        home();
        network(false);
        NoNetworkActivity none = launchStarted(NoNetworkActivity.class);
        // Home's popup comes from the backend at its own time, so it may be the latest dialog.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof NetworkErrorDialog).findFirst().orElse(null);
        assertTrue(dialog != null && dialog.isShowing());
        network(true);
        assertTrue(none.isFinishing());
        assertFalse(dialog.isShowing());
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("网络已连接！"));
    }

    /** Android's part: the connectivity state, then its broadcast. */
    private static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED) : null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }
}
