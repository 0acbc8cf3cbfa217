package host;

import android.widget.Toast;

import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.liyuanhang_ott.act.SplashActivity;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;

import backend.PayRoutes;

import org.robolectric.shadows.ShadowToast;

/** Job tests of a signed-in member: the backend replacement's own signIn call stands for signing in. */
public abstract class MemberTest extends AppTest {
    /** Starts the backend, signs this TV in as the member and starts the app from its launcher, agreed. */
    protected MainActivity signedIn(String member) throws Exception {
        // The member is signed in under this TV's device id before the splash launches.
        startBackend().signIn(UserIdUtils.getDeviceId(), member);
        SpHelper.setBoolean("is_agree_user_protocol", true);
        launch(SplashActivity.class, null);
        MainActivity home = launchStarted(MainActivity.class);
        // The member id reaches UserManager only after the app's own requests are answered.
        waitFor(() -> member.equals(UserManager.getMemberId()));
        return home;
    }

    /** The text of the latest toast, a plain one or one the app drew in its own view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast at all, the result is null.
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // A null or empty text with a custom view gives that view's texts joined without a
        // separator. A non-empty text, or no view, gives the text as it is.
        return text != null && !text.isEmpty() || toast.getView() == null ? text : String.join("", texts(toast.getView()));
    }

    protected PayRoutes pay() {
        return PayRoutes.of(backend);
    }
}
