package com.brivetor.lib_common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.common.UserManager;

import host.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in by phone code from the title bar's 点击登录. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {
    private static final String PHONE = "13800138000";

    @Test
    public void theBackendsCodeSignsInAndTheTitleShowsTheUser() throws Exception {
        startBackend();
        MainActivity home = home();
        TextView title = home.findViewById(R.id.tv_login);
        title.performClick();
        LoginActivity login = launchStarted(LoginActivity.class);
        EditText code = phonePart(login);
        login.findViewById(R.id.text_view_get_auth_code).performClick();
        // The backend's code is read only after this toast confirms the request went through.
        waitFor(() -> login.getString(R.string.login_code_sent).equals(toast()));
        // A wrong code keeps the page with the server's message.
        code.setText(backend.loginCode(PHONE).equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.text_view_phone_bing).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        code.setText(backend.loginCode(PHONE));
        login.findViewById(R.id.text_view_phone_bing).performClick();
        waitFor(login::isFinishing);
        // The title shows 会员 plus the phone's last four digits: 13800138000 gives 会员8000.
        waitFor(() -> title.getText().toString().equals("会员8000"));
        // The member id is "m" followed by the phone number.
        assertEquals("m" + PHONE, UserManager.getMemberId());
    }

    @Test
    public void anEmptyPhoneNumberGoesToTheServerWhichSaysItIsWrong() throws Exception {
        startBackend();
        LoginActivity login = launch(LoginActivity.class, null);
        // phonePart fills in PHONE, so the field is cleared again before the request.
        phonePart(login);
        ((EditText) login.findViewById(R.id.edit_text_phone)).setText("");
        login.findViewById(R.id.text_view_get_auth_code).performClick();
        waitFor(() -> "手机号码错误".equals(toast()));
        // A null or empty member id both count as not signed in.
        assertTrue(UserManager.getMemberId() == null || UserManager.getMemberId().isEmpty());
    }

    /** Ticks the agreement, switches to the phone part, types the number; returns the code field. */
    private static EditText phonePart(LoginActivity login) {
        // The agreement is ticked before switching to the phone part and typing the number.
        login.findViewById(R.id.cb_agreeCheck).performClick();
        login.findViewById(R.id.text_view_phone_login).performClick();
        ((EditText) login.findViewById(R.id.edit_text_phone)).setText(PHONE);
        return login.findViewById(R.id.edit_text_auth);
    }

    /** The latest toast's text; utilcode's ToastUtils shows it in a view of its own. */
    static String toast() {
        // Returns null when no toast has been shown.
        if (ShadowToast.getLatestToast() == null) return null;
        // A plain text toast is used as is.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        // Otherwise the texts of the toast's own view are joined with spaces, or null if it has
        // none.
        return ShadowToast.getLatestToast().getView() == null ? null : String.join(" ", texts(ShadowToast.getLatestToast().getView()));
    }
}
