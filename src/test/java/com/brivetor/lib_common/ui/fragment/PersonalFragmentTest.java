/*
 * Signs a member in on the backend, opens home and presses the account card to bring up the logout
 * dialog. The tests then check that OK signs the member out, that the dialog comes back after
 * recreate, and that focus starts on cancel.
 */
package com.brivetor.lib_common.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.utils.UserIdUtils;

import host.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的: the account card signs a member out after asking. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest extends AppTest {
    @Test
    public void theAccountCardSignsOut() throws Exception {
        MainActivity home = openLogoutDialog();
        TextView title = home.findViewById(R.id.tv_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_tv).performClick();
        // After OK the card's label goes back to the signed-out text and UserManager reports no
        // login.
        waitFor(() -> title.getText().toString().equals("点击登录"));
        assertFalse(UserManager.isLogin());
    }

    @Test
    public void theLogoutDialogComesBackWhenTheScreenIsRecreated() throws Exception {
        MainActivity home = openLogoutDialog();
        home.recreate();
        idle();
        // Only the dialog's presence after recreate is checked, through its positive button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_tv));
    }

    @Test
    public void theLogoutDialogOpensOnCancelSoAStrayOkKeepsTheMember() throws Exception {
        openLogoutDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Because focus starts on cancel, a DPAD_CENTER press closes the dialog and the member
        // stays signed in.
        assertTrue(dialog.findViewById(R.id.dialog_negative_tv).isFocused());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(UserManager.isLogin());
    }

    /** A signed-in member's home, with 我的's account card pressed. */
    private MainActivity openLogoutDialog() throws Exception {
        startBackend().signIn(UserIdUtils.initUserId(), "m13800138000");
        MainActivity home = home();
        // The expected label ends with the same four digits as the signed-in id; seeing it means
        // home has the member's data before the card is pressed.
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_login)).getText().toString().equals("会员8000"));
        waitFor(() -> home.findViewById(R.id.rf_account) != null);
        home.findViewById(R.id.rf_account).performClick();
        idle();
        return home;
    }
}
