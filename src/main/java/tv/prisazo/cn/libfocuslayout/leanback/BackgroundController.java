package tv.prisazo.cn.libfocuslayout.leanback;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.view.Window;

import tv.prisazo.cn.libfocuslayout.ui.BackgroundFragment;

/**
 * Shows a drawable as the background of an activity's window. One controller serves an activity:
 * a BackgroundFragment keeps it and passes it the activity's lifecycle.
 */
public final class BackgroundController {
    private static final String FRAGMENT_TAG = BackgroundController.class.getCanonicalName();

    private Window window;
    private Drawable drawable;
    /**
     * While false the controller leaves the window's background alone.
     */
    private boolean enabled;

    private BackgroundController() {
    }

    /**
     * Returns the activity's controller, making it and its fragment on first use.
     */
    public static BackgroundController create(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        BackgroundFragment fragment = (BackgroundFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new BackgroundFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commit();
        }
        // A fragment restored with a recreated activity comes back without its controller.
        if (fragment.getBackgroundController() == null) {
            fragment.setBackgroundController(new BackgroundController());
        }
        return fragment.getBackgroundController();
    }

    public void attachWindow(Window window) {
        this.window = window;
        show();
    }

    public boolean isAttached() {
        return window != null;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        show();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        show();
    }

    public void onStart() {
        show();
    }

    public void onResume() {
        show();
    }

    /**
     * A stopped activity's window lets go of the drawable until onStart puts it back.
     */
    public void onStop() {
        if (enabled && window != null) {
            window.setBackgroundDrawable(null);
        }
    }

    public void onDestroy() {
        window = null;
        drawable = null;
    }

    private void show() {
        if (enabled && window != null) {
            window.setBackgroundDrawable(drawable);
        }
    }
}
