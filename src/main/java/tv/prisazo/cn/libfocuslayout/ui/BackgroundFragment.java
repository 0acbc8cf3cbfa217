/*
 * Forwards this fragment's lifecycle callbacks (start, resume, stop, destroy) to an optional
 * BackgroundController set through setBackgroundController. Each callback does nothing when no
 * controller is set, so the fragment can be attached before or without one.
 */
package tv.prisazo.cn.libfocuslayout.ui;

import android.app.Fragment;

import tv.prisazo.cn.libfocuslayout.leanback.BackgroundController;

public final class BackgroundFragment extends Fragment {

    private BackgroundController backgroundController;

    public void setBackgroundController(BackgroundController backgroundController) {
        this.backgroundController = backgroundController;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ((backgroundController != null)) {
            backgroundController.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((backgroundController != null)) {
            backgroundController.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if ((backgroundController != null)) {
            backgroundController.onStart();
        }
    }

    @Override
    public void onStop() {
        // The controller is stopped before the fragment's own onStop runs, the reverse of onStart,
        // where super runs first.
        if ((backgroundController != null)) {
            backgroundController.onStop();
        }
        super.onStop();
    }

    public BackgroundController getBackgroundController() {
        return backgroundController;
    }
}
